/*
 * Drives the member screens end to end. Each test logs in as one of the backend's seeded accounts
 * and waits on the home screen until the user info has loaded. It then taps through the agent
 * centre, the agent application, invite-code purchase, invite-friend and member-centre screens,
 * and asserts on the screen text, where a view appears as "#id \"text\"", so a check covers both
 * the view and its content. Payments and shares end in a request naming the WeChat package:
 * sentToWeChat consumes it, and ui.wechatPay feeds back the result code that the next steps react
 * to.
 */
package com.cy.luohao.ui.member.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import com.cy.luohao.AppTest;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.ui.integralmarket.exchange.CreateResultActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.agent.apply.AgentApplyActivity;
import com.cy.luohao.ui.member.interest.InviteFriendActivity;
import com.cy.luohao.ui.member.interest.MemberCenterActivity;
import com.cy.luohao.ui.member.invitecode.ChoosePayTypeActivity;
import com.cy.luohao.ui.member.invitecode.InviteCodeActivity;
import com.cy.luohao.ui.member.invitecode.SetInviteCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Agent centre and agent application, invite codes, invite friends and member centre. */
public class AgentInviteTest extends AppTest {

    /**
     * Logs in with the seeded password, then waits for MainActivity and up to 5000 ms for
     * BaseApplication's user info to carry a nickname, so later taps start from a home screen
     * whose user data has arrived.
     */
    private void home(String mobile) throws InterruptedException {
        login(mobile, "123456");
        waitForScreen(MainActivity.class);
        ui.waitUntil(() -> BaseApplication.getInstance().getUserInfoBean().getNickname() != null, 5000);
    }

    private String clipboard() {
        // Reads the text of the first item of the primary clip; if nothing was ever copied,
        // getPrimaryClip returns null and this throws instead of returning.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Waits until the app has handed a request to WeChat. */
    private void sentToWeChat() throws InterruptedException {
        // ui.outside is searched as strings for the WeChat package name, polled for up to 5000 ms.
        ui.waitUntil(() -> ui.outside.stream().anyMatch(i -> i.contains("com.tencent.mm")), 5000);
        // Removing the matched entries lets a later call in the same test wait for a fresh
        // hand-off rather than match the old one; the message prints everything collected when
        // nothing matched.
        assertTrue(ui.outside.toString(), ui.outside.removeIf(i -> i.contains("com.tencent.mm")));
    }

    @Test
    public void agentCentreShowsStatsAndRankingCopiesCodeShowsBenefitsAndSetsSuperCode() throws Exception {
        home("13800000003");
        tap("memberCenterLay");
        waitForScreen(AgentCenterActivity.class);
        waitForText("#codeTv \"WANG03\"");
        // the ranking comes by a request of its own
        String centre = waitForText("138****0002");
        // Ranking rows show masked mobile numbers; the "null" check fails if any field was
        // rendered as that literal word.
        assertTrue(centre, centre.contains("#agentTypeNameTv \"市\"") && centre.contains("#orderNumTv \"2\"")
                && centre.contains("138****0001") && centre.contains("138****0002") && !centre.contains("null"));
        // The second tab is picked by child index; for this account its order count is 0.
        ui.tap(((ViewGroup) ui.find("tabLayout")).getChildAt(1));
        waitForText("#orderNumTv \"0\"");
        tap("copyTv");
        waitForText("已为您复制邀请码");
        // The copied text must equal the code shown in #codeTv.
        assertEquals("WANG03", clipboard());
        tap("quanyiLay");
        waitForText("市级合伙人获得3亿花朵");
        tap("cancelTv");
        tap("setSuperCodeLay");
        type("editText", "888888");
        tap("submitTv");
        // A code already taken is refused with this message and the super code stays unset.
        waitForText("该邀请码已被使用");
        ui.waitMs(1000);
        tap("setSuperCodeLay");
        type("editText", "6666");
        ui.waitMs(1000);
        tap("submitTv");
        // waitUntil returns false on timeout instead of failing, so assertFalse repeats the check
        // to make a timeout a failure.
        ui.waitUntil(() -> !ui.screen().contains("您还未设置超级邀请码"), 5000);
        assertFalse(ui.screen().contains("您还未设置超级邀请码"));
    }

    @Test
    public void applyAsTownAgentAndPayByWeChat() throws Exception {
        home("13800000001");
        tap("memberCenterLay");
        waitForScreen(MemberCenterActivity.class);
        tap("superLay");
        tap("submitTv");
        waitForScreen(AgentApplyActivity.class);
        assertTrue(waitForText("点击9998元购买权益年卡").contains("无限粉丝"));
        ui.waitMs(1000);
        tap("submitTv");
        // Submit is refused first for the unchecked agreement and, once that is ticked, for the
        // missing region.
        waitForText("请先阅读并同意");
        tap("mCbAgreement");
        ui.waitMs(1000);
        tap("submitTv");
        waitForText("请选择代理地区");
        tap("addressLay");
        // Accepting the picker's preset gives the province, city and district checked next.
        tap("\"完成\"");
        waitForText("浙江省杭州市西湖区");
        // The town list depends on the district and may not be loaded at the first tap, so townLay
        // is tapped again on each poll until a known town shows.
        ui.waitUntil(() -> {
            tap("townLay");
            return ui.screen().contains("北山街道");
        }, 5000);
        tap("\"北山街道\"");
        ui.waitMs(300);
        tap("\"完成\"");
        waitForText("#townTv \"北山街道\"");
        ui.waitMs(1000);
        tap("submitTv");
        sentToWeChat();
        // Result code -2 is the SDK's user-cancel, which the app shows as 支付取消; 0 later completes
        // the payment.
        ui.wechatPay(-2);
        waitForText("支付取消");
        ui.waitMs(1000);
        tap("submitTv");
        sentToWeChat();
        // The apply screen is held before paying so that, once the result screen is up, it can be
        // checked to be finishing.
        AgentApplyActivity apply = (AgentApplyActivity) ui.current();
        ui.wechatPay(0);
        waitForScreen(CreateResultActivity.class);
        assertTrue(apply.isFinishing());
    }

    @Test
    public void buyCustomInviteCodeWithPoints() throws Exception {
        home("13800000001");
        tap("createInviteCodeLay");
        waitForScreen(InviteCodeActivity.class);
        // The system code is shown and the numeric code reads 未设置, so the account starts with no
        // custom code.
        assertTrue(waitForText("#systemCodeTv \"MING01\"").contains("#numberNoSetTv \"未设置\""));
        tap("setNumCodeTv");
        waitForScreen(SetInviteCodeActivity.class);
        tap("submitTv");
        waitForText("请输入自定义数字邀请码");
        type("editText", "888888");
        // pointLay picks payment by points; 888888 is refused only after the pay-type step, so
        // back returns to the form to change the code.
        tap("pointLay");
        ui.waitMs(1000);
        tap("submitTv");
        waitForScreen(ChoosePayTypeActivity.class);
        ui.waitMs(1000);
        tap("submitTv");
        waitForText("该邀请码已被使用");
        ui.back();
        type("editText", "666666");
        ui.waitMs(1000);
        tap("submitTv");
        waitForScreen(ChoosePayTypeActivity.class);
        ui.waitMs(1000);
        tap("submitTv");
        waitForScreen(CreateResultActivity.class);
        ui.waitMs(1000);
        tap("submitTv");
        // Two backs return to home; reopening the invite-code screen must show the bought 666666
        // as the numeric code.
        ui.back();
        ui.back();
        tap("createInviteCodeLay");
        waitForText("#numCodeTv \"666666\"");
    }

    @Test
    public void inviteCodeByWeChatAsksToBindWeChatOrHandsOverToPay() throws Exception {
        home("13800000001");
        tap("createInviteCodeLay");
        tap("setNumCodeTv");
        type("editText", "1234");
        tap("submitTv");
        ui.waitMs(1000);
        tap("wechatLay");
        tap("submitTv");
        sentToWeChat();
        // After a WeChat payment is chosen for the code, BaseApplication.WXTYPE holds 2.
        assertEquals(2, BaseApplication.WXTYPE);
    }

    @Test
    public void inviteFriendsShowsPostersCopiesLinkAndSharesToWeChat() throws Exception {
        home("13800000001");
        tap("myInviteLay");
        waitForScreen(InviteFriendActivity.class);
        // Splitting the screen text on #iv_banner gives more than two parts only once at least two
        // banner views are shown.
        ui.waitUntil(() -> ui.screen().split("#iv_banner").length > 2, 5000);
        tap("copyTv");
        waitForText("复制链接成功");
        // The link ends with the first poster's image and the account's own invite code as the
        // code parameter.
        assertTrue(clipboard(), clipboard().endsWith("poster1.png?code=MING01"));
        tap("shareTv");
        tap("wxLay");
        sentToWeChat();
    }

    @Test
    public void memberCentreLeadsToVipUpgradeOrAgentApplication() throws Exception {
        home("13800000001");
        tap("memberCenterLay");
        waitForScreen(MemberCenterActivity.class);
        waitForText("小明");
        tap("submitTv");
        // For this non-VIP account, submit and then toSetLay lead to the invite-friend screen.
        tap("toSetLay");
        waitForScreen(InviteFriendActivity.class);
    }

    @Test
    public void vipMemberCanOnlyApplyForAgent() throws Exception {
        home("13800000002");
        tap("memberCenterLay");
        waitForScreen(MemberCenterActivity.class);
        // The VIP account sees the VIP entry disabled, and submit goes straight to the agent
        // application.
        assertTrue(waitForText("小红").contains("#vipLay [disabled]"));
        tap("submitTv");
        waitForScreen(AgentApplyActivity.class);
    }
}
