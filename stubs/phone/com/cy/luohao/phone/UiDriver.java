package com.cy.luohao.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays the part of Android's activity manager and of a finger for the phone stand-in and the tests:
 * starts the activities the app starts, delivers results, closes finished screens, taps and types.
 */
public final class UiDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> stackIntents = new ArrayList<>();
    private final List<Integer> stackRequestCodes = new ArrayList<>();
    /** Intents the app sent to other apps (shops, WeChat, the browser), not yet reported. */
    public final List<String> outside = new ArrayList<>();
    private int toastsSeen;

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Moves the clock in 10 ms steps, sleeping as long in real time (for network threads), until the
     * condition holds or the clock has moved by ms.
     */
    public boolean waitUntil(BooleanSupplier condition, long ms) throws InterruptedException {
        for (long waited = 0; waited < ms; waited += 10) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            idleFor(10);
            Thread.sleep(10);
        }
        settle();
        return condition.getAsBoolean();
    }

    public void waitMs(long ms) throws InterruptedException {
        waitUntil(() -> false, ms);
    }

    public Activity launch(Intent intent) {
        push(intent, -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs what is due, then starts the screens the app asked for and closes the finished ones. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (boolean changed = true; changed; ) {
            idle();
            changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
                shadowOf(app).clearNextStartedActivities();
                ResolveInfo info = app.getPackageManager().resolveActivity(next.intent, 0);
                if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                    push(next.intent, next.requestCode);
                } else {
                    outside.add(next.intent.toString());
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    pop(i);
                    changed = true;
                }
            }
        }
    }

    private void push(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        for (int i = 0; clearTop && i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(info.name)) {
                for (int j = stack.size() - 1; j > i; j--) {
                    stack.get(j).get().finish();
                    pop(j);
                }
                stack.get(i).newIntent(intent);
                return;
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            intent.setClassName(app.getPackageName(), info.name);
            stack.add(Robolectric.buildActivity(type, intent).setup());
            stackIntents.add(intent);
            stackRequestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void pop(int i) {
        ActivityController<? extends Activity> closed = stack.remove(i);
        Intent intent = stackIntents.remove(i);
        int requestCode = stackRequestCodes.remove(i);
        boolean wasTop = i == stack.size();
        Activity activity = closed.get();
        if (wasTop) {
            closed.pause();
        }
        closed.stop().destroy();
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity closedShadow = shadowOf(activity);
                shadowOf(top.get()).receiveResult(intent, closedShadow.getResultCode(), closedShadow.getResultIntent());
            }
            top.restart().resume();
        }
    }

    /**
     * WeChat's answer to a request, delivered as WeChat delivers it: it starts the app's wxapi
     * activity with the response's bundle and its message checksum.
     */
    public void wechatAnswer(String activity, BaseResp resp) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = Build.VERSION.SDK_INT;
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi." + activity).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
        push(intent, -1);
        settle();
    }

    /** WeChat's login answer: the user agreed and WeChat hands over an auth code. */
    public void wechatAuth(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        wechatAnswer("WXEntryActivity", resp);
    }

    /** WeChat's pay answer with the given error code (0 paid, -2 cancelled by the user). */
    public void wechatPay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        wechatAnswer("WXPayEntryActivity", resp);
    }

    /** A photo in the phone's Pictures folder, where the album and the cameras take theirs from. */
    public static File putPhoto(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A tap on an action-bar menu item of the current screen (uCrop's done button). */
    public void menu(String idName) {
        Activity activity = current();
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        settle();
    }

    /** The window a finger would touch: the newest showing dialog, else the activity's. */
    public View root() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return current().getWindow().getDecorView();
    }

    /** A visible view by id name ("submitTv") or, in quotes, by its text; on-screen ones first, then scrolled-away ones. */
    public View find(String what) {
        for (boolean onScreen : new boolean[] {true, false}) {
            View found = find(root(), what, onScreen);
            if (found == null && root() != current().getWindow().getDecorView()) {
                found = find(current().getWindow().getDecorView(), what, onScreen);
            }
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no visible view " + what);
    }

    private View find(View view, String what, boolean onScreen) {
        if (onScreen ? !visible(view) : !view.isShown()) {
            return null;
        }
        boolean byText = what.startsWith("\"");
        if (byText ? view instanceof TextView && ((TextView) view).getText().toString().equals(what.replace("\"", ""))
                : idName(view).equals(what)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = find(group.getChildAt(i), what, onScreen);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** A finger's tap at the view's centre, after scrolling it into sight. */
    public void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        if (x < 0 || y < 0 || x > root.getWidth() || y > root.getHeight() || view.getWidth() == 0) {
            view.performClick();
        } else {
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            idleFor(50);
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        settle();
    }

    /** A finger's swipe up over a list or scroll view: one screen further down. */
    public void scroll(View view) {
        view.scrollBy(0, view.getHeight() * 3 / 4);
        settle();
    }

    public void type(View view, String text) {
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    public void back() {
        Activity activity = current();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        Dialog top = dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
        if (top != null && top.isShowing()) {
            top.onBackPressed();
        } else {
            activity.onBackPressed();
        }
        settle();
    }

    /** The current screen: activity, visible views, and the toasts and other-app intents since the last call. */
    public String screen() {
        StringBuilder out = new StringBuilder("activity " + current().getClass().getName() + "\n");
        dump(current().getWindow().getDecorView(), "  ", out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("dialog ").append(dialog.getClass().getSimpleName()).append("\n");
                dump(dialog.getWindow().getDecorView(), "  ", out);
            }
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Object text = ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text");
            out.append("toast \"").append(text).append("\"\n");
        }
        for (String intent : outside) {
            out.append("sent to another app: ").append(intent).append("\n");
        }
        outside.clear();
        return out.toString();
    }

    private void dump(View view, String indent, StringBuilder out) {
        if (!visible(view)) {
            return;
        }
        String id = idName(view);
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (!id.isEmpty() || text) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (!id.isEmpty()) {
                out.append(" #").append(id);
            }
            if (text) {
                out.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
            }
            if (view instanceof Checkable) {
                out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (!view.isEnabled()) {
                out.append(" [disabled]");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), id.isEmpty() && !text ? indent : indent + "  ", out);
            }
        }
    }

    /** Shown and not on another page to the side (a pager's other pages); below the fold counts as visible. */
    private static boolean visible(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getRootView().getWidth();
        return view.isShown() && (view.getWidth() == 0 || at[0] < width && at[0] + view.getWidth() > 0);
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
