/*
 * Receives WeChat SDK callbacks on an empty-layout screen. initialize creates the presenter and
 * hands the launching intent to the shared API object, which calls onResp. Denied, cancelled and
 * unsupported results show a toast and finish. A successful auth passes its code to the presenter,
 * which logs in or binds depending on BaseApplication.WXTYPE. Share and mini-program results close
 * the screen, and the presenter reports failures through onBindResult, which also finishes.
 */
package com.cy.luohao.wxapi;

import android.os.Handler;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity<WXEntryPresenter>  implements IWXAPIEventHandler, IWXEntryView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_empty;
    }

    @Override
    protected void initialize() {
        try {
            // The presenter is set before handleIntent because onResp uses mPresenter for auth
            // results.
            mPresenter = new WXEntryPresenter(this);
            BaseApplication.getInstance().mWXapi.handleIntent(getIntent(), this);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.s("用户拒绝授权登录");
                //用户拒绝授权
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                ToastUtil.s("用户取消授权登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtil.s("不支持微信");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    // 授权登录
                    case 1:
                        LogUtil.e("WXEntryActivity","COMMAND_SENDAUTH");
                        //用户换取access_token的code
                        String code = ((SendAuth.Resp) baseResp).code;
                        // WXTYPE 1 logs in and 2 binds the account; for any other value neither
                        // branch runs and onResp does not finish the activity.
                        if (BaseApplication.WXTYPE == 1) {
                            login(code);
                        } else if (BaseApplication.WXTYPE == 2) {
                            bindWechat(code);
                        }
                        break;
                    // 分享
                    case 2:
                        ToastUtil.s("分享成功");
                        BaseApplication.SHARE = true;
                        // A successful share sets BaseApplication.SHARE and then finishes through
                        // the delayed close instead of at once.
                        close();
                        break;
                    // 打开小程序
                    case 19:
                        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                        String extraData = launchMiniProResp.extMsg;
                        finish();
                        break;
                }
                break;
            // Other error codes leave the activity open.
            default:
                break;
        }
    }

    private void login(String code) {
        // Shows loading and hides it on success. A code goes to loginUseWechat, then to
        // getUserInfo with the same two flags.
        mPresenter.loginWithWechat(code ,true ,true);
    }
    private void bindWechat(String code) {
        mPresenter.bindWechat(code);
    }

    private void getUserInfo(boolean isShowLoading) {

    }

    /**
     * Defers finish by 500 ms. The Handler posts to the calling thread's looper, and runOnUiThread
     * makes finish run on the UI thread.
     */
    private void close(){
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                WXEntryActivity.this.runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        WXEntryActivity.this.finish();
                    }
                });
            }
        }, 500L);
    }

    @Override
    public void onBindResult(boolean success) {
        finish();
    }
}
