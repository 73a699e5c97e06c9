/*
 * Robolectric tests for the goods flows: the search page and its results, goods detail on each
 * platform, favourites, buy hand-offs with the PDD and Taobao authorisations, sharing, and the
 * screens reached from home. Those screens are the Taobao zone, the ranking, takeaway and
 * campaigns. Each test logs in and opens screens through the UiDriver or the screens' start
 * methods. It then waits for texts, list rows, icons or the web page's URL. After each test the
 * Taobao nickname is cleared, so one test's authorisation does not carry over to the next.
 */
package com.cy.luohao.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.AppTest;
import com.cy.luohao.R;
import com.cy.luohao.data.goods.SearchGoodsDTO;
import com.cy.luohao.ui.base.activity.NormalWebActivity;
import com.cy.luohao.ui.goods.pdd.OpenPddActivity;
import com.cy.luohao.ui.goods.pdd.PddGoodsDetailWebActivity;
import com.cy.luohao.ui.goods.search.SearchActivity;
import com.cy.luohao.ui.goods.search.SearchEditActivity;
import com.cy.luohao.ui.goods.share.ShareGoodsActivity;
import com.cy.luohao.ui.goods.tb.TbActivity;
import com.cy.luohao.ui.goods.tb.TbBangDanActivity;
import com.cy.luohao.ui.goods.tb.TbWebAuthActivity;
import com.cy.luohao.ui.goods.waimai.WaimaiActivity;
import com.cy.luohao.ui.system.link.LinkActivity;
import com.cy.luohao.utils.JumpHelper;
import com.cy.luohao.utils.XClickUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Search, goods detail, favourites, buy hand-offs with the Taobao authorisation, share, Taobao zone. */
public class GoodsTest extends AppTest {

    @After
    public void forgetTaobaoAccount() {
        // AlibcLogin.taobaoNick is static and is set by the Taobao test; clearing it leaves later
        // tests without a Taobao account.
        AlibcLogin.taobaoNick = null;
    }

    @Test
    public void searchPageShowsHotWordsSuggestionsAndHistory() throws Exception {
        login("13800000001", "123456");
        tap("searchLay");
        waitForScreen(SearchEditActivity.class);
        waitForText("耳机");
        // Searching with the box empty gives the 请输入商品关键字 prompt.
        tapAgain("mTvSearch");
        waitForText("请输入商品关键字");
        type("mEtSearch", "连衣");
        // Typing alone shows suggestions from the backend, before any search is made.
        waitForText("碎花连衣裙 夏季");
        tap("mTvSearch");
        waitForScreen(SearchActivity.class);
        waitForText("860人已购");
        ui.back();
        // Clearing the box brings the history back, where the keyword 连衣 now appears as a
        // TextView.
        tap("mIvClear");
        waitForText("TextView \"连衣\"");
        tap("mIvSearchHistoryClear");
        assertTrue(ui.waitUntil(() -> !ui.screen().contains("TextView \"连衣\""), 5000));
        // The banner also opens search results, here showing 碎花连衣裙 夏季.
        tap("bannerIv");
        waitForScreen(SearchActivity.class);
        waitForText("碎花连衣裙 夏季");
    }

    @Test
    public void searchResultsSortFilterSwitchPlatformAndPage() throws Exception {
        login("13800000001", "123456");
        SearchActivity.start(ui.current(), "淘宝", null);
        waitForScreen(SearchActivity.class);
        waitFirstRow("纯棉短袖T恤");
        // The fourth sort tab is tapped twice, the second time after a real-time wait so it
        // follows the first reply, and this leaves 蓝牙耳机 first.
        tap("tabLay4");
        tapAgain("tabLay4");
        waitFirstRow("蓝牙耳机");
        // The coupon filter leaves 蓝牙耳机 out of the list.
        tap("couponLay");
        waitFirstRow("碎花连衣裙");
        assertFalse(ui.screen().contains("蓝牙耳机"));
        // Switching to 拼多多 reloads the results for that platform.
        tap("\"拼多多\"");
        waitFirstRow("抽纸");
        SmartRefreshLayout refresh = ui.current().findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // the second page is empty: load-more stops, the list stays
        assertTrue(ui.waitUntil(() -> !(boolean) ReflectionHelpers.getField(refresh, "mEnableLoadMore"), 5000));
        assertEquals(2, rows().getData().size());
        // a keyboard search after the last page starts again at page 1
        EditText edit = ui.current().findViewById(R.id.editText);
        edit.setText("手机壳");
        // IME_ACTION_SEARCH acts like the keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFirstRow("手机壳");
        assertEquals(1, rows().getData().size());
        // A keyword with no matches shows the empty view's 暂无数据.
        type("editText", "没有的东西");
        tap("mTvSearch");
        waitForText("暂无数据");
    }

    @Test
    public void detailLoadsOnEveryPlatformWithRecommendations() throws Exception {
        login("13800000001", "123456");
        // Each row holds a platform, a goods id and a title expected on that goods' detail page.
        String[][] goods = {{"淘宝", "tb1001", "纯棉短袖T恤"}, {"天猫", "tb1002", "碎花连衣裙"}, {"京东", "jd2001", "机械键盘"},
                {"唯品会", "vip4001", "运动鞋"}, {"拼多多", "pdd3001", "抽纸"}};
        for (String[] g : goods) {
            GoodsDetailActivity.start(ui.current(), g[0], g[1], null);
            waitForText(g[2]);
        }
        // The last detail opened is the 拼多多 one, so its shop name, market price and coupon are the
        // ones checked.
        String screen = waitForText("#shopNameTv \"拼多多百货\"");
        assertTrue(screen, screen.contains("#mTvMarketPrice \"30.9\"") && screen.contains("#couponNumTv \"5.00\""));
        // the recommended phone case: final price ¥7.9, struck original ¥9.9
        screen = waitForText("#mTvMarketPrice \"¥7.9\"");
        assertTrue(screen, screen.contains("#mTvGoodsPrice \"¥9.9\""));
        RecyclerView grid = ui.current().findViewById(R.id.haowuRecyclerView);
        // Tapping the first recommendation opens its own detail, which belongs to the shop 壳子工厂.
        ui.tap(grid.getChildAt(0));
        waitForText("#shopNameTv \"壳子工厂\"");
        // A goods id from another platform, passed with 京东, gives the not-found message.
        GoodsDetailActivity.start(ui.current(), "京东", "tb1001", null);
        waitForText("商品不存在或已下架");
    }

    @Test
    public void favouriteFromDetailAndSearchRow() throws Exception {
        login("13800000001", "123456");
        GoodsDetailActivity.start(ui.current(), "京东", "jd2001", null);
        waitForText("机械键盘");
        // Toggling twice checks both icons; tapAgain lets each reply land before the next tap.
        tapAgain("collectLay");
        waitForIcon(R.drawable.ic_good_detail_select_yes);
        tapAgain("collectLay");
        waitForIcon(R.drawable.ic_good_detail_select_no);
        SearchActivity.start(ui.current(), "京东", "键盘");
        waitFirstRow("机械键盘");
        tap("collectLay");
        // The search row's favourite flag turns to "1" in the adapter's data.
        assertTrue(ui.waitUntil(() -> "1".equals(((SearchGoodsDTO.ListDTO.DataDTO) rows().getItem(0)).getHasFavorite()), 5000));
        // Opening the row's detail shows that the favourite saved from the list holds there too.
        tap("mTvTitle");
        waitForText("京东自营");
        waitForIcon(R.drawable.ic_good_detail_select_yes);
    }

    @Test
    public void buyHandsJdVipAndPddGoodsToTheirPages() throws Exception {
        login("13800000001", "123456");
        GoodsDetailActivity.start(ui.current(), "京东", "jd2001", null);
        waitForText("机械键盘");
        // The 京东 and 唯品会 buys each open the web view at that goods' /h5/item page.
        tapAgain("buyLay");
        waitForScreen(NormalWebActivity.class);
        waitForPage("/h5/item/jd2001");
        ui.back();
        GoodsDetailActivity.start(ui.current(), "唯品会", "vip4001", null);
        waitForText("运动鞋");
        tapAgain("buyLay");
        waitForPage("/h5/item/vip4001");
        ui.back();
        // not yet authorised on PDD: the authorisation page opens; once it has loaded, buying opens the goods page
        GoodsDetailActivity.start(ui.current(), "拼多多", "pdd3001", null);
        waitForText("抽纸");
        tapAgain("buyLay");
        waitForScreen(NormalWebActivity.class);
        // The PDD authorisation URL carries the session token as a query parameter.
        waitForPage("/auth/pdd?token=");
        // Loading the authorisation page is what lets the next buy go through.
        ui.openPage();
        ui.back();
        tapAgain("buyLay");
        waitForScreen(PddGoodsDetailWebActivity.class);
        // The loading popup must close while the app stays on PddGoodsDetailWebActivity.
        assertTrue(ui.waitUntil(() -> !ui.screen().contains("加载中"), 5000));
        assertTrue(ui.current() instanceof PddGoodsDetailWebActivity);
        waitForPage("/h5/item/pdd3001");
    }

    @Test
    public void taobaoShareAndBuyNeedTheTaobaoAuthorisation() throws Exception {
        login("13800000001", "123456");
        LinkActivity.start(ui.current());
        ui.settle();
        // LinkActivity converts the typed goods id, and 转换成功 confirms it.
        type("linkEdit", "tb1002");
        tapAgain("submitTv");
        waitForText("转换成功");
        tap("shareTv");
        // the backend answers 4005: the app asks for the authorisation
        waitForText("购买淘宝商品需要先完成淘宝授权");
        tapAgain("toAuthLay");
        // With no Taobao nickname set, the Baichuan login fails and the app reports it.
        waitForText("淘宝授权失败！");
        // Setting the static nickname lets the next Baichuan login succeed.
        AlibcLogin.taobaoNick = "ming_tb";
        GoodsDetailActivity.start(ui.current(), "淘宝", "tb1001", null);
        waitForText("纯棉短袖T恤");
        // The buy tap asks for authorisation, and toAuthLay now opens the web authorisation page.
        tap("buyLay");
        tap("toAuthLay");
        waitForScreen(TbWebAuthActivity.class);
        waitForPage("/auth/tb?token=");
        // Loading that page returns to the goods detail with 淘宝授权成功.
        ui.openPage();
        waitForScreen(GoodsDetailActivity.class);
        waitForText("淘宝授权成功");
        // Back returns to the share screen opened earlier, which now shows its share text.
        ui.back();
        waitForScreen(ShareGoodsActivity.class);
        // The screen dump writes line breaks as \n, which is why the backslash is escaped here.
        waitForText("碎花连衣裙 夏季\\n【原价】￥129.00");
        // authorised: buying hands the goods to Baichuan (no Taobao app here)
        GoodsDetailActivity.start(ui.current(), "天猫", "tb1002", null);
        waitForText("天猫女装旗舰店");
        tap("buyLay");
        // The hint shown once the goods have been handed to Baichuan.
        waitForText("跳转不成功时可点击分享按钮");
    }

    @Test
    public void shareCopiesTextAndLinkAndSavesImages() throws Exception {
        login("13800000001", "123456");
        GoodsDetailActivity.start(ui.current(), "拼多多", "pdd3001", null);
        waitForText("抽纸");
        tap("shareLay");
        waitForScreen(ShareGoodsActivity.class);
        waitForText("【到手价】￥30.90");
        // Ticking the boxes adds the order-link line and the invite-code line to the share text.
        tap("addressBox");
        waitForText("【下单链接】");
        tap("inviteCodeBox");
        waitForText("【邀请码】MING01");
        tap("copyTv");
        waitForText("已为您复制分享内容");
        TextView content = ui.current().findViewById(R.id.contentTv);
        // The copied clip must equal the text on screen exactly.
        assertEquals(content.getText().toString(), clip());
        tap("copyLinkLay");
        waitForText("已为您复制链接");
        // The copied link is the goods' H5 page with the invite code as its code parameter.
        assertTrue(clip(), clip().endsWith("/h5/item/pdd3001?code=MING01"));
        tap("selectAllTv");
        // Select all picks the five images.
        waitForText("#selectNumTv \"5\"");
        tap("mLlSave");
        waitForText("图片已保存到本地，请打开微信分享");
    }

    @Test
    public void taobaoZoneRankingTakeawayAndCampaignsFromHome() throws Exception {
        // Logs in as another test account, whose home shows the 榜单 entry.
        login("13800000003", "123456");
        waitForText("榜单");
        tap("\"淘宝\"");
        waitForScreen(TbActivity.class);
        waitForText("纯棉短袖T恤");
        // The left image gets its click listener only later, so a tap before then would do
        // nothing.
        assertTrue(ui.waitUntil(() -> ui.find("leftIv").hasOnClickListeners(), 5000));
        tap("leftIv");
        waitForScreen(TbBangDanActivity.class);
        waitForText("#titleTv \"纯棉短袖T恤 男款\"");
        // The 全天榜 tab replaces the list: the earlier first title is gone.
        tap("\"全天榜\"");
        String screen = waitForText("#titleTv \"碎花连衣裙 夏季\"");
        assertFalse(screen, screen.contains("#titleTv \"纯棉短袖T恤 男款\""));
        ui.back();
        tap("rightTopIv");
        waitForScreen(WaimaiActivity.class);
        // The backend sends two rows, and the first row's image opens its H5 page.
        assertTrue(ui.waitUntil(() -> rows().getData().size() == 2, 5000));
        tap("contentIv");
        waitForPage("/h5/waimai/1");
        ui.back();
        // Scrolling the list reveals the footer text.
        ui.scroll(ui.find("recyclerView"));
        waitForText("下单后返利24小时内到账");
        // These two backs leave 外卖 and then the 淘宝 zone, returning home.
        ui.back();
        ui.back();
        // The home 拼多多 entry opens the campaign page in OpenPddActivity.
        tap("\"拼多多\"");
        waitForScreen(OpenPddActivity.class);
        waitForPage("/h5/pdd/act/1");
        ui.back();
        // the home activity block "getLink": the link the server makes for the campaign
        JumpHelper.jumpByType(ui.current(), null, "getLink", null, "", "meituan", null, "c2", false, null, null, null, null);
        waitForScreen(UnknownGetLinkActivity.class);
        waitForPage("/h5/meituan");
    }

    /** Taps after a second of real time too: the last tap's reply arrives first, as when a person taps. */
    private void tapAgain(String what) throws InterruptedException {
        ui.waitMs(1000);
        tap(what);
    }

    private void waitFirstRow(String title) throws InterruptedException {
        assertTrue(title, ui.waitUntil(() -> {
            // findViewById returns the first mTvTitle in the current screen; isShown skips a copy
            // that is hidden.
            TextView row = ui.current().findViewById(R.id.mTvTitle);
            return row != null && row.isShown() && row.getText().toString().contains(title);
        }, 5000));
    }

    private BaseQuickAdapter<?, ?> rows() {
        // Gives the list's adapter, so tests read the rows' data rather than their views.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) ui.current().findViewById(R.id.recyclerView)).getAdapter();
    }

    private void waitForIcon(int drawable) throws InterruptedException {
        ImageView icon = ui.current().findViewById(R.id.collectIv);
        // shadowOf gives the resource id the drawable was created from, which tells which icon is
        // set.
        assertTrue(ui.waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == drawable, 5000));
    }

    private String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws if nothing has been copied, which fails the test.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void waitForPage(String part) throws InterruptedException {
        // The current URL is the failure message, so a wrong page shows where the app went.
        assertTrue(ui.pageUrl(), ui.waitUntil(() -> ui.pageUrl().contains(part), 5000));
    }
}
