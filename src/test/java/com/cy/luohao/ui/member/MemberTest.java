/*
 * Tests the 我的 tab for an ordinary user and for an agent, then settings, feedback and complaints,
 * and the account-safety flows: changing the phone, changing the password, deleting the account
 * and binding a phone after a WeChat login. Results are checked in the screen dump, the system
 * clipboard, the SPManager token and the backend's JSON state. sms polls the backend for the last
 * code sent to a number, and profileRefreshed waits until the app's cached user info carries a new
 * mobile. The flows that change a number call profileRefreshed before asserting the number on
 * screen, so the assertion doesn't read stale data.
 */
package com.cy.luohao.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import com.cy.luohao.AppTest;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.phone.UiDriver;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.agent.AgentCenterActivity;
import com.cy.luohao.ui.member.contactus.ContactUsKtActivity;
import com.cy.luohao.ui.member.earn.BindAlipayActivity;
import com.cy.luohao.ui.member.setting.AccountSafeActivity;
import com.cy.luohao.ui.member.setting.SettingActivity;
import com.cy.luohao.ui.member.setting.bindphone.BindPhoneActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.SPManager;
import com.suke.widget.SwitchButton;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The 我的 tab, settings, feedback and the account-safety screens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberTest extends AppTest {

    /** Taps a bottom tab and lets the pager turn. */
    private void tab(String name) throws InterruptedException {
        tap("\"" + name + "\"");
        ui.waitMs(300);
    }

    /** Taps after a second: the app drops a second tap on the same view within one. */
    private void tapLater(String what) throws InterruptedException {
        ui.waitMs(1000);
        tap(what);
    }

    private String sms(String mobile) throws InterruptedException {
        // Gives the code up to 5 s to arrive, then returns what the backend holds, which is null
        // if nothing was sent.
        ui.waitUntil(() -> backend.lastSmsCode(mobile) != null, 5000);
        return backend.lastSmsCode(mobile);
    }

    /** Waits until the app has fetched the profile with the new number (it does after a change). */
    private void profileRefreshed(String mobile) throws InterruptedException {
        // Compares against the UserInfoBean that BaseApplication caches, which changes only once
        // the app has fetched the profile again.
        ui.waitUntil(() -> mobile.equals(BaseApplication.getInstance().getUserInfoBean().getMobile()), 5000);
    }

    @Test
    public void memberTabShowsProfileEarningsAndUnreadCountAndCopiesTheInviteCode() throws Exception {
        login("13800000001", "123456");
        tab("我的");
        String screen = waitForText("邀请码：MING01");
        assertTrue(screen, screen.contains("#nameTv \"小明\"") && screen.contains("#todayMoneyTv \"2.45\"")
                && screen.contains("#thisMonthPointTv \"175\"") && screen.contains("#messageNumTv \"2\""));
        // This user sees the WeChat-binding and VIP prompts, which the agent in the next test does
        // not.
        assertTrue(screen, screen.contains("#bindWxTv") && screen.contains("#vipLay"));
        tap("copyIv");
        waitForText("已为您复制邀请码");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the invite code on the clipboard.
        assertEquals("MING01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap("yueLay");
        waitForText("余额说明");
        ui.back();
        tap("contactUsLay");
        waitForScreen(ContactUsKtActivity.class);
    }

    @Test
    public void agentWithWeChatSeesNoPromptsAndGoesToAgentCentreAndToAlipayBinding() throws Exception {
        login("13800000003", "123456");
        tab("我的");
        String screen = waitForText("邀请码：WANG03");
        // An agent account with WeChat bound gets neither prompt.
        assertFalse(screen, screen.contains("#bindWxTv") || screen.contains("#vipLay"));
        tap("memberCenterLay");
        waitForScreen(AgentCenterActivity.class);
        ui.back();
        // Withdrawal, then the Alipay row, then closing the dialog ends on the Alipay binding
        // screen.
        tap("tixianLay");
        tap("aliLay");
        tap("closeTv");
        waitForScreen(BindAlipayActivity.class);
    }

    @Test
    public void settingsShowVersionSwitchPushClearCacheAndLogOut() throws Exception {
        login("13800000001", "123456");
        tab("我的");
        tap("settingLay");
        waitForScreen(SettingActivity.class);
        // Push starts enabled for this user.
        waitForText("#pushSwitch [checked]");
        assertTrue(waitForText("有新版本").contains("#versionTv \"1.0\""));
        // The switch takes a touch as a tap only under 300 ms of wall time; toggle() is what a tap runs.
        ((SwitchButton) ui.find("pushSwitch")).toggle();
        // The backend must store pushEnable as 0 once the switch is turned off.
        ui.waitUntil(() -> backend.state("users").contains("\"pushEnable\":0"), 5000);
        assertTrue(backend.state("users").contains("\"pushEnable\":0"));
        tap("clearTv");
        // The toast and a cache size of 0.00MB show together.
        assertTrue(waitForText("toast \"清除缓存").contains("#cacheSizeTv \"0.00MB\""));
        tap("quitTv");
        // rightTv confirms the logout, which clears the token and makes the 我的 tab open the login
        // screen again.
        tap("rightTv");
        waitForScreen(MainActivity.class);
        assertTrue(SPManager.getToken().isEmpty());
        tab("我的");
        waitForScreen(LoginActivity.class);
    }

    @Test
    public void feedbackWithAPhotoAndComplaintReachTheBackend() throws Exception {
        UiDriver.putPhoto("shot.png");
        login("13800000001", "123456");
        tab("我的");
        tap("settingLay");
        tap("feedbackLay");
        // An empty submit is refused before any photo is added.
        tap("submitTv");
        waitForText("请输入反馈内容");
        tap("\"+ 添加图片\"");
        tap("\"从相册选择\"");
        tap("\"shot.png\"");
        tap("\"完成\"");
        // The crop action needs the image loaded first, so the test waits for the crop view's
        // drawable.
        ui.waitUntil(() -> ((ImageView) ui.find("image_view_crop")).getDrawable() != null, 5000);
        ui.menu("menu_crop");
        waitForText("#mIvChoose");
        type("editText", "很好用");
        tapLater("submitTv");
        waitForText("意见反馈成功");
        String feedback = backend.state("feedback");
        // The feedback record holds its type and an uploaded image path.
        assertTrue(feedback, feedback.contains("\"ftype\":\"意见反馈\"") && feedback.contains("/uploads/publish/"));
        ui.back();
        tap("tousuLay");
        type("editText", "客服太慢");
        tapLater("submitTv");
        waitForText("投诉成功");
    }

    @Test
    public void changePhoneAndPasswordThenDeleteTheAccount() throws Exception {
        login("13800000001", "123456");
        open(AccountSafeActivity.class);
        tap("phoneLay");
        type("oldPhoneEdit", "13800000001");
        tap("getOldCodeTv");
        type("newPhoneEdit", "13900000009");
        tap("getNewCodeTv");
        // A wrong old-number code with a correct new-number code is still refused.
        type("oldCodeEdit", "000000");
        type("newCodeEdit", sms("13900000009"));
        tap("submitTv");
        waitForText("验证码错误");
        type("oldCodeEdit", sms("13800000001"));
        // submitTv was tapped less than a second before, so tapLater waits out the repeat-tap
        // guard.
        tapLater("submitTv");
        waitForText("更改成功");
        profileRefreshed("13900000009");
        tap("actionTv");
        assertTrue(waitForText("#phoneTv \"13900000009\"").contains("账户安全"));

        tap("changePasswordLay");
        type("passwordEdit1", "111111");
        type("passwordEdit2", "654321");
        tap("submitTv");
        // The password change is refused while the old password is wrong.
        waitForText("原密码错误");
        type("passwordEdit1", "123456");
        tapLater("submitTv");
        waitForText("更改成功");
        tap("actionTv");
        // The backend must store the new password for this user.
        assertTrue(backend.state("users").contains("\"password\":\"654321\""));

        tap("unRegisterLay");
        tap("submitTv");
        tap("getCodeTv");
        // The deletion code goes to the new number, because the account now uses it.
        type("editText", sms("13900000009"));
        tap("unRegisterTv");
        waitForText("注销成功");
        tap("actionTv");
        waitForScreen(MainActivity.class);
        assertTrue(SPManager.getToken().isEmpty());
        // After deletion the token is empty and the number is gone from the backend.
        assertFalse(backend.state("users").contains("13900000009"));
    }

    @Test
    public void weChatUserBindsAPhoneNumber() throws Exception {
        open(LoginActivity.class);
        // The agreement has to be ticked before the WeChat login button works.
        tap("mCbAgreement");
        tap("wxTv");
        // Completes the WeChat auth as a new user, so the account has no phone number yet.
        ui.wechatAuth("newbie");
        waitForScreen(MainActivity.class);
        open(AccountSafeActivity.class);
        tap("phoneLay");
        waitForScreen(BindPhoneActivity.class);
        tap("getCodeTv");
        // An empty number is refused before any code is sent.
        waitForText("请输入正确的手机号码");
        type("phoneEdit", "13800000002");
        tapLater("getCodeTv");
        // A number that belongs to another account is refused.
        waitForText("该手机号已被其他账号使用");
        type("phoneEdit", "13700000007");
        tapLater("getCodeTv");
        type("codeEdit", sms("13700000007"));
        tap("submitTv");
        waitForText("绑定成功");
        profileRefreshed("13700000007");
        tap("actionTv");
        waitForText("#phoneTv \"13700000007\"");
    }
}
