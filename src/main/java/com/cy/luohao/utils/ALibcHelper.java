/*
 * Opens product links and runs the shop login and logout flows through the AlibcTrade and
 * AlibcLogin SDK classes. openUrlByAlibc builds display and taoke parameters from the caller's
 * client type and pid, then passes the link to AlibcTrade.openByUrl. It reports failures by toast
 * and by an EventBus ALBC_SKIP_ERROR message. isAuth either starts alibcLogin, which shows a
 * confirm dialog and then the SDK login, or calls the caller's callback at once. alibcLogout calls
 * back only after a successful unbind. Every method is static, and the class keeps no state.
 */
package com.cy.luohao.utils;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.dialog.TbAuthDialog;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.goods.tb.TbWebAuthActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里百川的帮助类，主要是跳转以及授权
 */
public class ALibcHelper {

    //客户端类型
    public static final String CLIENT_TYPE_TAOBAO = "taobao";
    /**
     * These are the values meant for the clientType argument of openUrlByAlibc, which passes it
     * unchanged to AlibcShowParams.setClientType.
     */
    public static final String CLIENT_TYPE_TAMLL = "tmall";

    private static final String TAG = "ALibcHelper";
    /**
     * isAuth calls this when no login is needed, and alibcLogout calls it after a successful
     * logout with isCancelBinding set.
     */
    public interface AuthCallBack {
        void hadAuthSuccess();
    }

    /**
     * 跳转加载淘宝H5网页
     * @param activity context
     * @param pid 淘客id
     * @param clientType tb or tamll
     * @param link 链接
     * @param wv webview
     */
    public static void openUrlByAlibc(final Activity activity, String pid, String clientType, String link, WebView wv, WebViewClient client, WebChromeClient webChromeClient, boolean isTbOpen) {
        // With a null activity the method returns without calling the SDK, so no toast and no
        // error event are produced.
        if (null == activity) {
            return;
        }

        AlibcShowParams params = new AlibcShowParams();
        //设置页面打开方式
        params.setOpenType(OpenType.Auto);
        //设置手淘优先还是天猫优先
        params.setClientType(clientType);
        //如果是跳转淘宝的需要设置back url
        if (isTbOpen) {
            // Only callers that pass isTbOpen true get a back URL; all others open without one.
            params.setBackUrl("tbopenYOUR_APP_KEY://");
        }

        //跳转失败时跳转下载页面
        AlibcFailModeType type = AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD;
        // If the native app can't be opened, the SDK is told to use its download-page mode.
        params.setNativeOpenFailedMode(type);

        // The taoke params start as three empty strings, and only the pid from the caller is
        // filled in.
        AlibcTaokeParams params1 = new AlibcTaokeParams("", "", "");
        params1.setPid(pid);
        // No tracking data is sent; the map is passed empty.
        Map<String, String> trackParams = new HashMap<>();

        // A null WebViewClient or WebChromeClient is replaced with a default instance, so callers
        // may pass null for either.
        AlibcTrade.openByUrl(activity, "", link, wv, client == null ? new WebViewClient() : client, webChromeClient == null ? new WebChromeClient() : webChromeClient, params, params1, trackParams, new AlibcTradeCallback() {
                    // A successful open is ignored; only failures produce feedback.
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {}
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.s("跳转不成功时可点击分享按钮，复制文案打开淘宝购买，正常跟单");//提示口令打开淘宝
                        // Each failure first shows the hint toast and then posts ALBC_SKIP_ERROR
                        // carrying text such as "code=-1, msg=..." so that subscribers can react.
                        EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.ALBC_SKIP_ERROR, "code=" + code + ", msg=" + msg));
                        // Only for code -1 is the SDK's own message shown as a second toast after
                        // the generic hint.
                        if (code == -1) {
                            ToastUtil.s(msg);
                        }
                    }
        });
    }

    /**
     * 查询或者获取授权
     * @param isBinding false 不跳转授权页面
     */
    public static void isAuth(Activity activity, int authorized, boolean isBinding, AuthCallBack authCallBack) {
        // An authorized value of exactly 1 starts the login dialog. Any other value, for example
        // 0, calls hadAuthSuccess at once. On the login path authCallBack is never invoked.
        if (1 == authorized) {
            alibcLogin(activity, isBinding);
        } else {
            authCallBack.hadAuthSuccess();
        }
    }

    /**
     * The dialog is attached to the activity that ActivityManager reports as current, not to the
     * activity argument. The argument is used only to start TbWebAuthActivity after a successful
     * login.
     */
    public static void alibcLogin(final Activity activity, final boolean isBinding) {
        TbAuthDialog tbAuthDialog = new TbAuthDialog(ActivityManager.getInstance().getCurrent());
        tbAuthDialog.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                // An exception thrown while starting the SDK login is only printed, so the user
                // sees no failure toast.
                try {
                    AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int loginResult, String openId, String nickName) {
                            // With isBinding true a successful login goes on to TbWebAuthActivity;
                            // otherwise it ends with a success toast.
                            if (isBinding) {
                                TbWebAuthActivity.start(activity);
                            } else {
                                ToastUtil.s("淘宝授权成功");
                            }
                            LogUtil.e("alibcLogin", "onSuccess");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtil.s("淘宝授权失败！");
                            LogUtil.e("alibcLogin", "onFailure : " + code + ":" + msg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Back presses and outside taps are disabled, so the user can leave only through the
        // dialog's own controls. isDestroyOnDismiss frees the dialog once it is dismissed.
        new XPopup.Builder(ActivityManager.getInstance().getCurrent())
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗
                .dismissOnTouchOutside(false) //点击外部是否关闭弹窗
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(tbAuthDialog)
                .show();
    }

    /**
     * authCallBack is read only when isCancelBinding is true. A failed logout shows a toast and
     * never calls back.
     */
    public static void alibcLogout(final boolean isCancelBinding, final AuthCallBack authCallBack) {
        try {
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult, String openId, String nickName) {
                    if (isCancelBinding) {
                        authCallBack.hadAuthSuccess();
                    } else {
                        ToastUtil.s("取消淘宝授权！");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.s("解除淘宝授权失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
