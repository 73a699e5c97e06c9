/*
 * Builds and shows the terms-and-privacy consent prompt. showAgreement assembles a spanned text in
 * which two bracketed titles are clickable and open ProtocolActivity for the matching document. It
 * then hands that text to an XPopup confirm dialog whose agree and decline buttons call the given
 * listeners.
 */
package com.cy.luohao.ui.base.dialog;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.cy.luohao.R;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.jamesxu.androidspan.AndroidSpan;
import me.jamesxu.androidspan.SpanOptions;

public class DialogDelegate {

    public static void showAgreement(Activity activity, OnConfirmListener onSuccess, OnCancelListener onCancel) {
        // Plain segments and the two link segments are appended in reading order, so reordering
        // these calls reorders the sentence shown to the user.
        AndroidSpan span = new AndroidSpan().drawStyleSpan("请你务必审慎阅读、充分理解\"用户协议*和“隐私政策\"各条款，包括但不限于:为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置“中查看、变更、删除个人信息并管理你的授权。 你可阅读", 0).drawWithOptions("《用户协议》", new SpanOptions().addSpan(new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                ProtocolActivity.start(activity, "用户协议", "用户使用协议");
            }
        })).drawStyleSpan("和", 0).drawWithOptions("《隐私政策》", new SpanOptions().addSpan(new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                ProtocolActivity.start(activity, "隐私政策", "隐私政策");
            }
        })).drawStyleSpan("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。", 0);
        // autoDismiss(false) keeps the dialog open after either button is pressed, leaving
        // dismissal to the callbacks. Back press and an outside touch still close it.
        new XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).autoDismiss(false).asConfirm("服务协议和隐私政策", span.getSpanText(), "暂不使用", "同意", onSuccess, onCancel, false, 0, activity.getResources().getColor(R.color.color_999999), activity.getResources().getColor(R.color.color_6299ec)).show();
    }

}
