/*
 * Covers the main screen's shell and home tab: which bottom tabs need a login, the home sub-tabs,
 * the 优选 blocks that open their targets, and the goods grid below them. openHome clears the
 * first-launch flag, opens MainActivity and waits for the "爆款" header as the sign that home
 * content has loaded. scrollTo moves the home list until a text shows, and it can end with a
 * pull-up that loads the next page. The paging test adds 22 goods to the backend before logging
 * in, so the grid needs more than one page of twenty.
 */
package com.cy.luohao.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cy.luohao.AppTest;
import com.cy.luohao.ui.base.activity.NormalWebActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.goods.search.SearchActivity;
import com.cy.luohao.ui.goods.tb.TbBangDanActivity;
import com.cy.luohao.ui.member.newuserfuli.NewUserFuliActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.SPManager;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Main shell, home sub-tabs, 优选 blocks (a web page), 优选 goods grid with the shop switch and paging. */
public class HomeTest extends AppTest {

    /** Moves the home list up until the text shows (the goods grid sits below the blocks); a swipe flings and pulls up at the end. */
    private String scrollTo(String text, boolean swipe) throws InterruptedException {
        // Runs at most 30 rounds, and each round gives the text 300 ms to appear before the list
        // moves again; the final waitForText returns the dump, or keeps waiting if the text never
        // showed.
        for (int i = 0; i < 30 && !ui.waitUntil(() -> ui.screen().contains(text), 300); i++) {
            if (swipe) {
                // A swipe flings the list, and at its end it pulls up to load more; a scroll only
                // moves the list.
                ui.swipe(ui.find("mRecyclerView"));
            } else {
                ui.scroll(ui.find("mRecyclerView"));
            }
        }
        return waitForText(text);
    }

    private MainActivity openHome() throws InterruptedException {
        // Set before the screen opens, so this run skips the first-launch state.
        SPManager.setIsFirstLaunch(false);
        open(MainActivity.class);
        waitForText("爆款");
        // The returned activity lets callers reach MainActivity directly.
        return (MainActivity) ui.current();
    }

    @Test
    public void tabsAreGatedByLoginAndTwoBacksLeave() throws Exception {
        openHome();
        // 置换 and 我的 both open the login screen, while 超市 stays on MainActivity.
        tap("\"置换\"");
        waitForScreen(LoginActivity.class);
        ui.back();
        tap("\"我的\"");
        waitForScreen(LoginActivity.class);
        ui.back();
        tap("\"超市\"");
        waitForScreen(MainActivity.class);

        login("13800000001", "123456");
        tap("\"我的\"");
        waitForText("小明");
        ui.back();
        // The first back press only shows a toast, and a second one closes MainActivity.
        waitForText("再按一次退出");
        ui.back();
        assertFalse(ui.current() instanceof MainActivity);
    }

    @Test
    public void subTabListsItsGoods() throws Exception {
        openHome();
        tap("\"女装\"");
        String nz = waitForText("纯棉短袖T恤");
        // Each sub-tab lists only its own goods, so the 女装 list must not hold the 数码 phone case.
        assertFalse(nz, nz.contains("手机壳"));
        tap("\"数码\"");
        waitForText("手机壳");
    }

    @Test
    public void blocksOpenTheirTargets() throws Exception {
        login("13800000001", "123456");
        openHome();
        tap("iv_banner");
        waitForScreen(SearchActivity.class);
        waitForText("纯棉短袖T恤");
        ui.back();
        tap("\"榜单\"");
        waitForScreen(TbBangDanActivity.class);
        ui.back();
        tap("mTvSecond");
        waitForScreen(GoodsDetailActivity.class);
        waitForText("抽纸");
        ui.back();
        tap("mTvThird");
        waitForScreen(NormalWebActivity.class);
        // The third block opens a web page whose URL ends with this activity path.
        assertTrue(ui.pageUrl(), ui.pageUrl().endsWith("/h5/act/2"));
        ui.back();
        tap("mIvImg");
        waitForScreen(NewUserFuliActivity.class);
    }

    @Test
    public void goodsGridSwitchesShopPagesByTwentyAndOpensDetail() throws Exception {
        // Each goods gets a volume equal to its index, which ranks the goods by sales with 好物22
        // first.
        for (int i = 1; i <= 22; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsid", "tbx" + i);
            g.addProperty("ptShopType", "1");
            g.addProperty("title", String.format("好物%02d", i));
            g.addProperty("price", 10);
            g.addProperty("coupon", 1);
            g.addProperty("volume", i);
            backend.add("goods", g);
        }
        login("13800000001", "123456");
        openHome();
        tap("jdLay");
        String jd = scrollTo("纯棉袜子", false);
        // The jd shop lists its own goods and none of the tb goods seeded above.
        assertTrue(jd, jd.contains("机械键盘") && !jd.contains("好物"));
        tap("tbLay");
        // page 1 ends at the 20th goods by sales; a pull-up at its end loads page 2
        String page1 = scrollTo("好物06", false);
        // Page 1 stops at 好物06, so 好物05 must not show until page 2 loads.
        assertFalse(page1, page1.contains("好物05"));
        String end = scrollTo("好物01", true);
        // At the end of the list the to-top button shows and the "爆款" header has scrolled away.
        assertTrue(end, end.contains("#toTopImage") && !end.contains("爆款"));
        tap("toTopImage");
        waitForText("爆款");

        scrollTo("纯棉短袖T恤", false);
        // The tap matches the title's full rendered text, including its leading whitespace.
        tap("\"\u3000\t 纯棉短袖T恤 男款\"");
        waitForScreen(GoodsDetailActivity.class);
        String detail = waitForText("纯棉短袖T恤");
        // The detail shows the goods' shop name.
        assertNotEquals(-1, detail.indexOf("优衣小铺"));
    }
}
