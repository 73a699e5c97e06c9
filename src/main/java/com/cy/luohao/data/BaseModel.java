/*
 * Wraps each backend operation the app uses in a static method that forwards to
 * RetrofitClient.getService(). The first argument is always a fixed dotted action string, such as
 * "member.getinfo", followed by the caller's values unchanged. Each method returns the service's
 * RxJava Observable typed as CYFirstBaseBean around a response bean, so one envelope type covers
 * every reply and only the inner type varies. The class keeps no state beyond four action
 * constants and looks the service up again on every call. Nothing here subscribes, chooses
 * threads, checks input or handles errors, and no order between calls is enforced; all of that is
 * left to callers.
 */
package com.cy.luohao.data;

import com.cy.luohao.data.address.AddressDTO;
import com.cy.luohao.data.address.AddressListDTO;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.goods.FavoriteActionDTO;
import com.cy.luohao.data.goods.GetLinkDTO;
import com.cy.luohao.data.goods.GoodsDetailDTO;
import com.cy.luohao.data.goods.GoodsPDDLinkBaseBean;
import com.cy.luohao.data.goods.GoodsShareDTO;
import com.cy.luohao.data.goods.MyFavoriteGoodsDTO;
import com.cy.luohao.data.goods.SearchActDTO;
import com.cy.luohao.data.goods.SearchGoodsDTO;
import com.cy.luohao.data.goods.SearchHotDTO;
import com.cy.luohao.data.goods.SearchLogsDTO;
import com.cy.luohao.data.goods.TaoBaoAuthBaseBean;
import com.cy.luohao.data.goods.TbBangDanTopDTO;
import com.cy.luohao.data.goods.TbBannerBean;
import com.cy.luohao.data.goods.TbMainBean;
import com.cy.luohao.data.goods.WaimaiDTO;
import com.cy.luohao.data.home.HomeMainBaseBean;
import com.cy.luohao.data.home.HomeTabBaseListBean;
import com.cy.luohao.data.home.HomeTabOtherBaseListBean;
import com.cy.luohao.data.home.YouXuanBottomBean;
import com.cy.luohao.data.integralmarket.IntegralGoodsDetailDTO;
import com.cy.luohao.data.integralmarket.IntegralMarketGoodsDTO;
import com.cy.luohao.data.integralmarket.IntegralMarketTopDTO;
import com.cy.luohao.data.integralmarket.OrderReadyDTO;
import com.cy.luohao.data.integralmarket.PointLogsDTO;
import com.cy.luohao.data.member.FuliBindDTO;
import com.cy.luohao.data.member.NewUserFuliCheckDTO;
import com.cy.luohao.data.member.SignHomeDTO;
import com.cy.luohao.data.member.SignResultDTO;
import com.cy.luohao.data.member.VersionBaseBean;
import com.cy.luohao.data.member.agent.AgentCenterDTO;
import com.cy.luohao.data.member.agent.AgentSortListDTO;
import com.cy.luohao.data.member.earn.BalanceDTO;
import com.cy.luohao.data.member.earn.DrawLogDTO;
import com.cy.luohao.data.member.earn.EarnReportDTO;
import com.cy.luohao.data.member.fans.MyFansDTO;
import com.cy.luohao.data.member.fans.MyFansDataDTO;
import com.cy.luohao.data.member.fans.MyFollowsDTO;
import com.cy.luohao.data.member.invitecode.InviteShareDTO;
import com.cy.luohao.data.member.invitecode.MyInviteCodeDTO;
import com.cy.luohao.data.message.MessageDTO;
import com.cy.luohao.data.message.MessageDetailDTO;
import com.cy.luohao.data.message.MessageNumDTO;
import com.cy.luohao.data.order.MyOrderDTO;
import com.cy.luohao.data.order.OrderCreateDTO;
import com.cy.luohao.data.order.OrderDetailDTO;
import com.cy.luohao.data.order.PayParamDTO;
import com.cy.luohao.data.order.SearchOrderDTO;
import com.cy.luohao.data.secondhand.ExpressCompanyDTO;
import com.cy.luohao.data.secondhand.GoodsMessagesDTO;
import com.cy.luohao.data.secondhand.ManagerGoodsDetailDTO;
import com.cy.luohao.data.secondhand.SecondHandCategoryDTO;
import com.cy.luohao.data.secondhand.SecondHandElementDTO;
import com.cy.luohao.data.secondhand.SecondHandGoodsDTO;
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailDTO;
import com.cy.luohao.data.secondhand.SecondHandOrderDTO;
import com.cy.luohao.data.secondhand.SecondHandOrderDetailDTO;
import com.cy.luohao.data.secondhand.SecondHandOrderReadyDTO;
import com.cy.luohao.data.system.CyTutorialBean;
import com.cy.luohao.data.system.ImageFileBaseBean;
import com.cy.luohao.data.system.LinkParseDTO;
import com.cy.luohao.data.system.NoticeDetailDTO;
import com.cy.luohao.data.system.NoticeListDTO;
import com.cy.luohao.data.system.PushSettingDTO;
import com.cy.luohao.data.user.InfoBaseListBean;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.data.user.UserInfoBaseBean;
import com.cy.luohao.data.user.UserTokenBaseBean;
import com.cy.luohao.http.CYFirstBaseBean;
import com.cy.luohao.http.RetrofitClient;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Has only static members, so it is used without an instance. Each new request needs a method here
 * plus a matching method on the service returned by RetrofitClient.getService(), with the
 * arguments in the same order.
 */
public class BaseModel {


    /**
     * Only these four actions are public constants that other classes can read. Every other method
     * writes its action as a literal inside its own body, so changing one of those strings means
     * editing that method.
     */
    public static final String LOGIN_WITH_PWD_ACTION = "login.login";
    public static final String GET_USER_INFO_ACTION = "member.getinfo";
    public static final String HOME_TAB_LIST = "shop.youxuantab";
    public static final String HOME_YOUXUAN_LIST = "shop.morecontinterface";


    /**
     * Tel and pwd are forwarded as given. The reply is a UserTokenBaseBean, the same type that
     * loginWithVerifyCode and loginUseWechat return, so callers can handle all three login paths
     * with one result handler.
     */
    public static Observable<CYFirstBaseBean<UserTokenBaseBean>> loginWithPwd(String tel, String pwd){
        return RetrofitClient.getService().loginWithPwd(LOGIN_WITH_PWD_ACTION, tel, pwd);
    }

    public static Observable<CYFirstBaseBean<UserTokenBaseBean>> loginWithVerifyCode(String tel, String verifyCode){
        return RetrofitClient.getService().loginWithVerifyCode("login.codelogin", tel, verifyCode);
    }

    public static Observable<CYFirstBaseBean<UserInfoBaseBean>> getUserInfo(){
        return RetrofitClient.getService().getUserInfo(GET_USER_INFO_ACTION);
    }

    /**
     * This method and the verify-code requests after it all take one phone number and reply with
     * InfoBaseListBean. They differ only in the action string sent, so calling the wrong one still
     * compiles and produces a valid request.
     */
    public static Observable<CYFirstBaseBean<InfoBaseListBean>> getLoginVerifyCode(String tel){
        return RetrofitClient.getService().getLoginVerifyCode("login.login2regverifycode", tel);
    }

    public static Observable<CYFirstBaseBean<InfoBaseListBean>> getPasswordVerifyCode(String tel){
        return RetrofitClient.getService().getPasswordVerifyCode("login.forverifycode", tel);
    }

    public static Observable<CYFirstBaseBean<InfoBaseListBean>> bindMobileVerifyCode(String tel){
        return RetrofitClient.getService().bindMobileVerifyCode("login.bindMobileVerifyCode", tel);
    }

    public static Observable<CYFirstBaseBean<InfoBaseListBean>> editMobileVerifyCode(String tel){
        return RetrofitClient.getService().editMobileVerifyCode("login.editmobileverifycode", tel);
    }

    /**
     * Arguments go in a fixed order: old mobile, its code, new mobile, its code. All four are
     * Strings, so swapping a pair still compiles and is only rejected, if at all, by the server.
     */
    public static Observable<CYFirstBaseBean<InfoBaseListBean>> memberEditMobile(String oldMobile, String oldMobileVerifyCode, String newMobile,String newMobileVerifyCode){
        return RetrofitClient.getService().memberEditMobile("member.edit_mobile", oldMobile,oldMobileVerifyCode,newMobile,newMobileVerifyCode);
    }

    public static Observable<CYFirstBaseBean<InfoBaseListBean>> delMobileVerifyCode(String tel){
        return RetrofitClient.getService().delMobileVerifyCode("login.delmobileverifycode", tel);
    }

    /**
     * The argument order here is tel, pwd, verCode, which differs from memberBindMobile's (mobile,
     * code). Each call site has to follow its own method's order, because every value is a String.
     */
    public static Observable<CYFirstBaseBean<InfoBaseListBean>> forgetPsw(String tel, String pwd, String verCode){
        return RetrofitClient.getService().forgetPsw("login.forget", tel, pwd, verCode);
    }

    /**
     * Both passwords are forwarded as plain Strings. The method does not hash them, compare them
     * or check that they are non-empty.
     */
    public static Observable<CYFirstBaseBean<InfoBaseListBean>> memberEditPwd(String oldPwd, String newPwd){
        return RetrofitClient.getService().memberEditPwd("member.edit_pwd", oldPwd, newPwd);
    }

    /**
     * Returns CYFirstBaseBean<Object>, so the data part has no typed fields. Callers can rely only
     * on the envelope, and the same holds for every other Object-typed method in this class.
     */
    public static Observable<CYFirstBaseBean<Object>> memberBindMobile(String mobile, String verificationCode){
        return RetrofitClient.getService().memberBindMobile("member.bindmobile", mobile, verificationCode);
    }



    /**
     * Reads the HOME_TAB_LIST constant, and getYouXuanTabList reads HOME_YOUXUAN_LIST. Other code
     * can therefore refer to these two actions by name instead of copying the literals.
     */
    public static Observable<CYFirstBaseBean<HomeTabBaseListBean>> getHomeTabList(){
        return RetrofitClient.getService().getHomeTabList(HOME_TAB_LIST);
    }

    public static Observable<CYFirstBaseBean<HomeMainBaseBean>> getYouXuanTabList(String tabId){
        return RetrofitClient.getService().getYouXuanTabList(HOME_YOUXUAN_LIST, tabId);
    }

    /**
     * Page and size go through as ints with no bounds check, so a zero or negative page reaches
     * the server unchanged. The other int-paged methods in this class work the same way.
     */
    public static Observable<CYFirstBaseBean<YouXuanBottomBean>> shopBottom(String type,int page,int size){
        return RetrofitClient.getService().shopBottom("shop.get_list",type,page,size);
    }

    /**
     * The two Strings tabId and subTabId come before the paging ints. Neither is checked for null
     * here.
     */
    public static Observable<CYFirstBaseBean<HomeTabOtherBaseListBean>> getOtherTabList( String tabId,String subTabId,int page,int size){
        return RetrofitClient.getService().getOtherTabList("shop.topmenuclickmore",tabId,subTabId,page,size);
    }






    /**
     * The code String is forwarded unchanged. The reply is the same UserTokenBaseBean as the
     * password login, so the token handling does not depend on how the user signed in.
     */
    public static Observable<CYFirstBaseBean<UserTokenBaseBean>> loginUseWechat(String code){
        return RetrofitClient.getService().loginUseWechat("login.wxlogin", code);
    }

    /**
     * Binding takes a subAppId while memberUnbindWx takes a type String, so the two calls are not
     * symmetric in their arguments.
     */
    public static Observable<CYFirstBaseBean<Object>> memberBindWx(String subAppId){
        return RetrofitClient.getService().memberBindWx("member.bind_wx", subAppId);
    }

    public static Observable<CYFirstBaseBean<Object>> memberUnbindWx(String type){
        return RetrofitClient.getService().memberUnbindWx("member.unbind_wx", type);
    }

    /**
     * Calls the service method getPddGenerateurl1, whose name differs from this wrapper's.
     * Searches for either name alone will miss the other side of the call.
     */
    public static Observable<CYFirstBaseBean<GoodsPDDLinkBaseBean>> getPddGenerateurl(String goods_sign){
        return RetrofitClient.getService().getPddGenerateurl1("guide.pdd.generateurl_1", goods_sign);
    }

    /**
     * Returns the same GoodsPDDLinkBaseBean as getPddGenerateurl but is keyed by goodsId plus a
     * preview String instead of a goods_sign. The two methods can therefore share their reply
     * handling.
     */
    public static Observable<CYFirstBaseBean<GoodsPDDLinkBaseBean>> guidePddGetLink(String goodsId, String preview){
        return RetrofitClient.getService().guidePddGetLink("guide.pdd.getlink", goodsId,preview);
    }

    public static Observable<CYFirstBaseBean<VersionBaseBean>> getAppVersion(){
        return RetrofitClient.getService().getAppVersion("versions.getapp");
    }

    /**
     * The only method here that passes no action string. The caller builds the RequestBody, and it
     * is forwarded unchanged to the service's uploadFile.
     */
    public static Observable<CYFirstBaseBean<ImageFileBaseBean>> uploadFile(RequestBody file){
        return RetrofitClient.getService().uploadFile(file);
    }

    public static Observable<CYFirstBaseBean<CyTutorialBean>> helpGetVideoList(int page,int size){
        return RetrofitClient.getService().helpGetVideoList("kefu.help.get_video_list", page,size);
    }

    public static Observable<CYFirstBaseBean<InfoBaseListBean>> logOut(){
        return RetrofitClient.getService().logOut("login.logout");
    }

    public static Observable<CYFirstBaseBean<TaoBaoAuthBaseBean>> taobaoAuthLogin(){
        return RetrofitClient.getService().taobaoAuthLogin("guide.tb.tbauthurl");
    }

    /**
     * Type, page and size are forwarded in that order, and neither int is range-checked.
     */
    public static Observable<CYFirstBaseBean<TbMainBean>> guideTbMain(String type,int page, int size){
        return RetrofitClient.getService().guideTbMain("guide.tb.main",type,page,size);
    }

    public static Observable<CYFirstBaseBean<TbBannerBean>> guideTbTbBanner(){
        return RetrofitClient.getService().guideTbTbBanner("guide.tb.tbBanner");
    }



    /**
     * The four goods-detail methods below all return GoodsDetailDTO, so callers can handle their
     * results with one code path whichever channel the goods come from.
     */
    public static Observable<CYFirstBaseBean<GoodsDetailDTO>> guideTbGoodsInfo(String goodsId){
        return RetrofitClient.getService().guideTbGoodsInfo("guide.tb.goodsinfo",goodsId);
    }

    public static Observable<CYFirstBaseBean<GoodsDetailDTO>> guideJdGoodsInfo(String goodsId){
        return RetrofitClient.getService().guideJdGoodsInfo("guide.jd.goodsinfo",goodsId);
    }

    /**
     * Takes no arguments and replies with InfoBaseListBean, the same type that logOut returns.
     */
    public static Observable<CYFirstBaseBean<InfoBaseListBean>> cancelTbAuth(){
        return RetrofitClient.getService().cancelTbAuth("guide.tb.deltbauth");
    }

    /**
     * Reuses the service's guideJdGoodsInfo method and changes only the action string. The request
     * therefore has that method's shape: the action plus one goods id. guideVipGoodsInfo below
     * does the same.
     */
    public static Observable<CYFirstBaseBean<GoodsDetailDTO>> guidePddGoodsDetail(String goodsId){
        return RetrofitClient.getService().guideJdGoodsInfo("guide.pdd.goods_detail",goodsId);
    }

    public static Observable<CYFirstBaseBean<GoodsDetailDTO>> guideVipGoodsInfo(String goodsId){
        return RetrofitClient.getService().guideJdGoodsInfo("guide.vip.goodsinfo",goodsId);
    }

    public static Observable<CYFirstBaseBean<IntegralMarketTopDTO>> integralMarketTop(){
        return RetrofitClient.getService().integralMarketTop("goods.base_data");
    }

    /**
     * The categoryId String comes first, then the paging ints. No check is made that the id is
     * non-null or non-empty.
     */
    public static Observable<CYFirstBaseBean<IntegralMarketGoodsDTO>> integralMarketGoods(String categoryId,int page, int size){
        return RetrofitClient.getService().integralMarketGoods("goods.goods_data",categoryId,page,size);
    }

    public static Observable<CYFirstBaseBean<IntegralGoodsDetailDTO>> integralGoodsDetail(String goodsId){
        return RetrofitClient.getService().integralGoodsDetail("goods.goods_detail",goodsId);
    }

    /**
     * orderReady and orderCreate take the same five values in the same order. They differ only in
     * the action and in the reply type, OrderReadyDTO versus OrderCreateDTO. num is forwarded
     * without a range check, so a zero or negative count reaches the server.
     */
    public static Observable<CYFirstBaseBean<OrderReadyDTO>> orderReady(String goodsId,int num, String tbid,String addressId,String remark){
        return RetrofitClient.getService().orderReady("order.ready",goodsId,num,tbid,addressId,remark);
    }

    public static Observable<CYFirstBaseBean<OrderCreateDTO>> orderCreate(String goodsId,int num,String tbid,String addressId,String remark){
        return RetrofitClient.getService().orderCreate("order.create",goodsId,num,tbid,addressId,remark);
    }

    /**
     * orderPay and orderPayParam both take out_trade_no and pay_type as Strings. orderPay returns
     * only the envelope, while orderPayParam returns a PayParamDTO.
     */
    public static Observable<CYFirstBaseBean<Object>> orderPay(String out_trade_no,String pay_type){
        return RetrofitClient.getService().orderPay("order.pay",out_trade_no,pay_type);
    }

    public static Observable<CYFirstBaseBean<PayParamDTO>> orderPayParam(String out_trade_no,String pay_type){
        return RetrofitClient.getService().orderPayParam("order.pay_param",out_trade_no,pay_type);
    }


    /**
     * A paged list with int page and size, returned as one AddressListDTO. addressInfo fetches a
     * single record by its id String.
     */
    public static Observable<CYFirstBaseBean<AddressListDTO>> addressList(int page, int size){
        return RetrofitClient.getService().addressList("address.select",page,size);
    }

    public static Observable<CYFirstBaseBean<AddressDTO>> addressInfo(String id){
        return RetrofitClient.getService().addressInfo("address.info",id);
    }

    public static Observable<CYFirstBaseBean<Object>> addressDelete(String addressId){
        return RetrofitClient.getService().addressDelete("address.delete",addressId);
    }

    /**
     * Nine positional String arguments. addressUpdate takes the same nine with the record id in
     * front, and because all of them are Strings, a field swap in either method still compiles.
     */
    public static Observable<CYFirstBaseBean<Object>> addressAdd(String openid,String name,String phone,String province,String city,String district,String address,String default_address,String tag_name){
        return RetrofitClient.getService().addressAdd("address.add",openid,name,phone,province,city,district,address,default_address,tag_name);
    }

    public static Observable<CYFirstBaseBean<Object>> addressUpdate(String id,String openid,String name,String phone,String province,String city,String district,String address,String default_address,String tag_name){
        return RetrofitClient.getService().addressUpdate("address.update",id,openid,name,phone,province,city,district,address,default_address,tag_name);
    }

    /**
     * getAllAddress takes no arguments and returns ProvinceBaseBean. getAddressByCode takes one
     * code String and returns ProviceCodingBaseBean.
     */
    public static Observable<CYFirstBaseBean<ProvinceBaseBean>> getAllAddress(){
        return RetrofitClient.getService().getAllAddress("address.alladdress");
    }

    public static Observable<CYFirstBaseBean<ProviceCodingBaseBean>> getAddressByCode(String code){
        return RetrofitClient.getService().getAddressByCode("address.getaddress",code);
    }

    /**
     * The four platform searches each take a keyword, a sort, a price String and an int page, and
     * all return SearchGoodsDTO. Their parameter names differ (q, keywords, keyword, name;
     * start_price versus price), following each service method.
     */
    public static Observable<CYFirstBaseBean<SearchGoodsDTO>> guideTbSearchGoods(String q,String sort,String start_price,int page){
        return RetrofitClient.getService().guideTbSearchGoods("guide.tb.searchgoods",q,sort,start_price,page);
    }

    public static Observable<CYFirstBaseBean<SearchGoodsDTO>> guideJdSearchGoods(String keywords,String sort,String price,int page){
        return RetrofitClient.getService().guideJdSearchGoods("guide.jd.searchgoods",keywords,sort,price,page);
    }

    public static Observable<CYFirstBaseBean<SearchGoodsDTO>> guidePddSearchGoods(String keyword,String sort,String start_price,int page){
        return RetrofitClient.getService().guidePddSearchGoods("guide.pdd.searchgoods",keyword,sort,start_price,page);
    }

    /**
     * Sends the action "guide.vip.searchgoodsByname" even though the wrapper's name uses Wph.
     * Match on the action string when tracing this request.
     */
    public static Observable<CYFirstBaseBean<SearchGoodsDTO>> guideWphSearchGoods(String name,String sort,String price,int page){
        return RetrofitClient.getService().guideWphSearchGoods("guide.vip.searchgoodsByname",name,sort,price,page);
    }

    /**
     * Unlike the other paged calls, page and pageSize are Strings here. Callers must convert ints
     * themselves, for example String.valueOf(1), and every filter is forwarded even when it is
     * null.
     */
    public static Observable<CYFirstBaseBean<MyOrderDTO>> orderGetList(String status, String channel, String year, String month, String keyword, String page, String pageSize){
        return RetrofitClient.getService().orderGetList("order.get_list",status,channel,year,month,keyword,page,pageSize);
    }

    /**
     * signHome and signDoSign take no arguments. They differ only in their action and reply type,
     * SignHomeDTO versus SignResultDTO.
     */
    public static Observable<CYFirstBaseBean<SignHomeDTO>> signHome(){
        return RetrofitClient.getService().signHome("sign.home");
    }

    public static Observable<CYFirstBaseBean<SignResultDTO>> signDoSign(){
        return RetrofitClient.getService().signDoSign("sign.do_sign");
    }

    public static Observable<CYFirstBaseBean<NewUserFuliCheckDTO>> memberNewUserCheck(){
        return RetrofitClient.getService().memberNewUserCheck("member.newUserCheck");
    }

    /**
     * The code String is forwarded unchanged. The reply is a FuliBindDTO, while memberNewUserCheck
     * above takes nothing and returns NewUserFuliCheckDTO.
     */
    public static Observable<CYFirstBaseBean<FuliBindDTO>> memberBindCode(String code){
        return RetrofitClient.getService().memberBindCode("member.bind_code",code);
    }

    /**
     * The values idcard, name and images are all single Strings. images is one String rather than
     * a list, so several images would have to be combined by the caller.
     */
    public static Observable<CYFirstBaseBean<Object>> faceCheck(String idcard,String name,String images){
        return RetrofitClient.getService().faceCheck("shiming.smart_check",idcard,name,images);
    }

    public static Observable<CYFirstBaseBean<SecondHandElementDTO>> replacementManagerGetElement(){
        return RetrofitClient.getService().replacementManagerGetElement("replacement.manager.get_element");
    }

    public static Observable<CYFirstBaseBean<Object>> replacementManagerStatus(String id,String status){
        return RetrofitClient.getService().replacementManagerStatus("replacement.manager.status",id,status);
    }

    public static Observable<CYFirstBaseBean<Object>> replacementManagerDel(String id){
        return RetrofitClient.getService().replacementManagerDel("replacement.manager.del",id);
    }

    /**
     * Sixteen String arguments, including five separate image slots, all passed by position. Empty
     * slots still have to be passed, for example as null or "", because the service method takes
     * exactly this many.
     */
    public static Observable<CYFirstBaseBean<Object>> replacementManagerCreate(String category_id,String title,String content,String price,String oPrice,String inventory,
                                                                               String image1,String image2,String image3,String image4,String image5, String province,String city,String county,String address,String mobile){
        return RetrofitClient.getService().replacementManagerCreate("replacement.manager.create",category_id,title,content, price, oPrice,inventory,image1,image2,image3,image4,image5,province,city,county,address,mobile);
    }
    /**
     * Update differs from create. It takes the goods id first, has no oPrice, and ends with extWay
     * and postageType instead of mobile, so the create call cannot simply be copied with an id
     * added.
     */
    public static Observable<CYFirstBaseBean<Object>> replacementManagerUpdate(String id,String category_id,String title,String content,String price,String inventory,
                                                                               String image1,String image2,String image3,String image4,String image5, String province,String city,String county,String address,String extWay,String postageType){
        return RetrofitClient.getService().replacementManagerUpdate("replacement.manager.update",id,category_id,title,content, price,inventory,image1,image2,image3,image4,image5,province,city,county,address,extWay,postageType);
    }

    /**
     * Takes a status String and a page but no size, unlike the home and address lists that pass
     * both page and size.
     */
    public static Observable<CYFirstBaseBean<SecondHandGoodsDTO>> replacementManagerGoodsList(String status,int page){
        return RetrofitClient.getService().replacementManagerGoodsList("replacement.manager.goods_list",status,page);
    }

    public static Observable<CYFirstBaseBean<SecondHandOrderDTO>> replacementManagerOrderList(int page){
        return RetrofitClient.getService().replacementManagerOrderList("replacement.manager.order_list",page);
    }

    /**
     * Sends the order id with express_code and express_number, all as Strings.
     * replacementManagerGetExpress below returns an ExpressCompanyDTO and takes no arguments.
     */
    public static Observable<CYFirstBaseBean<Object>> replacementManagerOrderSend(String id,String express_code,String express_number){
        return RetrofitClient.getService().replacementManagerOrderSend("replacement.manager.order_send",id,express_code, express_number);
    }

    /**
     * The same orderid String type is used by replacementManagerOrderDetail below. Cancel returns
     * only the envelope, while detail returns a SecondHandOrderDetailDTO.
     */
    public static Observable<CYFirstBaseBean<Object>> replacementManagerOrderForceCancel(String orderid){
        return RetrofitClient.getService().replacementManagerOrderForceCancel("replacement.manager.order_force_cancel",orderid);
    }

    public static Observable<CYFirstBaseBean<SecondHandOrderDetailDTO>> replacementManagerOrderDetail(String orderid){
        return RetrofitClient.getService().replacementManagerOrderDetail("replacement.manager.order_detail",orderid);
    }

    public static Observable<CYFirstBaseBean<ExpressCompanyDTO>> replacementManagerGetExpress(){
        return RetrofitClient.getService().replacementManagerGetExpress("replacement.manager.get_express");
    }

    public static Observable<CYFirstBaseBean<ManagerGoodsDetailDTO>> replacementManagerDetail(String id){
        return RetrofitClient.getService().replacementManagerDetail("replacement.manager.detail",id);
    }

    public static Observable<CYFirstBaseBean<Object>> replacementIndexFollow(String id){
        return RetrofitClient.getService().replacementIndexFollow("replacement.index.follow",id);
    }

    public static Observable<CYFirstBaseBean<SecondHandCategoryDTO>> replacementIndexCategory(){
        return RetrofitClient.getService().replacementIndexCategory("replacement.index.category");
    }

    /**
     * Seven values in service order: category_id, page, keyword, sort, price_start, price_end,
     * area. Here page sits second rather than last, so an argument is easy to misplace when
     * editing.
     */
    public static Observable<CYFirstBaseBean<SecondHandGoodsDTO>> replacementIndexGoodsList(String category_id,int page,String keyword,String sort,String price_start,String price_end,String area){
        return RetrofitClient.getService().replacementIndexGoodsList("replacement.index.goods_list",category_id,page,keyword,sort,price_start,price_end,area);
    }

    public static Observable<CYFirstBaseBean<SecondHandGoodsDetailDTO>> replacementIndexGoodsDetail(String id){
        return RetrofitClient.getService().replacementIndexGoodsDetail("replacement.index.goods_detail",id);
    }

    /**
     * Messages for a goods item are paged by int page with no size. replacementIndexMsgAdd below
     * posts to the same goods by goods_id with a content String.
     */
    public static Observable<CYFirstBaseBean<GoodsMessagesDTO>> replacementIndexMsgList(String id,int page){
        return RetrofitClient.getService().replacementIndexMsgList("replacement.index.msg_list",id,page);
    }

    public static Observable<CYFirstBaseBean<Object>> replacementIndexMsgAdd(String goods_id,String content){
        return RetrofitClient.getService().replacementIndexMsgAdd("replacement.index.msg_add", goods_id, content);
    }

    /**
     * Ready and create take the same id and tbId Strings. replacementOrderPayParam then takes a
     * single id rather than an out_trade_no.
     */
    public static Observable<CYFirstBaseBean<SecondHandOrderReadyDTO>> replacementOrderReady(String id, String tbId){
        return RetrofitClient.getService().replacementOrderReady("replacement.order.ready",id,tbId);
    }

    public static Observable<CYFirstBaseBean<OrderCreateDTO>> replacementOrderCreate(String id, String tbId){
        return RetrofitClient.getService().replacementOrderCreate("replacement.order.create",id,tbId);
    }

    public static Observable<CYFirstBaseBean<PayParamDTO>> replacementOrderPayParam(String id){
        return RetrofitClient.getService().replacementOrderPayParam("replacement.order.pay_param",id);
    }

    public static Observable<CYFirstBaseBean<WaimaiDTO>> guideUnknownYiqifa(String keyword){
        return RetrofitClient.getService().guideUnknownYiqifa("guide.unknown.yiqifa",keyword);
    }

    /**
     * Sends the shared "order.cancel_pay" action with a single id String, not a "replacement"
     * action.
     */
    public static Observable<CYFirstBaseBean<Object>> replacementOrderCancelPay(String id){
        return RetrofitClient.getService().replacementOrderCancelPay("order.cancel_pay",id);
    }

    public static Observable<CYFirstBaseBean<MyInviteCodeDTO>> memberMyCode(){
        return RetrofitClient.getService().memberMyCode("member.my_code");
    }

    /**
     * Returns the same OrderCreateDTO as orderCreate. Paying uses agentVipPayParam and
     * agentVipOrderPay, which take out_trade_no like the plain order pay methods.
     */
    public static Observable<CYFirstBaseBean<OrderCreateDTO>> agentVipOrderCreate(String type){
        return RetrofitClient.getService().agentVipOrderCreate("agent.vip_order_create",type);
    }

    public static Observable<CYFirstBaseBean<PayParamDTO>> agentVipPayParam(String out_trade_no){
        return RetrofitClient.getService().agentVipPayParam("agent.vip_pay_param",out_trade_no);
    }

    public static Observable<CYFirstBaseBean<Object>> agentVipOrderPay(String out_trade_no,String pay_type){
        return RetrofitClient.getService().agentVipOrderPay("agent.vip_order_pay",out_trade_no,pay_type);
    }

    /**
     * pay_type is an int here, while orderPay and agentVipOrderPay take it as a String. Pass
     * whichever type the method being called declares.
     */
    public static Observable<CYFirstBaseBean<OrderCreateDTO>> agentApply(String use_type,int pay_type,String input_name,String input_mobile,String input_code){
        return RetrofitClient.getService().agentApply("agent.apply",use_type,pay_type,input_name,input_mobile,input_code);
    }

    public static Observable<CYFirstBaseBean<PayParamDTO>> agentPayParam(String out_trade_no){
        return RetrofitClient.getService().agentPayParam("agent.pay_param",out_trade_no);
    }

    public static Observable<CYFirstBaseBean<Object>> agentApplyBase(){
        return RetrofitClient.getService().agentApplyBase("agent.apply_base");
    }

    public static Observable<CYFirstBaseBean<Object>> agentSuperCode(String super_code){
        return RetrofitClient.getService().agentSuperCode("agent.super_code",super_code);
    }

    /**
     * The page comes before the title here, the reverse of the filter-then-page order used by
     * fansMyFansList.
     */
    public static Observable<CYFirstBaseBean<AgentSortListDTO>> agentSortList(int page,String title){
        return RetrofitClient.getService().agentSortList("agent.sort_list",page,title);
    }

    public static Observable<CYFirstBaseBean<AgentCenterDTO>> agentCenter(String file){
        return RetrofitClient.getService().agentCenter("agent.center",file);
    }

    public static Observable<CYFirstBaseBean<Object>> agentUp2Vip(){
        return RetrofitClient.getService().agentUp2Vip("agent.up2vip");
    }

    public static Observable<CYFirstBaseBean<Object>> agentUp2VipCheck(){
        return RetrofitClient.getService().agentUp2VipCheck("agent.up2vip_check");
    }

    /**
     * Takes an int page and a year String. The year is forwarded as text without any format check.
     */
    public static Observable<CYFirstBaseBean<PointLogsDTO>> pointLogs(int page,String year){
        return RetrofitClient.getService().pointLogs("point.logs",page,year);
    }

    /**
     * Money is a String and is not parsed or range-checked, so formatting such as "10.00" is up to
     * the caller, as is the alipay value.
     */
    public static Observable<CYFirstBaseBean<Object>> earnWithDraw(String Money,String alipay){
        return RetrofitClient.getService().earnWithDraw("earn.withdraw",Money,alipay);
    }

    public static Observable<CYFirstBaseBean<DrawLogDTO>> earnWithDrawLog(){
        return RetrofitClient.getService().earnWithDrawLog("earn.withdraw_log");
    }

    /**
     * Both dates are Strings forwarded unchanged. Nothing checks their format or that date_start
     * comes before date_end.
     */
    public static Observable<CYFirstBaseBean<EarnReportDTO>> earnReport(String  date_start,String  date_end){
        return RetrofitClient.getService().earnReport("earn.report",date_start,date_end);
    }

    /**
     * Ten String profile fields passed by position. A swapped pair, such as province and city,
     * compiles and is sent as is.
     */
    public static Observable<CYFirstBaseBean<Object>> memberEditInfo(String nickname,String  avatar,String  gender,String  birthday,String  province,String  city,
                                                                     String  area,String  address,String  signature,String  email){
        return RetrofitClient.getService().memberEditInfo("member.editinfo",nickname,avatar,gender,birthday,province,city,area,address,signature,email);
    }

    public static Observable<CYFirstBaseBean<BalanceDTO>> memberGetBalance(){
        return RetrofitClient.getService().memberGetBalance("member.get_balance");
    }

    public static Observable<CYFirstBaseBean<InfoBaseListBean>> bindWechat(String fufei){
        return RetrofitClient.getService().bindWechat("member.bindweixin",fufei);
    }

    /**
     * Sends a url and a channelcode and returns a GetLinkDTO. guideIndexParseContent further down
     * instead sends free text as keyword and returns a LinkParseDTO.
     */
    public static Observable<CYFirstBaseBean<GetLinkDTO>> guideUnknownGetLink(String url,String channelcode){
        return RetrofitClient.getService().guideUnknownGetLink("guide.unknown.get_link",url,channelcode);
    }

    public static Observable<CYFirstBaseBean<TbBangDanTopDTO>> guideTbTopGoods(){
        return RetrofitClient.getService().guideTbTopGoods("guide.tb.top_goods");
    }

    /**
     * The password is forwarded as a plain String. No confirmation or local check happens before
     * the request is built.
     */
    public static Observable<CYFirstBaseBean<Object>> memberDeleteAccount(String pwd){
        return RetrofitClient.getService().memberDeleteAccount("member.delete_account",pwd);
    }

    public static Observable<CYFirstBaseBean<InviteShareDTO>> shareShare(){
        return RetrofitClient.getService().shareShare("share.share");
    }

    /**
     * orderOrderSearch and orderOrderFinder take the same order_id. Search returns a
     * SearchOrderDTO, while finder returns only the envelope.
     */
    public static Observable<CYFirstBaseBean<SearchOrderDTO>> orderOrderSearch(String order_id){
        return RetrofitClient.getService().orderOrderSearch("order.order_search",order_id);
    }

    public static Observable<CYFirstBaseBean<Object>> orderOrderFinder(String order_id){
        return RetrofitClient.getService().orderOrderFinder("order.order_finder",order_id);
    }

    public static Observable<CYFirstBaseBean<OrderDetailDTO>> orderDetail(String id){
        return RetrofitClient.getService().orderDetail("order.detail",id);
    }

    /**
     * Filters come first and the page last: mobile, level, date_start and date_end are Strings,
     * and page is an int.
     */
    public static Observable<CYFirstBaseBean<MyFansDTO>> fansMyFansList(String mobile,String level,String date_start,String date_end,
                                                                        int page){
        return RetrofitClient.getService().fansMyFansList("fans.my_fans_list",mobile,level,date_start,date_end,page);
    }

    public static Observable<CYFirstBaseBean<MyFansDataDTO>> fansMyFansData(){
        return RetrofitClient.getService().fansMyFansData("fans.my_fans_data");
    }

    public static Observable<CYFirstBaseBean<MyFollowsDTO>> fansFollows(int page){
        return RetrofitClient.getService().fansFollows("fans.follows",page);
    }

    public static Observable<CYFirstBaseBean<LinkParseDTO>> guideIndexParseContent(String  keyword){
        return RetrofitClient.getService().guideIndexParseContent("guide.index.parse_content",keyword);
    }

    /**
     * The list is filtered by a type String and paged by page. myFavoriteAction below takes
     * num_iid plus a type and returns a FavoriteActionDTO.
     */
    public static Observable<CYFirstBaseBean<MyFavoriteGoodsDTO>> myFavoriteGoodsList(String  type,int page){
        return RetrofitClient.getService().myFavoriteGoodsList("myfavorite.goods_list",type,page);
    }

    public static Observable<CYFirstBaseBean<FavoriteActionDTO>> myFavoriteAction(String num_iid,String type){
        return RetrofitClient.getService().myFavoriteAction("myfavorite.action",num_iid,type);
    }

    /**
     * The notices list and the data list are each paged by a single int page. Their detail calls
     * differ: notices take only an id, while data detail also takes a page.
     */
    public static Observable<CYFirstBaseBean<NoticeListDTO>> myMessageNoticesList(int page){
        return RetrofitClient.getService().myMessageNoticesList("mymessage.notices_list",page);
    }

    public static Observable<CYFirstBaseBean<NoticeDetailDTO>> myMessageNoticesDetail(String id){
        return RetrofitClient.getService().myMessageNoticesDetail("mymessage.notices_detail",id);
    }

    public static Observable<CYFirstBaseBean<MessageDTO>> myMessageDataList(int page){
        return RetrofitClient.getService().myMessageDataList("mymessage.data_list",page);
    }

    public static Observable<CYFirstBaseBean<MessageDetailDTO>> myMessageDataDetail(String id,int page){
        return RetrofitClient.getService().myMessageDataDetail("mymessage.data_detail",id,page);
    }

    public static Observable<CYFirstBaseBean<MessageNumDTO>> myMessageDataCount(){
        return RetrofitClient.getService().myMessageDataCount("mymessage.data_count");
    }

    public static Observable<CYFirstBaseBean<PushSettingDTO>> myMessageGetMessageSet(){
        return RetrofitClient.getService().myMessageGetMessageSet("mymessage.get_message_set");
    }

    /**
     * message_type and status are ints passed through unchecked. Any int, including values the
     * server does not know, is sent.
     */
    public static Observable<CYFirstBaseBean<Object>> myMessageUpdMessageSet(int message_type,int status){
        return RetrofitClient.getService().myMessageUpdMessageSet("mymessage.upd_message_set",message_type,status);
    }

    /**
     * All four values are Strings. images is a single String, as in faceCheck.
     */
    public static Observable<CYFirstBaseBean<Object>> feedbackAddMsg( String  type,String  content,String  mobile,String  images){
        return RetrofitClient.getService().feedbackAddMsg("feedback.add_msg",type,content,mobile,images);
    }

    /**
     * price and coupon_reduce are Strings like the other three fields, so numbers must be
     * formatted by the caller before the call.
     */
    public static Observable<CYFirstBaseBean<GoodsShareDTO>> shareGoodsShare(String num_iid,String title,String pict_url,String price,String coupon_reduce){
        return RetrofitClient.getService().shareGoodsShare("share.goods_share",num_iid,title,pict_url,price,coupon_reduce);
    }

    public static Observable<CYFirstBaseBean<SearchActDTO>> shopSearchActBanner(){
        return RetrofitClient.getService().shopSearchActBanner("shop.search_act_banner");
    }

    /**
     * historyGetList and historyRemove both take only a channel String. Pass the same value to act
     * on the same history.
     */
    public static Observable<CYFirstBaseBean<SearchLogsDTO>> historyGetList(String channel){
        return RetrofitClient.getService().historyGetList("history.get_list",channel);
    }

    public static Observable<CYFirstBaseBean<SearchHotDTO>> shopSearchHot(){
        return RetrofitClient.getService().shopSearchHot("shop.search_hot");
    }

    /**
     * Returns SearchHotDTO, the same type as shopSearchHot, so one handler can render both the hot
     * list and the suggestions for a keyword.
     */
    public static Observable<CYFirstBaseBean<SearchHotDTO>> shopSearchWordsThink(String keyword){
        return RetrofitClient.getService().shopSearchWordsThink("shop.search_words_think",keyword);
    }

    public static Observable<CYFirstBaseBean<Object>> historyRemove(String channel){
        return RetrofitClient.getService().historyRemove("history.remove",channel);
    }

}
