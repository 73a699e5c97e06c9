/*
 * Builds WeChat media messages for a text or a bitmap and sends them through the given IWXAPI to a
 * chat or to moments. Both share methods fill a WXMediaMessage and pass it to send. send checks
 * that WeChat is installed, tags the request with a type and the time, and picks the scene from
 * SharePlace.
 */
package com.cy.luohao.utils.wechat;

import android.graphics.Bitmap;

import com.cy.luohao.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Sharing text and images to a WeChat chat or to moments.
 */
public class WechatShareTools {

    private static final int THUMB_SIZE = 150;

    public enum SharePlace {
        /** a chat */
        Friend,
        /** moments */
        Zone
    }

    public static void shareText(IWXAPI api, String text, SharePlace place) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send(api, "text", msg, place);
    }

    public static void shareImage(IWXAPI api, Bitmap bitmap, SharePlace place) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // WeChat shows a small thumbnail, which must stay under 32 KB.
        int width = THUMB_SIZE;
        // Fits the thumbnail into a 150-pixel box while keeping the aspect ratio. A 600×300 bitmap
        // gives 150×75. A 300×600 bitmap first gives a height of 300, which is over the limit, so
        // the width becomes 75 and the height 150. The Math.max(1, …) guards prevent division by
        // zero and sizes of zero.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        if (height > THUMB_SIZE) {
            width = Math.max(1, THUMB_SIZE * bitmap.getWidth() / Math.max(1, bitmap.getHeight()));
            height = THUMB_SIZE;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        send(api, "img", msg, place);
    }

    private static void send(IWXAPI api, String type, WXMediaMessage msg, SharePlace place) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.s("您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current time gives each request its own transaction tag.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = place == SharePlace.Zone ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
