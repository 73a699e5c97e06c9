/*
 * Drives three screens reached after logging in with the same account: link conversion, the
 * tutorial video list and the notice list. Each test taps views by id or by their shown text. It
 * then waits for the expected activity or text before checking the screen text, the system
 * clipboard or the web view's URL.
 */
package com.cy.luohao.ui.system;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cy.luohao.AppTest;
import com.cy.luohao.ui.base.activity.NormalWebActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.system.course.CourseKtActivity;
import com.cy.luohao.ui.system.link.LinkActivity;
import com.cy.luohao.ui.system.notice.NoticeActivity;
import com.cy.luohao.ui.system.notice.NoticeDetailActivity;
import com.cy.luohao.utils.XClickUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Link conversion, tutorial videos, notices. */
public class SystemTest extends AppTest {

    @Test
    public void linkConversionShowsTheGoodsCopiesItsLinkAndOpensIt() throws Exception {
        login("13800000001", "123456");
        tap("\"我的\"");
        tap("linkLay");
        waitForScreen(LinkActivity.class);
        ui.waitMs(1000); // the app drops a second tap on a view of the same id (login's submitTv) within 1 s
        tap("submitTv");
        // Submitting an empty field must show the prompt to enter a link.
        waitForText("请输入商品链接");
        type("linkEdit", "随便一段文字");
        ui.waitMs(1000);
        tap("submitTv");
        // Plain text with no ￥…￥ token is rejected with no goods recognised.
        waitForText("未识别到商品");
        type("linkEdit", "复制这段话 ￥AbCd1234￥ 打开手机淘宝");
        ui.waitMs(1000);
        tap("submitTv");
        waitForText("转链成功！");
        String screen = waitForText("纯棉短袖T恤 男款");
        // One screen dump must carry the goods card's original price, sales count and coupon
        // together.
        assertTrue(screen, screen.contains("原价 ￥59.00") && screen.contains("已售3200") && screen.contains("10.00元券"));
        tap("copyTv");
        waitForText("已复制商品短链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the suffix is checked, so the host part of the copied short link may vary.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/h5/item/tb1001"));
        tap("goodsLay");
        waitForScreen(GoodsDetailActivity.class);
        waitForText("优衣小铺");
    }

    @Test
    public void tutorialVideosPlayInTheWebView() throws Exception {
        login("13800000001", "123456");
        tap("shengqianLay");
        waitForScreen(CourseKtActivity.class);
        waitForText("新手如何领券购物");
        waitForText("花朵怎么用");
        tap("playLay");
        waitForScreen(NormalWebActivity.class);
        // The page loads asynchronously, so the URL is polled for up to 5000 ms rather than read
        // once. A false result fails the test.
        assertTrue(ui.waitUntil(() -> ui.pageUrl().endsWith("/h5/course/1"), 5000));
    }

    @Test
    public void noticesListNewestFirstAndOpenTheDetail() throws Exception {
        login("13800000001", "123456");
        tap("\"我的\"");
        tap("settingLay");
        tap("noticeLay");
        waitForScreen(NoticeActivity.class);
        String screen = waitForText("提现到账时间调整");
        // Newest first means the holiday shipping notice appears earlier in the screen text than
        // the withdrawal notice.
        assertTrue(screen, screen.indexOf("端午节发货安排") < screen.indexOf("提现到账时间调整"));
        tap("\"端午节发货安排\"");
        waitForScreen(NoticeDetailActivity.class);
        waitForText("端午期间积分商品暂停发货，节后依次发出。");
    }

}
