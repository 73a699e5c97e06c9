/*
 * Covers the seller side of second-hand listings: a listing taken on and off sale, edited and
 * deleted, and orders on a seller's items viewed, shipped and cancelled. openMyPublish logs in and
 * opens the listings screen from the 我的 tab, and inRow finds a control in the list row with a
 * given title, so each action hits a chosen item. The order test first buys two items as one
 * account, one free and one left unpaid, then logs in as the seller to act on them.
 */
package com.cy.luohao.ui.member.publish;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cy.luohao.AppTest;
import com.cy.luohao.R;
import com.cy.luohao.ui.integralmarket.exchange.CreateResultActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.publish.detail.PublishOrderDetailActivity;
import com.cy.luohao.ui.member.publish.detail.SendSubmitActivity;
import com.cy.luohao.ui.secondhand.detail.SecondHandGoodsDetailActivity;
import com.cy.luohao.ui.secondhand.publish.PublishActivity;
import com.cy.luohao.utils.SPManager;

import org.junit.Test;

/** My listings (take down, put up, edit, delete) and the seller's orders (detail, ship, force-cancel). */
public class MyPublishTest extends AppTest {

    private void openMyPublish(String mobile) throws Exception {
        login(mobile, "123456");
        tap("\"我的\"");
        tap("myPublishLay");
        waitForScreen(MyPublishActivity.class);
    }

    /** The view with this id in the list row that shows the text. */
    private View inRow(String text, int id) {
        // Only rows attached to the RecyclerView are searched, so the row must be on screen;
        // otherwise an AssertionError names the missing title.
        ViewGroup list = ui.current().findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row must have a titleTv, and the title must match exactly.
            if (((TextView) row.findViewById(R.id.titleTv)).getText().toString().equals(text)) {
                return row.findViewById(id);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void listingsTakeDownPutUpEditAndDelete() throws Exception {
        openMyPublish("13800000001");
        // The on-sale tab starts empty because the seeded listing is off sale.
        waitForText("暂无数据");
        tap("\"已下架\"");
        waitForText("旧机械键盘");
        tap("changeStatusTv");
        waitForText("是否要上架该商品？");
        tap("\"确定\"");
        // Once the listing is put up, the off-sale tab is empty and the on-sale row offers 下架.
        waitForText("暂无数据");
        tap("\"已上架\"");
        waitForText("#changeStatusTv \"下架\"");

        // the form comes back as stored: trade mode, wanted item, postage, region, categories
        tap("editTv");
        waitForScreen(PublishActivity.class);
        waitForText("#yixiangEdit \"鼠标\"");
        assertTrue(ui.current().findViewById(R.id.exchangeTv).isSelected());
        assertTrue(ui.current().findViewById(R.id.baoyouIv).isSelected());
        assertTrue(ui.screen().contains("#areaTv \"浙江省杭州市上城区\""));
        type("titleEdit", "旧键盘 87键");
        // Switching to free trade and pickup gives the second edit something to prove was saved.
        tap("freeTv");
        tap("ziquLay");
        tap("publishTv");
        waitForText("是否要编辑该商品？");
        tap("\"确定\"");
        waitForText("修改成功");
        waitForScreen(MyPublishActivity.class);
        waitForText("旧键盘 87键");
        // the trade mode and postage type picked in the edit are stored
        tap("editTv");
        waitForScreen(PublishActivity.class);
        waitForText("#titleEdit \"旧键盘 87键\"");
        assertTrue(ui.current().findViewById(R.id.freeTv).isSelected());
        assertTrue(ui.current().findViewById(R.id.ziquIv).isSelected());
        ui.back();
        waitForScreen(MyPublishActivity.class);
        ui.waitMs(1000); // the list reloads on return

        tap("delTv");
        tap("\"确定\"");
        // Deleting the only listing leaves the list empty.
        waitForText("暂无数据");
    }

    @Test
    public void sellerOrdersShowDetailShipAndForceCancel() throws Exception {
        login("13800000001", "123456");
        // The first item costs nothing, so its order goes straight to the result screen; the
        // second is priced, so its order stops at payment once a pay order id is stored.
        SecondHandGoodsDetailActivity.start(ui.current(), "s3");
        waitForText("#mTvTitle \"三体 全集\"");
        tap("buyLay");
        tap("submitTv");
        waitForScreen(CreateResultActivity.class);
        SecondHandGoodsDetailActivity.start(ui.current(), "s1");
        waitForText("#mTvTitle \"iPhone 8 64G 自用\"");
        tap("buyLay");
        tap("submitTv");
        ui.waitUntil(() -> !SPManager.getPayOrderId().isEmpty(), 5000);
        // Back to home and a settled UI before switching to the seller's account.
        MainActivity.start(ui.current(), 0);
        ui.settle();

        openMyPublish("13800000003");
        tap("\"置换订单\"");
        waitForText("待发货");
        // The seller sees both orders: one to ship and one awaiting payment.
        waitForText("待付款");
        ui.tap(inRow("三体 全集", R.id.orderDetailTv));
        waitForScreen(PublishOrderDetailActivity.class);
        waitForText("物流信息：未发货");
        // The detail shows the buyer's delivery address and that nothing has shipped yet.
        assertTrue(ui.screen().contains("浙江省杭州市西湖区西溪街道文三路1号"));
        ui.back();

        ui.tap(inRow("三体 全集", R.id.sendSubmitTv));
        waitForScreen(SendSubmitActivity.class);
        // The ship form shows the buyer's name and number.
        waitForText("小明 13800000001");
        tap("submitTv");
        waitForText("请选择快递公司");
        tap("companyLay");
        if (!ui.waitUntil(() -> ui.screen().contains("圆通速递"), 1000)) {
            // the express companies had not come yet: the app asked again, a second tap shows them
            tap("companyLay");
        }
        tap("\"圆通速递\"");
        type("expressSnEdit", "YT123");
        tap("submitTv");
        waitForText("发货成功");
        waitForScreen(MyPublishActivity.class);
        // Shipping returns to the list, where the order now reads 待收货.
        waitForText("待收货");

        // The unpaid order is cancelled from its row, and toSetLay confirms the cancel.
        ui.tap(inRow("iPhone 8 64G 自用", R.id.cancelOrderTv));
        tap("toSetLay");
        waitForText("已取消");
    }
}
