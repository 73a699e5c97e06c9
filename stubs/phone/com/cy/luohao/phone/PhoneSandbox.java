package com.cy.luohao.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cy.luohao.http.BaseUrlInterceptor;
import com.cy.luohao.server.BackendServer;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.baidu.ocr.sdk.OCR;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/** The phone's sandbox: the commands of the phone stand-in, run on the app inside Robolectric. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSandbox {
    @Test
    public void run() throws Exception {
        try (BackendServer backend = new BackendServer()) {
            BaseUrlInterceptor.baseUrl = backend.baseUrl();
            System.out.println("backend " + backend.baseUrl());
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            UiDriver.installWeChat();
            UiDriver ui = new UiDriver();
            ui.launch(launch);
            System.out.println("launched " + ui.current().getClass().getName());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            for (String line; (line = in.readLine()) != null; ) {
                // With limit 3, "type nameEt hello there" gives nameEt and "hello there", so typed
                // text keeps its spaces.
                String[] words = line.trim().split(" ", 3);
                if (words[0].isEmpty()) {
                    continue;
                }
                try {
                    if (!command(ui, backend, words, line.trim())) {
                        break;
                    }
                } catch (RuntimeException e) {
                    System.out.println("error " + e);
                }
            }
        }
    }

    private static boolean command(UiDriver ui, BackendServer backend, String[] words, String line) throws Exception {
        String rest = line.substring(words[0].length()).trim();
        switch (words[0]) {
            case "quit":
                return false;
            case "launch":
                // a tap on the app's icon: the LAUNCHER activity starts anew, the stored data kept; an open app just shows
                if (ui.current() == null) {
                    Context context = RuntimeEnvironment.getApplication();
                    ui.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
                }
                System.out.println("launched " + ui.current().getClass().getName());
                break;
            case "screen":
                ui.settle();
                System.out.print(ui.screen());
                break;
            case "tap":
                ui.tap(rest);
                System.out.println("ok tapped " + rest);
                break;
            case "scroll":
                ui.scroll(ui.find(rest));
                System.out.println("ok scrolled " + rest);
                break;
            case "swipe":
                ui.swipe(ui.find(rest));
                System.out.println("ok swiped up on " + rest);
                break;
            case "pull":
                ui.pull(ui.find(rest));
                System.out.println("ok pulled down " + rest);
                break;
            case "copy":
                ui.copyInAnotherApp(rest);
                System.out.println("ok another app copied \"" + rest + "\" and the app came back");
                break;
            case "type":
                ui.type(ui.find(words[1]), words.length > 2 ? words[2] : "");
                System.out.println("ok typed into " + words[1]);
                break;
            case "back":
                ui.back();
                System.out.println("ok back");
                break;
            case "wait":
                ui.waitMs(Long.parseLong(rest));
                System.out.println("ok waited " + rest + " ms");
                break;
            case "wxauth":
                ui.wechatAuth(rest);
                System.out.println("ok WeChat answered the login with code " + rest);
                break;
            case "wxpay":
                ui.wechatPay(BaseResp.ErrCode.ERR_USER_CANCEL);
                System.out.println("ok WeChat answered the payment: not paid");
                break;
            case "photo":
                System.out.println("ok photo " + UiDriver.putPhoto(rest));
                break;
            case "idcard":
                String[] card = rest.split(" ");
                // Fewer than two words end in an index error, which comes back as an error reply.
                OCR.setIdCard(card[0], card[1], card.length > 2 ? card[2] : "");
                System.out.println("ok ID card " + rest);
                break;
            case "taobao":
                AlibcLogin.taobaoNick = rest;
                System.out.println("ok Taobao account " + rest + " on the phone");
                break;
            case "page":
                ui.openPage();
                System.out.println("ok page " + ui.pageUrl() + " ran");
                break;
            case "menu":
                ui.menu(rest);
                System.out.println("ok menu " + rest);
                break;
            case "sms":
                System.out.println("sms to " + rest + ": " + backend.lastSmsCode(rest));
                break;
            case "shot":
                shot(ui.current(), rest);
                System.out.println("ok shot " + rest);
                break;
            default:
                System.out.println("unknown command " + words[0]);
        }
        return true;
    }

    private static void shot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero size, so a window not yet laid out gives a 1 by 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
