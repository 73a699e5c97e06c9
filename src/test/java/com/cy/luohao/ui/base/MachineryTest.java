/*
 * Robolectric tests that drive the app through the UiDriver against the test backend. They cover
 * the clipboard prompt, the login gate, an expired token, the double-tap guard, the loading popup,
 * error toasts and pull-to-refresh. Most tests first mark the launch as not the first one. They
 * then open a screen or log in and wait for texts shown on screen or in toasts.
 */
package com.cy.luohao.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cy.luohao.AppTest;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.goods.search.SearchActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.ui.start.PassWordLoginActivity;
import com.cy.luohao.utils.SPManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Clipboard, login gate / 401 / double-tap guard, loading popup, error toasts and pull-to-refresh. */
public class MachineryTest extends AppTest {

    /** Text another app copied. */
    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static int count(String text, String part) {
        // split with limit -1 keeps trailing empty pieces, so one less than the piece count counts
        // every occurrence, including one at the end: count("a,b,", ",") gives 3 pieces, minus 1
        // is 2. part is read as a regular expression.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void copiedShareCodeShowsGoodsCardOtherTextOffersSearch() throws Exception {
        SPManager.setIsFirstLaunch(false);
        // The share code between ￥ signs is copied before login, so it is already on the clipboard
        // when the logged-in screen comes up.
        copy("看看这个 ￥AbCd1234￥ 好物");
        login("13800000001", "123456");
        String card = waitForText("收益25花朵");
        assertTrue(card, card.contains("纯棉短袖T恤 男款") && card.contains("￥59.00") && card.contains("10.00元券"));
        tap("buyTv");
        waitForScreen(GoodsDetailActivity.class);
        waitForText("优衣小铺");

        copy("机械键盘");
        // Going back to the earlier screen after copying is what makes the search prompt appear
        // for the new text.
        ui.back();
        waitForText("您是否要搜索");
        tap("jdLay");
        waitForScreen(SearchActivity.class);
        waitForText("机械键盘 87键");

        // digits are not offered
        copy("20240101");
        ui.back();
        // A fixed wait, because the check is that nothing appears.
        ui.waitMs(1000);
        assertFalse(ui.screen().contains("您是否要搜索"));
    }

    @Test
    public void gateOpensLoginAndA401ClearsTheToken() throws Exception {
        SPManager.setIsFirstLaunch(false);
        // An expired token: the backend answers 401, and the app clears the stored token and opens
        // the login screen.
        SPManager.setToken("expired");
        open(MainActivity.class);
        waitForScreen(LoginActivity.class);
        waitForText("请先登录");
        assertEquals("", SPManager.getToken());
        ui.back();
        // Waits for the main screen's sign-in view; tapping it with no token goes through the
        // login gate again.
        waitForText("#signInIv");
        tap("signInIv");
        waitForScreen(LoginActivity.class);
    }

    @Test
    public void fastSecondTapIsDroppedLoadingShowsAndErrorsAreToasted() throws Exception {
        open(PassWordLoginActivity.class);
        tap("mCbAgreement");
        type("phoneEdit", "13800000001");
        type("passwordEdit", "123");
        tap("submitTv");
        // The second tap comes with no delay at all, so the double-tap guard drops it and the
        // warning is counted only once.
        ui.tap(ui.find("submitTv"));
        assertEquals(1, count(ui.screen(), "请输入6位以上的密码"));
        // A third tap at the same clock time still leaves one warning on screen.
        tap("submitTv");
        assertEquals(1, count(ui.screen(), "请输入6位以上的密码"));

        type("passwordEdit", "654321");
        tap("submitTv");
        // Checked right after the tap, before the paused looper lets the reply arrive, so the
        // loading popup is still showing.
        assertTrue(ui.screen().contains("加载中"));
        waitForText("手机号或密码错误");
        assertTrue(ui.waitUntil(() -> !ui.screen().contains("加载中"), 5000));
    }

    @Test
    public void pullDownRefreshesAList() throws Exception {
        SPManager.setIsFirstLaunch(false);
        open(MainActivity.class);
        waitForText("女装");
        tap("\"女装\"");
        waitForText("纯棉短袖T恤");
        ui.waitMs(600); // the pager ends its turn to the page
        // The extra goods row for the 女装 tab is added only after the list has loaded, so it can
        // appear only through the pull-to-refresh.
        JsonObject g = new JsonObject();
        g.addProperty("goodsid", "tb1009");
        g.addProperty("ptShopType", "1");
        g.addProperty("title", "新款衬衫");
        g.addProperty("price", 99);
        g.addProperty("volume", 99999);
        g.addProperty("tab", "nz");
        backend.add("goods", g);
        ui.pull(ui.find("refreshLayout"));
        waitForText("新款衬衫");
    }
}
