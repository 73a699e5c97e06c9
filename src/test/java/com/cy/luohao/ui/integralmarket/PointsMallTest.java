/*
 * Drives the points mall from the mall tab down to a finished exchange, using the base test's
 * login, tap and wait helpers. Tests log in one of three seeded mobiles, so each one meets a
 * different balance, address book or goods set. waitForText returns the screen dump, in which a
 * view shows as "#id \"text\"", and the assertions search that dump. mall() has to run before
 * exchange(), because exchange() taps a goods title in the grid that mall() puts on screen. The
 * WeChat test also checks the backend's answer for the pay-order id that the app stores in
 * SPManager.
 */
package com.cy.luohao.ui.integralmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cy.luohao.AppTest;
import com.cy.luohao.data.BaseModel;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.goods.share.ShareGoodsActivity;
import com.cy.luohao.ui.integralmarket.detail.IntegralGoodsDetailActivity;
import com.cy.luohao.ui.integralmarket.exchange.CreateResultActivity;
import com.cy.luohao.ui.integralmarket.exchange.IntegralGoodsExchangeActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.address.MyAddressActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.SPManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The points mall (超市): tab, guide and log, goods detail, exchange; WeChat's pay answer. */
public class PointsMallTest extends AppTest {

    /** Logs in and opens the 超市 tab. */
    private void mall(String mobile) throws InterruptedException {
        // Every login in these tests uses this same password.
        login(mobile, "123456");
        waitForScreen(MainActivity.class);
        // A quoted argument matches visible text, and a bare one matches a view id, so this tap
        // targets the tab's label.
        tap("\"超市\"");
    }

    /** From the mall's goods grid to the exchange screen of its first item. */
    private void exchange(String sum) throws InterruptedException {
        tap("mTvTitle");
        waitForScreen(IntegralGoodsDetailActivity.class);
        // Waiting for the 30-day exchange line shows the goods data has loaded before bottomLay is
        // tapped.
        waitForText("近30天已兑换");
        tap("bottomLay");
        waitForScreen(IntegralGoodsExchangeActivity.class);
        // The sum shows the price in the default pay type, e.g. "500朵" in points, so a caller
        // passes the price of the first goods in the current category.
        waitForText("#sumTv \"" + sum + "\"");
    }

    @Test
    public void mallTabShowsBalanceRecentExchangesAndGoodsByCategory() throws Exception {
        mall("13800000001");
        // The returned dump is a snapshot taken once the balance shows, and the next assertion
        // checks it for pending points, recent exchanges and the goods grid.
        String shown = waitForText("#canUsePointTv \"2000\"");
        // Passing the dump as the message makes a failure print the whole screen.
        assertTrue(shown, shown.contains("#comingPointTv \"25\"") && shown.contains("#textView \"不锈钢保温杯\"")
                && shown.contains("#textView \"视频会员月卡\"") && shown.contains("\"500朵\""));
        tap("\"权益\"");
        // The 权益 category shows its 800 goods and no longer the default 500 one.
        assertFalse(waitForText("\"800朵\"").contains("\"500朵\""));
        tap("\"余额\"");
        waitForText("\"600朵\"");
    }

    @Test
    public void loggedOutMallOffersLoginThenShowsThePointsAndOpensGoods() throws Exception {
        // Opens MainActivity straight on pager position 2, the mall, with nobody logged in, so the
        // tab asks for a login.
        ui.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 2));
        waitForText("登录后查看我的积分");
        tap("loginTv");
        waitForScreen(LoginActivity.class);
        // The login runs on the screen the prompt opened, and success returns to MainActivity with
        // the mall showing the balance.
        login("13800000001", "123456");
        waitForScreen(MainActivity.class);
        waitForText("#canUsePointTv \"2000\"");
        tap("mTvTitle");
        waitForScreen(IntegralGoodsDetailActivity.class);
    }

    @Test
    public void pointsGuideAndTheLogOfAChosenMonth() throws Exception {
        mall("13800000001");
        tap("pointGuideTv");
        waitForScreen(PointGuideActivity.class);
        waitForText("积分指南");
        ui.back();
        tap("pointLogsTv");
        waitForScreen(PointLogsActivity.class);
        // The log opens on the current month, formatted yyyy-MM, which is where the seeded +25
        // rebate entry sits.
        String month = new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
        String logs = waitForText("订单返利");
        assertTrue(logs, logs.contains("#pointTv \"+25\"") && logs.contains("#timeTv \"" + month + "\""));
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        tap("timeTv");
        tap("\"" + lastYear + "年\"");
        // The year row has to be checked before 完成 is tapped, or the picker closes on the old
        // choice.
        waitForText("\"" + lastYear + "年\" [checked]");
        tap("\"完成\"");
        logs = waitForText("暂无数据");
        // substring(4) keeps the "-MM" part, so the expected label is last year joined to the
        // current month, a month with no entries.
        assertTrue(logs, logs.contains("#timeTv \"" + lastYear + month.substring(4) + "\"") && !logs.contains("订单返利"));
    }

    @Test
    public void goodsDetailShowsPricesRecommendationsAndShares() throws Exception {
        mall("13800000001");
        tap("mTvTitle");
        waitForScreen(IntegralGoodsDetailActivity.class);
        // The "1个" count appears only after the detail has loaded.
        String detail = waitForText("近30天已兑换1个");
        assertTrue(detail, detail.contains("#pointTv \"500\"") && detail.contains("#yueTv \"5.00\"")
                && detail.contains("#moneyTv \"5.00\"") && detail.contains("抽纸 24包整箱")
                && detail.contains("#mTvMarketPrice \"¥30.9\"") && detail.contains("#mTvGoodsPrice \"¥35.9\""));
        tap("shareIv");
        waitForScreen(ShareGoodsActivity.class);
        waitForText("不锈钢保温杯");
        ui.back();
        // The image here opens the regular goods detail screen rather than the points one.
        tap("mIvImg");
        waitForScreen(GoodsDetailActivity.class);
    }

    @Test
    public void exchangeWithPointsAtThePickedAddressShowsTheResultAndTakesThePoints() throws Exception {
        mall("13800000001");
        exchange("500朵");
        // Switching the pay row to balance rewrites the sum as 5.00元, and switching back to points
        // restores 500朵.
        tap("yueLay");
        waitForText("#sumTv \"5.00元\"");
        tap("pointLay");
        waitForText("#sumTv \"500朵\"");
        tap("addressLay");
        waitForScreen(MyAddressActivity.class);
        // A tap on a name in the address list picks that address and returns to the exchange
        // screen.
        tap("nameTv");
        waitForScreen(IntegralGoodsExchangeActivity.class);
        waitForText("小明 13800000001");
        tap("submitTv");
        waitForScreen(CreateResultActivity.class);
        // The result screen's button leads back to the goods detail, and closeIv then returns to
        // the mall tab.
        tap("submitTv");
        waitForScreen(IntegralGoodsDetailActivity.class);
        tap("closeIv");
        tap("pointLogsTv");
        waitForScreen(PointLogsActivity.class);
        // The log now holds a -500 entry for the exchanged goods.
        assertTrue(waitForText("兑换不锈钢保温杯").contains("#pointTv \"-500\""));
    }

    @Test
    public void exchangeOfGoodsToSendWithoutAnAddressIsRefused() throws Exception {
        // This account has no saved address, so the goods cannot be sent.
        mall("13800000002");
        exchange("500朵");
        waitForText("添加收货地址");
        tap("submitTv");
        waitForText("请选择收货地址");
        // The toast alone is not enough: the refused submit must also leave the exchange screen
        // open.
        assertTrue(ui.current() instanceof IntegralGoodsExchangeActivity);
        tap("addressLay");
        waitForScreen(MyAddressActivity.class);
    }

    @Test
    public void payTypeThatTheGoodsDoNotTakeIsRefusedOnSubmit() throws Exception {
        mall("13800000001");
        // Goods in the 余额 category don't accept balance pay, which the submit below is expected to
        // refuse.
        tap("\"余额\"");
        waitForText("\"600朵\"");
        exchange("600朵");
        tap("yueLay");
        tap("submitTv");
        waitForText("不支持该支付方式");
        assertTrue(ui.current() instanceof IntegralGoodsExchangeActivity);
    }

    @Test
    public void wechatPayNotPaidCancelsTheOrderAndPaidShowsTheResult() throws Exception {
        mall("13800000003");
        tap("\"权益\"");
        waitForText("\"800朵\"");
        exchange("800朵");
        tap("wechatLay");
        waitForText("#sumTv \"15.00元\"");
        tap("submitTv");
        // The submit creates an order and stores its pay-order id in SPManager, which is why the
        // test polls for a non-empty value.
        assertTrue(ui.waitUntil(() -> !SPManager.getPayOrderId().isEmpty(), 5000));
        String first = SPManager.getPayOrderId();
        // -2 is the WeChat SDK's user-cancel code; the app shows a cancel toast and stays on the
        // exchange screen.
        ui.wechatPay(-2);
        waitForText("支付取消");
        waitForScreen(IntegralGoodsExchangeActivity.class);
        // Polls until the backend no longer returns 200 for this order's pay parameters, which
        // means the app has cancelled it.
        ui.waitUntil(() -> BaseModel.orderPayParam(first, "wechat").blockingFirst().getCode() != 200, 5000);
        assertEquals("订单已支付或已取消", BaseModel.orderPayParam(first, "wechat").blockingFirst().getMessage());

        tap("submitTv");
        // A second submit must create a new order id, because the first order can no longer be
        // paid.
        assertTrue(ui.waitUntil(() -> !first.equals(SPManager.getPayOrderId()), 5000));
        // 0 is the WeChat SDK's success code, so the app opens the result screen.
        ui.wechatPay(0);
        waitForScreen(CreateResultActivity.class);
        tap("submitTv");
        waitForScreen(IntegralGoodsDetailActivity.class);
    }
}
