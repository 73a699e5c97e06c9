/*
 * Tests the member screens: the real-name check driven by OCR, addresses with their pickers,
 * favourites and followed sellers, messages, and the new-user reward. Photo and ID-card results
 * are staged through UiDriver.putPhoto and OCR.setIdCard before a screen asks for them.
 * backend.state returns the users table as JSON, and the tests search it to confirm that changes
 * reached the backend. Three wrappers cover the app's timing: tab waits for the pager, tapLater
 * waits out the app's one-second repeat-tap guard, and pick waits for a picker row to register its
 * press. The class runs under Robolectric's native graphics mode.
 */
package com.cy.luohao.ui.member;

import static org.junit.Assert.assertTrue;


import com.baidu.ocr.sdk.OCR;
import com.cy.luohao.AppTest;
import com.cy.luohao.phone.UiDriver;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.integralmarket.detail.IntegralGoodsDetailActivity;
import com.cy.luohao.ui.integralmarket.exchange.IntegralGoodsExchangeActivity;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.ui.member.address.MyAddressActivity;
import com.cy.luohao.ui.member.message.MessageDetailActivity;
import com.cy.luohao.ui.member.setting.realname.RealNameStep1Activity;


import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Real-name check, addresses, favourites and follows, messages, the new-user reward. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberListsTest extends AppTest {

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

    /** Picks a row of a picker list (a list reports a tap once the press has shown). */
    private void pick(String row) throws InterruptedException {
        tap("\"" + row + "\"");
        ui.waitMs(100);
        tap("\"完成\"");
    }

    @Test
    public void realNameReadsTheIdCardThenSendsCardAndFacePhotos() throws Exception {
        UiDriver.putPhoto("card.png");
        // The staged OCR result holds a name, an ID number and an expiry, which the front-side
        // capture fills into the form.
        OCR.setIdCard("张三", "330102199001011234", "20300101");
        login("13800000001", "123456");
        open(RealNameStep1Activity.class);
        tap("submitTv");
        // A submit with no card photos is refused at once.
        waitForText("请先拍摄身份证正反面！");
        tap("frontView");
        tap("\"拍摄\"");
        assertTrue(waitForText("#nameTv \"张三\"").contains("330102199001011234"));
        tap("backView");
        tap("\"拍摄\"");
        // Submit is tapped again within a second of the first tap, so tapLater waits; it leads to
        // a face capture, and the 拍摄 tap takes it.
        tapLater("submitTv");
        tap("\"拍摄\"");
        waitForText("实名成功");
        // A shimingtype of "2" in the users JSON records the finished check.
        assertTrue(backend.state("users").contains("\"shimingtype\":\"2\""));
    }

    @Test
    public void addAddressWithPickersThenEditDeleteAndPickOne() throws Exception {
        login("13800000001", "123456");
        // Opens the points goods "p1" from the current activity, so that an address picked later
        // returns to its exchange screen.
        IntegralGoodsDetailActivity.start(ui.current(), "p1");
        ui.settle();
        tap("bottomLay");
        tap("addressLay");
        waitForScreen(MyAddressActivity.class);
        tap("hasAddressAddLay");
        tap("submitTv");
        // Validation checks the name before the city.
        waitForText("请输入收件人姓名");
        type("nameEdit", "张三");
        type("phoneEdit", "13611112222");
        tapLater("submitTv");
        waitForText("请选择城市");
        tap("streetLay");
        // Tapping the street row before an area is chosen only shows a loading message.
        waitForText("正在加载数据");
        tap("areaLay");
        pick("广东省");
        // Picking the province fills the whole area path, and the street row then appears.
        assertTrue(waitForText("#areaTv \"广东省-深圳市-南山区\"").contains("#streetTv"));
        // streetLay was tapped less than a second before, so tapLater waits out the repeat-tap
        // guard.
        tapLater("streetLay");
        pick("蛇口街道");
        type("addressEdit", "学院路5号");
        tapLater("submitTv");
        waitForText("添加成功！");
        waitForText("广东省深圳市南山区蛇口街道学院路5号");

        tap("editLay");
        // editLay opens the first row, a seeded address in 西溪街道, not the one just added.
        assertTrue(waitForText("#streetTv \"西溪街道\"").contains("修改地址"));
        type("addressEdit", "文三路9号");
        tap("submitTv");
        waitForText("修改成功！");
        // Both addresses are listed after the edit.
        assertTrue(waitForText("西溪街道文三路9号").contains("蛇口街道学院路5号"));
        tap("deleteLay");
        tap("\"确定\"");
        waitForText("删除成功！");
        ui.waitUntil(() -> !ui.screen().contains("文三路9号"), 5000);
        // The deleted address must also be gone from the backend's users JSON.
        assertTrue(!backend.state("users").contains("文三路9号"));

        // A tap on the remaining name picks it and returns to the exchange screen.
        tap("nameTv");
        waitForScreen(IntegralGoodsExchangeActivity.class);
        waitForText("蛇口街道学院路5号");
    }

    @Test
    public void favouritesByPlatformAndFollowedSellersCanBeOpenedAndRemoved() throws Exception {
        login("13800000001", "123456");
        tab("我的");
        tap("myCollectLay");
        waitForText("纯棉短袖T恤");
        // The points-mall favourites tab is empty for this user, and 淘宝 holds the T-shirt.
        tap("\"积分超市\"");
        waitForText("暂无数据");
        tap("\"淘宝\"");
        waitForText("纯棉短袖T恤");
        tap("imageView");
        waitForScreen(GoodsDetailActivity.class);
        waitForText("优衣小铺");
        ui.back();
        // Removing the last favourite empties both the list and the favs array in the backend.
        tap("collectLay");
        tap("\"确定\"");
        waitForText("暂无数据");
        assertTrue(backend.state("users").contains("\"favs\":[]"));
        ui.back();

        tap("myAttentionLay");
        // The follows screen lists one seller, and one tap on attentionTv unfollows it.
        assertTrue(waitForText("1个关注的商家的宝贝上新").contains("#nameTv \"老王\""));
        tap("attentionTv");
        waitForText("暂无数据");
        assertTrue(backend.state("users").contains("\"follows\":[]"));
    }

    @Test
    public void readingAMessageClearsItsDotAndLowersTheCount() throws Exception {
        login("13800000001", "123456");
        tab("我的");
        waitForText("#messageNumTv \"2\"");
        tap("messageLay");
        // Splitting on "#redDot" gives 3 parts, so two messages are unread.
        assertTrue(waitForText("你好，手机还在，可以小刀").split("#redDot").length == 3);
        tap("\"小红\"");
        waitForScreen(MessageDetailActivity.class);
        waitForText("谢谢邀请！");
        ui.back();
        // the list reloads on return: the dot goes with the reply
        assertTrue(ui.waitUntil(() -> ui.screen().split("#redDot").length == 2, 5000));
        ui.back();
        waitForText("#messageNumTv \"1\"");
    }

    @Test
    public void newUserRewardNeedsAnExistingInviteCode() throws Exception {
        login("13800000003", "123456");
        waitForText("新人首单立减5元");
        tap("mIvImg");
        tap("pickTv");
        // The first press only shows the WeChat-binding prompt, and the presses after it check the
        // invite code.
        waitForText("#hasBindWxTv");
        tapLater("pickTv");
        waitForText("请输入邀请码");
        type("inviteCodeEdit", "NOPE99");
        tapLater("pickTv");
        waitForText("邀请码不存在");
        type("inviteCodeEdit", "MING01");
        tapLater("pickTv");
        assertTrue(waitForText("领取成功").contains("#numTv"));
        tap("actionLay");
        waitForScreen(MainActivity.class);
        // Splitting gives 3 parts, so two users in the backend now name u1 as their inviter.
        assertTrue(backend.state("users").split("\"inviter\":\"u1\"").length == 3);
    }
}
