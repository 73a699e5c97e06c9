/*
 * Exercises the 置换 tab of the second-hand market: filtering the list by category, keyword and
 * region, the item detail with its login gate and actions, buying with a WeChat payment that may
 * fail and be retried, and publishing an item with a cropped album photo. openTab logs in as the
 * first seeded account and waits for a known item, so the list has loaded before any tap. Results
 * that come over the network are awaited with waitGone or waitForText rather than asserted at
 * once.
 */
package com.cy.luohao.ui.secondhand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.cy.luohao.AppTest;
import com.cy.luohao.R;
import com.cy.luohao.phone.UiDriver;
import com.cy.luohao.ui.goods.share.ShareGoodsActivity;
import com.cy.luohao.ui.integralmarket.exchange.CreateResultActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.address.MyAddressActivity;
import com.cy.luohao.ui.secondhand.detail.SecondHandGoodsDetailActivity;
import com.cy.luohao.ui.secondhand.exchange.SecondHandCreateOrderActivity;
import com.cy.luohao.ui.secondhand.publish.PublishActivity;
import com.cy.luohao.ui.start.LoginActivity;
import com.cy.luohao.utils.SPManager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The 置换 tab's list, an item's detail, buying it and publishing one. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops only with real bitmaps and matrices
public class SecondHandTest extends AppTest {

    private void openTab() throws Exception {
        login("13800000001", "123456");
        tap("\"置换\"");
        waitForText("iPhone 8 64G 自用");
    }

    private void waitGone(String text) throws Exception {
        // waitUntil returns false on timeout, so the following assert makes it a failure.
        ui.waitUntil(() -> !ui.screen().contains(text), 5000);
        assertFalse(text + " still shown", ui.screen().contains(text));
    }

    @Test
    public void browseByCategoryKeywordAndRegion() throws Exception {
        openTab();
        tap("\"服饰\"");
        // The category drops items outside it; the dress belongs to it and stays.
        waitGone("iPhone 8 64G 自用");
        assertTrue(ui.screen().contains("雪纺连衣裙 M码"));

        tap("\"推荐\"");
        // a category's reply that came after the search's would show that category again
        waitForText("iPhone 8 64G 自用");
        type("editText", "三体");
        tap("searchTv");
        waitGone("雪纺连衣裙 M码");
        assertTrue(ui.screen().contains("三体 全集"));

        // clearIv empties the search, and the region preset for 广东省 sets the location to 南山区, so
        // only items from there remain.
        tap("clearIv");
        tap("locationLay");
        tap("\"广东省\"");
        tap("\"完成\"");
        waitForText("#mTvLocation \"南山区\"");
        waitGone("三体 全集");
        assertTrue(ui.screen().contains("雪纺连衣裙 M码"));
    }

    @Test
    public void detailNeedsLoginThenFollowFavouriteMessageParamsShare() throws Exception {
        open(MainActivity.class);
        SecondHandGoodsDetailActivity.start(ui.current(), "s1");
        // Opened while logged out, the detail redirects to login; settle lets the started activity
        // come up first.
        ui.settle();
        waitForScreen(LoginActivity.class);

        openTab();
        tap("\"iPhone 8 64G 自用\"");
        waitForScreen(SecondHandGoodsDetailActivity.class);
        waitForText("发布于浙江省杭州市西湖区");
        // The seeded account already follows this seller and the item has one message.
        waitForText("#followedTv \"已关注\"");
        waitForText("全部留言(1)");

        tap("followedTv");
        waitForText("#followTv \"关注\"");

        ImageView collect = ui.current().findViewById(R.id.collectIv);
        tap("collectLay");
        // Robolectric's shadow reports which resource the drawable was created from, which is how
        // the favourite state is read.
        ui.waitUntil(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_good_detail_select_yes, 5000);
        assertTrue(shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_good_detail_select_yes);

        tap("wantLay");
        type("editText", "还在吗");
        tap("sendTv");
        // Sending a message raises the count from 1 to 2 and shows its text.
        waitForText("全部留言(2)");
        assertTrue(ui.screen().contains("#contentTv \"还在吗\""));

        tap("paramsLay");
        waitForText("商品参数");
        assertTrue(ui.screen().contains("#contentTv \"九成新\""));
        tap("submitTv");
        tap("shareIv");
        waitForScreen(ShareGoodsActivity.class);
    }

    @Test
    public void buyPaysByWeChatAgainAfterAFailureOrFinishesWithoutPayment() throws Exception {
        openTab();
        tap("\"iPhone 8 64G 自用\"");
        waitForText("#mTvTitle \"iPhone 8 64G 自用\"");
        tap("buyLay");
        waitForScreen(SecondHandCreateOrderActivity.class);
        waitForText("浙江省杭州市西湖区西溪街道文三路1号");
        // The default address and the price of 800.00 are shown before the address is changed.
        waitForText("#sumTv \"￥800.00\"");
        tap("addressLay");
        waitForScreen(MyAddressActivity.class);
        // the list loads on resume and again by pull-to-refresh; a row being replaced takes no tap
        ui.waitMs(1000);
        tap("nameTv");
        waitForScreen(SecondHandCreateOrderActivity.class);

        tap("submitTv");
        // SPManager's pay order id becomes non-empty once an order is placed, and its value tells
        // one order from the next.
        ui.waitUntil(() -> !SPManager.getPayOrderId().isEmpty(), 5000);
        String first = SPManager.getPayOrderId();
        // Result code -1 is the SDK's general error, shown as 支付失败.
        ui.wechatPay(-1);
        waitForText("支付失败");
        // the failed payment releases the item (the reply may come a moment later): a second order can be paid
        for (int i = 0; i < 5 && first.equals(SPManager.getPayOrderId()); i++) {
            tap("submitTv");
            ui.waitUntil(() -> !first.equals(SPManager.getPayOrderId()), 2000);
        }
        assertFalse(first.equals(SPManager.getPayOrderId()));
        ui.wechatPay(0);
        waitForScreen(CreateResultActivity.class);
        tap("submitTv");
        // From the result screen, submit returns to the item's detail.
        waitForScreen(SecondHandGoodsDetailActivity.class);

        tap("closeIv");
        tap("\"三体 全集\"");
        waitForText("#mTvTitle \"三体 全集\"");
        tap("buyLay");
        // The second item totals 0.00, so its order completes without WeChat.
        waitForText("#sumTv \"￥0.00\"");
        tap("submitTv");
        waitForScreen(CreateResultActivity.class);
    }

    @Test
    public void publishWithAnAlbumPhotoCroppedAndUploaded() throws Exception {
        // The photo must be put in place before the app opens the album picker.
        UiDriver.putPhoto("cup.png");
        openTab();
        tap("publishLay");
        waitForScreen(PublishActivity.class);
        type("titleEdit", "保温杯");
        type("priceEdit", "30");
        tap("\"+ 添加图片\"");
        tap("\"从相册选择\"");
        tap("\"cup.png\"");
        tap("\"完成\"");
        waitForScreen(UCropActivity.class);
        // The crop is confirmed through the crop screen's menu item, which returns to the form
        // with the image.
        ui.menu("menu_crop");
        waitForScreen(PublishActivity.class);
        waitForText("#mIvChoose");

        tap("\"数码\"");
        tap("baoyouLay");
        // Free postage sets the postage to 0.00 and disables the field.
        waitForText("#postageEdit \"0.00\" [disabled]");
        tap("addressLay");
        tap("\"广东省\"");
        tap("\"完成\"");
        waitForText("广东省-深圳市-南山区");
        tap("publishTv");
        tap("\"确定\"");
        waitForText("发布成功");
        waitForScreen(MainActivity.class);
        tap("\"数码\"");
        // The new listing appears under the category it was published in.
        waitForText("保温杯");
    }

    @Test
    public void publishFormSwitchesTradeModeAndLocksPostage() throws Exception {
        login("13800000001", "123456");
        PublishActivity.start(ui.current(), null);
        waitForScreen(PublishActivity.class);
        tap("exchangeTv");
        waitForText("#yixiangEdit");
        // Exchange shows the wanted-item field and hides the price; free hides both; sell brings
        // the price back.
        assertFalse(ui.screen().contains("#priceEdit"));
        tap("freeTv");
        waitGone("#yixiangEdit");
        assertFalse(ui.screen().contains("#priceEdit"));
        tap("sellTv");
        waitForText("#priceEdit");

        tap("ziquLay");
        tap("baoyouLay");
        waitForText("#postageEdit \"0.00\" [disabled]");
        // The postage options exclude each other: picking 包邮 after 自取 deselects 自取 and locks the
        // postage, and tapping 包邮 again unlocks the field.
        assertFalse(ui.current().findViewById(R.id.ziquIv).isSelected());
        tap("baoyouLay");
        waitGone("[disabled]");
    }
}
