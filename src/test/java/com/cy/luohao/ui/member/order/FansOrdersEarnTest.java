/*
 * Checks the fans, orders, order look-up, earnings and withdrawal screens against the backend's
 * seeded data, each test logging in as a seeded account first. The helpers wait on state rather
 * than time where they can: refreshed also waits for the pull-to-refresh header to return to
 * RefreshState.None, listShows keeps swiping until a row loads, and gone turns a timed-out wait
 * into a failure. Some tests change backend state in sequence; the withdrawal test lowers the
 * balance from 88.50 to 80.29 and then to 0.00, so each later step depends on the earlier ones.
 */
package com.cy.luohao.ui.member.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cy.luohao.AppTest;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.earn.BindAlipayActivity;
import com.cy.luohao.ui.member.earn.MyEarnActivity;
import com.cy.luohao.ui.member.earn.WithDrawActivity;
import com.cy.luohao.ui.member.earn.log.WithDrawLogActivity;
import com.cy.luohao.ui.member.fans.MyFansActivity;
import com.cy.luohao.ui.member.interest.InviteFriendActivity;
import com.cy.luohao.ui.member.order.query.OrderQueryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.regex.Pattern;

import org.junit.Test;

/** Fans, orders and order look-up, earnings, withdrawal, Alipay binding and the withdrawal log. */
public class FansOrdersEarnTest extends AppTest {

    /** Logs in and waits on the home screen until the 我的 tab holds the user's info. */
    private void home(String mobile) throws InterruptedException {
        login(mobile, "123456");
        waitForScreen(MainActivity.class);
        // The nickname is the sign that the user info reply has arrived; polled for up to 5000 ms.
        ui.waitUntil(() -> BaseApplication.getInstance().getUserInfoBean().getNickname() != null, 5000);
    }

    /** Waits for the text, then for the pull-to-refresh header to close (it takes the list's taps till then). */
    private String refreshed(String text) throws InterruptedException {
        String shown = waitForText(text);
        SmartRefreshLayout refresh = (SmartRefreshLayout) ui.find("refreshLayout");
        // waitUntil returns false on timeout, so the assert turns a header that never closes into
        // a failure.
        assertTrue(ui.waitUntil(() -> refresh.getState() == RefreshState.None, 5000));
        return shown;
    }

    private void tab(String tabLayout, int position) {
        // Picks the tab by child index of the view found by the given id.
        ui.tap(((ViewGroup) ui.find(tabLayout)).getChildAt(position));
    }

    /** Waits until the list, swiped down, shows the text. */
    private String listShows(String text) throws InterruptedException {
        ui.waitUntil(() -> {
            // Each poll swipes the list once more, so rows beyond the first page can load;
            // waitForText then returns the screen text holding the row.
            ui.scroll(ui.find("recyclerView"));
            return ui.screen().contains(text);
        }, 5000);
        return waitForText(text);
    }

    private void gone(String text) throws InterruptedException {
        ui.waitUntil(() -> !ui.screen().contains(text), 5000);
        // Repeats the check because waitUntil only reports a timeout and does not fail.
        assertFalse(ui.screen().contains(text));
    }

    @Test
    public void myFansShowCountsAndDirectFansAndInvite() throws Exception {
        home("13800000001");
        tap("myFansLay");
        waitForScreen(MyFansActivity.class);
        String fans = waitForText("#allFansNumTv \"2\"");
        // There are two fans in all, one of them counted in #jianjieFansTv, and the default list
        // shows only the direct fan, so the other fan's name must be absent.
        assertTrue(fans, fans.contains("#jianjieFansTv \"1\""));
        assertFalse(refreshed("小红").contains("小李"));
        tap("inviteTv");
        waitForScreen(InviteFriendActivity.class);
    }

    @Test
    public void fansTabsFilterAndSearchNarrowTheList() throws Exception {
        home("13800000001");
        tap("myFansLay");
        waitForScreen(MyFansActivity.class);
        refreshed("小红");
        tab("mTabLayout", 1);
        // The second tab shows the other fan and no longer the first.
        assertFalse(waitForText("小李").contains("小红"));
        tap("shaixuanLay");
        tap("activeTv");
        tap("submitTv");
        // The active filter leaves this list empty; the silent filter brings the fan back and
        // labels the filter 沉默粉丝.
        assertFalse(waitForText("暂无粉丝").contains("小李"));
        tap("shaixuanLay");
        tap("silentTv");
        tap("submitTv");
        assertTrue(waitForText("小李").contains("#shaixuanTv \"沉默粉丝\""));
        type("editText", "小红");
        tap("searchTv");
        // Searching for a name that the silent filter excludes finds nothing.
        waitForText("暂无粉丝");
    }

    @Test
    public void myAndTeamOrdersByPlatformAndStatus() throws Exception {
        home("13800000001");
        tap("myOrderLay");
        waitForScreen(MyOrderActivity.class);
        waitForText("订单编号：TB20001");
        // The second order sits lower in the list, so the list is swiped until it appears.
        listShows("订单编号：JD20002");
        tap("\"京东\"");
        // The platform tab drops orders from the other platform; the 已失效 status tab then has none.
        gone("TB20001");
        waitForText("订单编号：JD20002");
        tap("\"已失效\"");
        waitForText("暂无数据");
        // otherOrderTv switches to the team's orders, whose rows show the fan who placed them.
        tap("otherOrderTv");
        waitForText("订单编号：PDD20003");
        assertTrue(listShows("订单编号：VIP20005").contains("小李"));
        type("editText", "抽纸");
        ((EditText) ui.find("editText")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        gone("VIP20005");
        waitForText("PDD20003");
    }

    @Test
    public void lookUpAnOrderByNumberAndClaimIt() throws Exception {
        home("13800000001");
        tap("orderQueryLay");
        waitForScreen(OrderQueryActivity.class);
        tap("searchTv");
        waitForText("请输入订单号");
        // An empty search first prompts for an order number and then reports that nothing was
        // found.
        waitForText("未查询到该订单");
        tap("reQueryTv");
        type("searchEdit", "TB20004");
        ui.waitMs(1000);
        tap("searchTv");
        assertTrue(waitForText("碎花连衣裙 夏季").contains("订单编号：TB20004"));
        tap("findTv");
        waitForText("找回订单成功");
        ui.waitMs(1000);
        tap("searchTv");
        // After the claim, searching again shows the order as credited to this account.
        assertTrue(waitForText("#dataSearchTv \"TB20004\"").contains("#rebateNameTv \"小明\""));
        tap("findTv");
        // A second claim of the same order is refused.
        waitForText("该订单已在您的账户中");
    }

    @Test
    public void earningsByPeriodAndTypeThenWithdrawToAlipayAndSeeTheLog() throws Exception {
        home("13800000001");
        tap("myEarnLay");
        waitForScreen(MyEarnActivity.class);
        String earn = waitForText("#moneyTv \"88.50\"");
        // Today's totals for the account's own orders: one order, an estimate of 2.45 plus 25
        // points.
        assertTrue(earn, earn.contains("#orderNumTv \"1\"") && earn.contains("预估收益2.45元+25朵"));
        tap("yesterdayTv");
        waitForText("#earnPointTv \"预估收益0.00元+0朵\"");
        tap("todayTv");
        ui.waitMs(300);
        tab("mTabLayout", 1);
        String team = waitForText("#earnPointTv \"预估收益1.50元+15朵\"");
        // The pattern ties the platform name to the count in its row: the name view, one other
        // token, then #orderNumTv "1".
        assertTrue(team, Pattern.compile("#nameTv \"拼多多\"\\s+\\S+ #orderNumTv \"1\"").matcher(team).find());
        tap("withDrawTv");
        tap("aliLay");
        // This account has Alipay bound, so choosing Alipay and closing the picker opens
        // WithDrawActivity.
        tap("closeTv");
        waitForScreen(WithDrawActivity.class);
        waitForText("#moneyTv \"88.50\"");
        tap("submitTv");
        waitForText("请输入提现金额！");
        type("numEdit", "100");
        ui.waitMs(1000);
        tap("submitTv");
        // An empty amount is refused first; 100 is more than the 88.50 balance and gets 余额不足.
        waitForText("余额不足");
        type("numEdit", "8.21");
        ui.waitMs(1000);
        tap("submitTv");
        waitForText("提现申请已提交");
        waitForScreen(MyEarnActivity.class);
        // Withdrawing 8.21 leaves 88.50 − 8.21 = 80.29 on the earnings screen.
        waitForText("#moneyTv \"80.29\"");
        // the whole balance that is left, as shown to the cent
        tap("withDrawTv");
        tap("aliLay");
        tap("closeTv");
        waitForScreen(WithDrawActivity.class);
        waitForText("#moneyTv \"80.29\"");
        tap("allTv");
        ui.waitMs(1000);
        tap("submitTv");
        waitForText("提现申请已提交");
        waitForScreen(MyEarnActivity.class);
        // allTv fills in the whole 80.29, so after the second withdrawal the balance reads 0.00.
        waitForText("#moneyTv \"0.00\"");
        tap("withDrawLogTv");
        waitForScreen(WithDrawLogActivity.class);
        // The log shows the 8.21 withdrawal with Alipay as its channel.
        assertTrue(waitForText("#numTv \"8.21\"").contains("#titleTv \"支付宝\""));
    }

    @Test
    public void withdrawalWithoutAlipayAsksToBindItFirst() throws Exception {
        home("13800000002");
        tap("tixianLay");
        tap("aliLay");
        tap("closeTv");
        // The second account has no Alipay bound, so the same path lands on BindAlipayActivity.
        waitForScreen(BindAlipayActivity.class);
        tap("submitTv");
        waitForText("请输入支付宝账号！");
        type("nameEdit", "小红");
        type("aliEdit", "hong@example.com");
        ui.waitMs(1000);
        tap("submitTv");
        WithDrawActivity withDraw = waitForScreen(WithDrawActivity.class);
        assertTrue(waitForText("#moneyTv \"5.00\"").contains("提现到支付宝"));
        type("numEdit", "5");
        ui.waitMs(1000);
        tap("submitTv");
        waitForText("提现申请已提交");
        assertTrue(withDraw.isFinishing());
        // After the full 5.00 is withdrawn the withdraw screen finishes and the bind screen is on
        // top again, still open under it.
        assertEquals(BindAlipayActivity.class, ui.current().getClass());
    }
}
