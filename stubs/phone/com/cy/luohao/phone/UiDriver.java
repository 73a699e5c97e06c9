package com.cy.luohao.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import android.webkit.WebView;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    private boolean topResumed;

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Moves the clock in 10 ms steps, sleeping as long in real time (for network threads), until the
     * condition holds or the clock has moved by ms; then, on a busy machine, waits twice as long again
     * in real time alone.
     */
    public boolean waitUntil(BooleanSupplier condition, long ms) throws InterruptedException {
        for (long waited = 0; waited < 3 * ms; waited += 10) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (waited < ms) {
                idleFor(10);
            }
            Thread.sleep(10);
        }
        settle();
        return condition.getAsBoolean();
    }

    /** Lets the clock and the network run for ms. */
    public void waitMs(long ms) throws InterruptedException {
        for (long waited = 0; waited < ms; waited += 10) {
            settle();
            idleFor(10);
            Thread.sleep(10);
        }
        settle();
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
                    pop(i, true);
                    changed = true;
                }
            }
        }
        drawFrame();
    }

    /** One display frame of the current window: scrolls and pager turns move on when a frame is drawn. */
    private void drawFrame() {
        if (stack.isEmpty()) {
            return;
        }
        View root = root();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        // a new bitmap each frame: Robolectric's bitmap keeps a text of all drawn onto it, which slows every later frame
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    /** Closes every screen, as the system does when the app's task ends. */
    public void closeAll() {
        for (Activity activity = current(); activity != null; activity = current()) {
            activity.finish();
            settle();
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
                    pop(j, false);
                }
                stack.get(i).newIntent(intent).restart().resume();
                topResumed = true;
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
            topResumed = true;
            stackIntents.add(intent);
            stackRequestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the screen at i; the one below comes back (with the result asked for) if resume is set. */
    private void pop(int i, boolean resume) {
        ActivityController<? extends Activity> closed = stack.remove(i);
        Intent intent = stackIntents.remove(i);
        int requestCode = stackRequestCodes.remove(i);
        boolean wasTop = i == stack.size();
        Activity activity = closed.get();
        if (wasTop && topResumed) {
            closed.pause();
        }
        closed.stop().destroy();
        topResumed = topResumed && !wasTop;
        if (wasTop && resume && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity closedShadow = shadowOf(activity);
                shadowOf(top.get()).receiveResult(intent, closedShadow.getResultCode(), closedShadow.getResultIntent());
            }
            top.restart().resume();
            topResumed = true;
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

    /**
     * A phone with WeChat on it: the package the SDK looks for, signed with the certificate the SDK
     * checks, naming the pay screen the SDK asks for before it hands over a payment.
     */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {
                new Signature((String) ReflectionHelpers.getStaticField(
                        ReflectionHelpers.loadClass(UiDriver.class.getClassLoader(),
                                "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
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

    /** The address the current screen's web view was last given, or "". */
    public String pageUrl() {
        WebView web = webView(current().getWindow().getDecorView());
        return web == null ? "" : String.valueOf(shadowOf(web).getLastLoadedUrl());
    }

    /**
     * What a web engine does and Robolectric's web view does not: fetches the page the current web
     * view was given and runs its script's calls to the app's "android" object (the authorisation pages).
     */
    public void openPage() throws Exception {
        WebView web = webView(current().getWindow().getDecorView());
        String html;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Object android = shadowOf(web).getJavascriptInterface("android");
        Matcher call = Pattern.compile("android\\.toDo\\('([^']*)'\\)").matcher(html);
        while (android != null && call.find()) {
            android.getClass().getMethod("toDo", String.class).invoke(android, call.group(1));
        }
        settle();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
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
        View found = findShown(what);
        if (found == null) {
            throw new IllegalArgumentException("no visible view " + what);
        }
        return found;
    }

    private View findShown(String what) {
        for (boolean onScreen : new boolean[] {true, false}) {
            View found = find(root(), what, onScreen);
            if (found == null && root() != current().getWindow().getDecorView()) {
                found = find(current().getWindow().getDecorView(), what, onScreen);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** A person's tap: a second to find the view (by id name or quoted text), waiting till it shows, then the finger. */
    public void tap(String what) {
        idleFor(1000);
        try {
            waitUntil(() -> findShown(what) != null, 5000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        tap(find(what));
    }

    /** A finger's tap at the view's centre, after scrolling it into sight, right away. */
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

    /** A finger's quick swipe up (touch events, so a fling, and a pull-up at a list's end that loads more). */
    public void swipe(View view) {
        drag(view, 0.8f, 0.2f);
    }

    /** A finger's pull down over a list at its top (pull-to-refresh). */
    public void pull(View view) {
        drag(view, 0.1f, 1.5f);
    }

    private void drag(View view, float fromPart, float toPart) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() * fromPart;
        float to = at[1] + view.getHeight() * toPart;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            idleFor(10);
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, to, 0));
        settle();
    }

    /** The user goes to another app, copies the text there and comes back to this one. */
    public void copyInAnotherApp(String text) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, text));
        top.restart().resume();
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
