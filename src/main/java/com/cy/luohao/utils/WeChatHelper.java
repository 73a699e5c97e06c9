/*
 * Sends requests to the WeChat app through the IWXAPI instance held by BaseApplication: an OAuth
 * login, a mini-program launch and a payment. Each public method first checks that the WeChat
 * client is installed, shows a toast and returns if not, then fills a request object and passes it
 * to sendReq. The private helpers build a random nonce, a timestamp string and an uppercase MD5
 * signature over the payment fields, while wechatPay takes its nonce, timestamp and signature from
 * the caller.
 */
package com.cy.luohao.utils;

import com.cy.luohao.base.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 调用微信
 */
public class WeChatHelper {
    /**
     * String tags for the four kinds of WeChat action.
     */
    public static final String WXSHARE = "wx_share";
    public static final String WXLOGIN = "wx_login";
    public static final String WXPAY = "wx_pay";
    public static final String WXAUTH = "wx_auth";

    /**
     * 登录
     * @param state
     */
    public static void wechatLogin(String state) {
        // BaseApplication must have set up mWXapi before any method here runs; the installed check
        // comes before any request is built.
        IWXAPI mWXapi = BaseApplication.getInstance().mWXapi;
        if (!mWXapi.isWXAppInstalled()) {
            ToastUtil.s("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for user-profile scope; state goes out with the request and comes
        // back in the auth response so the caller can match the two.
        req.scope = "snsapi_userinfo";
        req.state = state;
        mWXapi.sendReq(req);
    }

    public static void wechatOpenProgram(final String path){
        IWXAPI mWXapi = BaseApplication.getInstance().mWXapi;
        if (!mWXapi.isWXAppInstalled()) {
            ToastUtil.s("您还未安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Same as the two-argument overload except that userName is fixed here rather than
        // supplied.
        req.userName = ""; // 填小程序原始id
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        mWXapi.sendReq(req);
    }
    public static void wechatOpenProgram(String id,final String path){
        IWXAPI mWXapi = BaseApplication.getInstance().mWXapi;
        if (!mWXapi.isWXAppInstalled()) {
            ToastUtil.s("您还未安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName takes the mini-program's id and path may carry query parameters; the request
        // type is set to the same value in both overloads.
        req.userName = id; // 填小程序原始id
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        mWXapi.sendReq(req);
    }

    public static void wechatPay(String prepayId,String noncestr,String timestamp,String sign,String extData) {
        IWXAPI mWXapi = BaseApplication.getInstance().mWXapi;
        if(!mWXapi.isWXAppInstalled()){
           ToastUtil.s("您还未安装微信客户端");
            return;
        }
        final PayReq request = new PayReq();
        // App and partner ids are fixed; only prepay id, nonce, timestamp, signature and optional
        // extData vary per call, and the caller's sign must cover those exact values.
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = "YOUR_PARTNER_ID";
        request.prepayId = prepayId;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = "Sign=WXPay";
        // extData is attached only when StringUtil.isTrimEmpty returns false for it.
        if (!StringUtil.isTrimEmpty(extData)) {
            request.extData = extData;
        }
        request.sign = sign;
        mWXapi.sendReq(request);
    }

    /**
     * 获取随机数
     * @return
     */
    private static String getRoundString(){
        Random random = new Random();
        // Returns a value from 0 to 9999 as decimal text with no zero padding, e.g. "42".
        return random.nextInt(10000) + "";
    }

    /**
     * 获取当前时间的字符串
     * @return
     */
    private static String getTimeStamp(){
        // Epoch milliseconds divided by 10 with integer division, e.g. 1234567890123 becomes
        // "123456789012".
        return (new Date().getTime() / 10) + "";
    }

    /**
     * 生成签名
     * 参与签名的字段包括：appid,partnerid,prepayid,package,noncestr,timestamp以及key
     * @return
     */
    private static String getSign(final PayReq request){
        // A null field is concatenated as the text "null", so all six fields must be set before
        // signing.
        final Map<String, String> data = new HashMap<String, String>();
        data.put("appid", request.appId);
        data.put("partnerid", request.partnerId);
        data.put("prepayid", request.prepayId);
        data.put("package", request.packageValue);
        data.put("noncestr", request.nonceStr);
        data.put("timestamp", request.timeStamp);

        List<String> list = new ArrayList<String>();
        list.add("appid");
        list.add("partnerid");
        list.add("prepayid");
        list.add("package");
        list.add("noncestr");
        list.add("timestamp");

        // Sorted order is appid, noncestr, package, partnerid, prepayid, timestamp, giving
        // "appid=..&noncestr=..&...&timestamp=..".
        Collections.sort(list);

        int size = list.size();
        String key = "";
        // The first pair has no leading &, every later one is prefixed with it, e.g.
        // "appid=A&noncestr=N".
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                key += list.get(i) + "=" + data.get(list.get(i));
            } else {
                key += "&" + list.get(i) + "=" + data.get(list.get(i));
            }
        }
        // The key pair goes last, after the sorted fields, and is part of the hashed input.
        key += "&key=" + "YOUR_API_KEY";
        String sign = MD5Util.ToMD5NOKey(key).toUpperCase();
        String md5 = MD5Util.getMD5(key).toUpperCase();
        // The uppercase getMD5 digest of the full string is returned.
        return md5;
    }
}
