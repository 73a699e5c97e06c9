/*
 * Declares the app's HTTP calls as a Retrofit interface that Retrofit turns into a working client,
 * one method per server operation. Every method sends a POST to the same absolute URL, and every
 * response is parsed into a CYFirstBaseBean that wraps a payload type chosen per call. All methods
 * except the image upload send a URL-encoded form whose first field is type. The Java method name
 * never reaches the server, so calls that share a field list can only be told apart by the values
 * passed, above all by type. Returning Observable needs an RxJava 2 call adapter registered on the
 * Retrofit instance, and each subscription issues its own request.
 */
package com.cy.luohao.http;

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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<HomeTabBaseListBean>> getHomeTabList(
            @Field("type") String type
    );

    /**
     * Wire keys come from the annotation values, not from parameter names: sourceType goes out as
     * dtype and dataType as dtype1. page and psize are primitive ints, so they are always sent as
     * decimal text, zero included.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<HomeTabOtherBaseListBean>> getOtherTabList(
            @Field("type") String type,
            @Field("dtype") String sourceType,
            @Field("dtype1") String dataType,
            @Field("page") int page,
            @Field("psize") int pageSize
    );

    /**
     * The parameter stageType is posted under the key openid1, so searching the server side by the
     * Java name will not find it.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<HomeMainBaseBean>> getYouXuanTabList(
            @Field("type") String type,
            @Field("openid1") String stageType
    );

    /**
     * Paged through page and psize like getOtherTabList. shopType keeps its own name as the key.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<YouXuanBottomBean>> shopBottom(
            @Field("type") String type,
            @Field("shopType") String shopType,
            @Field("page") int page,
            @Field("psize") int psize
    );

    /**
     * The Java parameter gid is posted under the key acid, while toType keeps its name.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GetLinkDTO>> guideUnknownGetLink(
            @Field("type") String type,
            @Field("toType") String toType,
            @Field("acid") String gid
    );

    /**
     * guideTbGoodsInfo, guideJdGoodsInfo, guideVipGoodsInfo and guidePddGoodsDetail share the URL,
     * the keys type and goodsid, and GoodsDetailDTO. For equal arguments they therefore send the
     * same form, and only the type value the caller supplies separates one platform's lookup from
     * another's.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsDetailDTO>> guideTbGoodsInfo(
            @Field("type") String type,
            @Field("goodsid") String goodsid
    );

    /**
     * The same request shape as guideTbGoodsInfo. Passing the wrong type value here would reach a
     * different lookup without any compile-time sign.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsDetailDTO>> guideJdGoodsInfo(
            @Field("type") String type,
            @Field("goodsid") String goodsid
    );

    /**
     * Also identical in shape to guideTbGoodsInfo, so its type argument alone selects this lookup.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsDetailDTO>> guideVipGoodsInfo(
            @Field("type") String type,
            @Field("goodsid") String goodsid
    );

    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchGoodsDTO>> guideTbSearchGoods(
            @Field("type") String type,
            @Field("searchword") String searchword,
            @Field("coupon") String coupon,
            @Field("sort") String sort,
            @Field("page") int page
    );

    /**
     * Same fields and reply as guideTbSearchGoods; only the type value distinguishes it.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchGoodsDTO>> guidePddSearchGoods(
            @Field("type") String type,
            @Field("searchword") String searchword,
            @Field("coupon") String coupon,
            @Field("sort") String sort,
            @Field("page") int page
    );

    /**
     * Same fields and reply as guideTbSearchGoods; only the type value distinguishes it.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchGoodsDTO>> guideWphSearchGoods(
            @Field("type") String type,
            @Field("searchword") String searchword,
            @Field("coupon") String coupon,
            @Field("sort") String sort,
            @Field("page") int page
    );

    /**
     * Same fields and reply as guideTbSearchGoods; only the type value distinguishes it.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchGoodsDTO>> guideJdSearchGoods(
            @Field("type") String type,
            @Field("searchword") String searchword,
            @Field("coupon") String coupon,
            @Field("sort") String sort,
            @Field("page") int page
    );


    /**
     * goods_sign and search_id are posted under the same names as the parameters. The reply is
     * parsed as GoodsPDDLinkBaseBean, the same type getPddGenerateurl1 returns.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsPDDLinkBaseBean>> guidePddGetLink(
            @Field("type") String type,
            @Field("goods_sign") String goods_sign,
            @Field("search_id") String search_id
    );


    /**
     * Sends type plus goodsid, exactly like guideTbGoodsInfo, so the type value is its only
     * difference from the other goods-detail calls.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsDetailDTO>> guidePddGoodsDetail(
            @Field("type") String type,
            @Field("goodsid") String goodsid
    );

    /**
     * The parameter is named from, but its value is posted under the key content.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<LinkParseDTO>> guideIndexParseContent(
            @Field("type") String type,
            @Field("content") String from
    );

    /**
     * Takes a rankType filter plus page/psize paging; both ints are always present in the form.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<TbMainBean>> guideTbMain(
            @Field("type") String type,
            @Field("rankType") String rankType,
            @Field("page") int page,
            @Field("psize") int psize
    );

    /**
     * This call and guideTbTbBanner below both post nothing but type; they differ only in that
     * value and in the class the body is parsed into.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<TbBangDanTopDTO>> guideTbTopGoods(
            @Field("type") String type
    );

    /**
     * Same single-field form as guideTbTopGoods, parsed into TbBannerBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<TbBannerBean>> guideTbTbBanner(
            @Field("type") String type
    );

    /**
     * plateType is posted under the key from. Any of the add* Strings left null are omitted from
     * the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsShareDTO>> shareGoodsShare(
            @Field("type") String type,
            @Field("goodsid") String goodsid,
            @Field("from") String plateType,
            @Field("addOrderUrl") String addOrderUrl,
            @Field("addTips") String addTips,
            @Field("addDlCode") String addDlCode
    );

    /**
     * Paged by page and psize; the result is parsed as CyTutorialBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<CyTutorialBean>> helpGetVideoList(
            @Field("type") String type,
            @Field("page") int page,
            @Field("psize") int psize
    );

    /**
     * shopSearchHot and shopSearchWordsThink both parse into SearchHotDTO. This one sends only
     * type.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchHotDTO>> shopSearchHot(
            @Field("type") String type
    );

    /**
     * Adds keyword to the shopSearchHot form. A null keyword is dropped, making the form identical
     * in keys to shopSearchHot.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchHotDTO>> shopSearchWordsThink(
            @Field("type") String type,
            @Field("keyword") String keyword
    );

    /**
     * Sends only type; the reply shape is SearchActDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchActDTO>> shopSearchActBanner(
            @Field("type") String type
    );

    /**
     * Paged address list. A single entry is fetched by its id through addressInfo, and
     * addressUpdate and addressDelete use the same id key.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<AddressListDTO>> addressList(
            @Field("type") String type,
            @Field("page") int page,
            @Field("psize") int psize
    );

    /**
     * The id is a String, as in addressUpdate and addressDelete, so ids pass through as text with
     * no numeric conversion here.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<AddressDTO>> addressInfo(
            @Field("type") String type,
            @Field("id") String id
    );

    /**
     * Ten String fields, isdefault included, each posted under the parameter's own name. The reply
     * is typed Object, so this interface names no payload shape for it.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> addressAdd(
            @Field("type") String type,
            @Field("realname") String realname,
            @Field("mobile") String mobile,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("street") String street,
            @Field("address") String address,
            @Field("isdefault") String isdefault
    );

    /**
     * The same keys as addressAdd plus id in second place. Java argument order only binds values
     * to annotations, so swapping two same-typed String arguments would still compile while
     * sending each value under the other's key.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> addressUpdate(
            @Field("type") String type,
            @Field("id") String id,
            @Field("realname") String realname,
            @Field("mobile") String mobile,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("street") String street,
            @Field("address") String address,
            @Field("isdefault") String isdefault
    );

    /**
     * Sends the address id alone; the reply is typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> addressDelete(
            @Field("type") String type,
            @Field("id") String id
    );

    /**
     * goodsId is posted as goodsid.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<IntegralGoodsDetailDTO>> integralGoodsDetail(
            @Field("type") String type,
            @Field("goodsid") String goodsId
    );

    /**
     * Only type is sent; parsed into IntegralMarketTopDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<IntegralMarketTopDTO>> integralMarketTop(
            @Field("type") String type
    );

    /**
     * goodsType is posted as goods_type and pageSize as psize.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<IntegralMarketGoodsDTO>> integralMarketGoods(
            @Field("type") String type,
            @Field("goods_type") String goodsType,
            @Field("page") int page,
            @Field("psize") int pageSize
    );

    /**
     * Only type is sent; the version data comes back in VersionBaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<VersionBaseBean>> getAppVersion(
            @Field("type") String type
    );

    /**
     * imgUrls is a single String, so several image addresses have to be combined by the caller
     * before the call; the form carries no list.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> feedbackAddMsg(
            @Field("type") String type,
            @Field("content") String content,
            @Field("ftype") String ftype,
            @Field("imgUrls") String imgUrls,
            @Field("appversion") String appversion
    );


    /**
     * signHome and signDoSign both post only type and differ in the type value and the reply
     * class, SignHomeDTO versus SignResultDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SignHomeDTO>> signHome(
            @Field("type") String type
    );

    /**
     * Each subscription posts once, so subscribing twice sends two sign requests.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SignResultDTO>> signDoSign(
            @Field("type") String type
    );


    /**
     * orderCreate and orderReady declare the same six parameters in the same order and send the
     * same keys. num is posted as total and, as an int, is always included. They differ in the
     * type value and in the reply: OrderCreateDTO here, OrderReadyDTO there.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<OrderCreateDTO>> orderCreate(
            @Field("type") String type,
            @Field("goodsid") String goodsId,
            @Field("total") int num,
            @Field("couponid") String couponId,
            @Field("addressid") String addressId,
            @Field("paytype") String payType
    );

    /**
     * Same form as orderCreate, parsed into OrderReadyDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<OrderReadyDTO>> orderReady(
            @Field("type") String type,
            @Field("goodsid") String goodsId,
            @Field("total") int num,
            @Field("couponid") String couponId,
            @Field("addressid") String addressId,
            @Field("paytype") String payType
    );

    /**
     * orderSn is posted as ordersn, the key every order-number call here uses.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<OrderDetailDTO>> orderDetail(
            @Field("type") String type,
            @Field("ordersn") String orderSn
    );

    /**
     * Adds paytype to ordersn. PayParamDTO is also the reply of replacementOrderPayParam,
     * agentPayParam and agentVipPayParam.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<PayParamDTO>> orderPayParam(
            @Field("type") String type,
            @Field("ordersn") String orderSn,
            @Field("paytype") String payType
    );

    /**
     * Eight String filters, each dropped when null. Unlike most list calls here, it sends no page
     * field.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MyOrderDTO>> orderGetList(
            @Field("type") String type,
            @Field("dataType") String dataType,
            @Field("orderType") String orderType,
            @Field("ptType") String ptType,
            @Field("status1") String status1,
            @Field("status2") String status2,
            @Field("status3") String status3,
            @Field("keyword") String keyword
    );

    /**
     * Only type is sent; parsed as InfoBaseListBean, like the verify-code calls.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> logOut(
            @Field("type") String type
    );

    /**
     * Only type is sent; the user comes back in UserInfoBaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<UserInfoBaseBean>> getUserInfo(
            @Field("type") String type
    );

    /**
     * getPasswordVerifyCode, getLoginVerifyCode, delMobileVerifyCode, editMobileVerifyCode and
     * bindMobileVerifyCode all post type and mobile and parse InfoBaseListBean. For one number
     * they differ only by the type value.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> getPasswordVerifyCode(
            @Field("type") String type,
            @Field("mobile") String mobile
    );

    /**
     * Same shape as getPasswordVerifyCode; see the note there.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> getLoginVerifyCode(
            @Field("type") String type,
            @Field("mobile") String mobile
    );

    /**
     * The password is posted in the pwd field URL-encoded but otherwise as passed. loginWithPwd,
     * loginWithVerifyCode and loginUseWechat all yield UserTokenBaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<UserTokenBaseBean>> loginWithPwd(
            @Field("type") String type,
            @Field("mobile") String mobile,
            @Field("pwd") String pwd
    );

    /**
     * verifycode is the key also used by forgetPsw, memberDeleteAccount and memberBindMobile.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<UserTokenBaseBean>> loginWithVerifyCode(
            @Field("type") String type,
            @Field("mobile") String mobile,
            @Field("verifycode") String verifycode
    );

    /**
     * Only type is sent; parsed as InfoBaseListBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> cancelTbAuth(
            @Field("type") String type
    );

    /**
     * loginUseWechat and bindWechat post the same single code key. This one returns
     * UserTokenBaseBean, while bindWechat returns InfoBaseListBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<UserTokenBaseBean>> loginUseWechat(
            @Field("type") String type,
            @Field("code") String code
    );

    /**
     * memberBindWx sends the same keys but is typed Object; the type value picks between them.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> bindWechat(
            @Field("type") String type,
            @Field("code") String code
    );

    /**
     * Posts only type. getAddressByCode narrows the lookup by a code value.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<ProvinceBaseBean>> getAllAddress(
            @Field("type") String type
    );

    /**
     * code is a String, so its text is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<ProviceCodingBaseBean>> getAddressByCode(
            @Field("type") String type,
            @Field("code") String code
    );

    /**
     * Four values are posted, the old and new numbers each with a matching code, under old_mobile,
     * new_mobile, old_code and new_code.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> memberEditMobile(
            @Field("type") String type,
            @Field("old_mobile") String oldMobile,
            @Field("new_mobile") String newMobile,
            @Field("old_code") String oldCode,
            @Field("new_code") String newCode
    );


    /**
     * Sends verifycode; the reply is typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> memberDeleteAccount(
            @Field("type") String type,
            @Field("verifycode") String verifycode
    );

    /**
     * Posts mobile, verifycode and pwd together in one request.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> forgetPsw(
            @Field("type") String type,
            @Field("mobile") String mobile,
            @Field("verifycode") String verifycode,
            @Field("pwd") String pwd
    );

    /**
     * memberUnbindWx and memberBindWx have identical keys and reply type, so only type separates
     * them.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> memberUnbindWx(
            @Field("type") String type,
            @Field("code") String code
    );

    /**
     * Same form as memberUnbindWx; see the note there.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> memberBindWx(
            @Field("type") String type,
            @Field("code") String code
    );

    /**
     * Sends mobile and verifycode; the reply is typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> memberBindMobile(
            @Field("type") String type,
            @Field("mobile") String mobile,
            @Field("verifycode") String verifycode
    );


    /**
     * Only type is sent; the counts arrive in MessageNumDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MessageNumDTO>> myMessageDataCount(
            @Field("type") String type
    );

    /**
     * Paged by page only, with no psize key.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<NoticeListDTO>> myMessageNoticesList(
            @Field("type") String type,
            @Field("page") int page
    );

    /**
     * Sends a notice id as a String.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<NoticeDetailDTO>> myMessageNoticesDetail(
            @Field("type") String type,
            @Field("id") String id
    );

    /**
     * Paged by page only, like myMessageNoticesList.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MessageDTO>> myMessageDataList(
            @Field("type") String type,
            @Field("page") int page
    );

    /**
     * Posts openid alongside page.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MessageDetailDTO>> myMessageDataDetail(
            @Field("type") String type,
            @Field("openid") String openid,
            @Field("page") int page
    );

    /**
     * Only type is sent; parsed into PushSettingDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<PushSettingDTO>> myMessageGetMessageSet(
            @Field("type") String type
    );

    /**
     * enable and personality are ints, so both are always sent as decimal text; there is no way to
     * send one without the other.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> myMessageUpdMessageSet(
            @Field("type") String type,
            @Field("enable") int enable,
            @Field("personality") int personality
    );

    /**
     * orderOrderFinder and orderOrderSearch send the same keys. This one is typed Object and the
     * other SearchOrderDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> orderOrderFinder(
            @Field("type") String type,
            @Field("ordersn") String ordersn
    );

    /**
     * The same keys as orderPayParam, ordersn and paytype, but the reply is typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> orderPay(
            @Field("type") String type,
            @Field("ordersn") String ordersn,
            @Field("paytype") String paytype
    );

    /**
     * Same form as orderOrderFinder, parsed into SearchOrderDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchOrderDTO>> orderOrderSearch(
            @Field("type") String type,
            @Field("ordersn") String ordersn
    );

    /**
     * Only type is sent; parsed into MyInviteCodeDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MyInviteCodeDTO>> memberMyCode(
            @Field("type") String type
    );

    /**
     * Only type is sent; parsed into InviteShareDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InviteShareDTO>> shareShare(
            @Field("type") String type
    );

    /**
     * Ten String fields, each left out when null, so a call with only nickname set sends just type
     * and nickname. The birth date travels as three separate Strings.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> memberEditInfo(
            @Field("type") String type,
            @Field("alipay") String alipay,
            @Field("nickname") String nickname,
            @Field("avatar") String avatar,
            @Field("gender") String gender,
            @Field("weixin") String weixin,
            @Field("birthyear") String birthyear,
            @Field("birthmonth") String birthmonth,
            @Field("birthday") String birthday,
            @Field("province") String province,
            @Field("city") String city
    );

    /**
     * 图片上传
     */
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<ImageFileBaseBean>> uploadFile(
            @Body RequestBody requestBody
    );


    ///////////////////////////////////////   二手    /////////////////////////////////////////////

    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandCategoryDTO>> replacementIndexCategory(
            @Field("type") String type
    );

    /**
     * categoryId is posted as cid. keyword and the four region Strings are dropped when null,
     * while page is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandGoodsDTO>> replacementIndexGoodsList(
            @Field("type") String type,
            @Field("cid") String categoryId,
            @Field("page") int page,
            @Field("keyword") String keyword,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town
    );

    /**
     * goodsId is posted under the key id, as in the other replacement calls that take it.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandGoodsDetailDTO>> replacementIndexGoodsDetail(
            @Field("type") String type,
            @Field("id") String goodsId
    );

    /**
     * The goods id goes out as id, together with an always-present page.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsMessagesDTO>> replacementIndexMsgList(
            @Field("type") String type,
            @Field("id") String goodsId,
            @Field("page") int page
    );

    /**
     * Posts the goods id as id plus the content text.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementIndexMsgAdd(
            @Field("type") String type,
            @Field("id") String goodsId,
            @Field("content") String content
    );

    /**
     * The parameter is named goodsId but is posted under the key openid.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementIndexFollow(
            @Field("type") String type,
            @Field("openid") String goodsId
    );

    /**
     * replacementOrderReady and replacementOrderCreate send identical keys, id and addressid. They
     * differ in the type value and in the reply class.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandOrderReadyDTO>> replacementOrderReady(
            @Field("type") String type,
            @Field("id") String goodsId,
            @Field("addressid") String addressId
    );

    /**
     * Same form as replacementOrderReady, parsed into OrderCreateDTO like orderCreate.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<OrderCreateDTO>> replacementOrderCreate(
            @Field("type") String type,
            @Field("id") String goodsId,
            @Field("addressid") String addressId
    );

    /**
     * Takes only ordersn, with no paytype, unlike orderPayParam.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<PayParamDTO>> replacementOrderPayParam(
            @Field("type") String type,
            @Field("ordersn") String orderSn
    );

    /**
     * Sends ordersn alone; the reply is typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementOrderCancelPay(
            @Field("type") String type,
            @Field("ordersn") String orderSn
    );


    ////////////////////////////////////  卖家 ////////////////////////////////////////////////

    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandElementDTO>> replacementManagerGetElement(
            @Field("type") String type
    );

    /**
     * Only type is sent; parsed into ExpressCompanyDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<ExpressCompanyDTO>> replacementManagerGetExpress(
            @Field("type") String type
    );

    /**
     * Paged by page only.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandOrderDTO>> replacementManagerOrderList(
            @Field("type") String type,
            @Field("page") int page
    );

    /**
     * orderSn is posted as ordersn.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandOrderDetailDTO>> replacementManagerOrderDetail(
            @Field("type") String type,
            @Field("ordersn") String orderSn
    );

    /**
     * companyCode is posted as expresscom and expressSn as expresssn.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementManagerOrderSend(
            @Field("type") String type,
            @Field("ordersn") String orderSn,
            @Field("expresscom") String companyCode,
            @Field("expresssn") String expressSn
    );


    /**
     * Same form as replacementOrderCancelPay; only type differs.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementManagerOrderForceCancel(
            @Field("type") String type,
            @Field("ordersn") String orderSn
    );

    /**
     * status is a String filter that is dropped when null; page is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SecondHandGoodsDTO>> replacementManagerGoodsList(
            @Field("type") String type,
            @Field("status") String status,
            @Field("page") int page
    );

    /**
     * The goods id is posted as id and parsed into ManagerGoodsDetailDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<ManagerGoodsDetailDTO>> replacementManagerDetail(
            @Field("type") String type,
            @Field("id") String goodsId
    );

    /**
     * Same form as replacementManagerDetail, typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementManagerDel(
            @Field("type") String type,
            @Field("id") String goodsId
    );

    /**
     * Carries eighteen fields, which are replacementManagerCreate's seventeen plus id in second
     * place. imgs and cids are single Strings, so any list has to be joined by the caller. Prices
     * are Strings, so no number formatting happens here. Keys mix snake case (postage_price,
     * item_name) with camel case (extWay), and each must match the server exactly.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementManagerUpdate(
            @Field("type") String type,
            @Field("id") String id,
            @Field("title") String title,
            @Field("price") String price,
            @Field("postage_price") String postage_price,
            @Field("fake_price") String fake_price,
            @Field("addressid") String addressid,
            @Field("imgs") String imgs,
            @Field("cids") String cids,
            @Field("reason") String reason,
            @Field("desc") String desc,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("item_name") String item_name,
            @Field("extWay") String extWay,
            @Field("postage_type") String postage_type
    );


    /**
     * The same fields as replacementManagerUpdate without id, with every later parameter shifted
     * one place earlier.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementManagerCreate(
            @Field("type") String type,
            @Field("title") String title,
            @Field("price") String price,
            @Field("postage_price") String postage_price,
            @Field("fake_price") String fake_price,
            @Field("addressid") String addressid,
            @Field("imgs") String imgs,
            @Field("cids") String cids,
            @Field("reason") String reason,
            @Field("desc") String desc,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("item_name") String item_name,
            @Field("extWay") String extWay,
            @Field("postage_type") String postage_type
    );

    /**
     * Posts the goods id as id together with a String status.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> replacementManagerStatus(
            @Field("type") String type,
            @Field("id") String goodsId,
            @Field("status") String status
    );


    /**
     * timeSet and gainType are Strings, each omitted when null.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<EarnReportDTO>> earnReport(
            @Field("type") String type,
            @Field("timeSet") String timeSet,
            @Field("gainType") String gainType
    );

    /**
     * Only type is sent; parsed into BalanceDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<BalanceDTO>> memberGetBalance(
            @Field("type") String type
    );

    /**
     * Only type is sent and no paging key, so the request cannot ask for further pages.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<DrawLogDTO>> earnWithDrawLog(
            @Field("type") String type
    );

    /**
     * Only type is sent; parsed into MyFansDataDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MyFansDataDTO>> fansMyFansData(
            @Field("type") String type
    );

    /**
     * Four String filters, each dropped when null, plus an always-present page.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MyFansDTO>> fansMyFansList(
            @Field("type") String type,
            @Field("fromType") String fromType,
            @Field("sort") String sort,
            @Field("keyword") String keyword,
            @Field("activeType") String activeType,
            @Field("page") int page
    );

    /**
     * Paged by page only.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MyFollowsDTO>> fansFollows(
            @Field("type") String type,
            @Field("page") int page
    );

    /**
     * historyGetList and historyRemove send identical keys, type and pt; only the type value and
     * the reply class differ.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<SearchLogsDTO>> historyGetList(
            @Field("type") String type,
            @Field("pt") String pt
    );

    /**
     * Same form as historyGetList, typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> historyRemove(
            @Field("type") String type,
            @Field("pt") String pt
    );

    /**
     * page is an int, while time is a String dropped when null.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<PointLogsDTO>> pointLogs(
            @Field("type") String type,
            @Field("page") int page,
            @Field("time") String time
    );

    /**
     * num is a String, so the amount is sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> earnWithDraw(
            @Field("type") String type,
            @Field("toType") String toType,
            @Field("num") String num
    );

    /**
     * timeSet is the only filter; parsed into AgentCenterDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<AgentCenterDTO>> agentCenter(
            @Field("type") String type,
            @Field("timeSet") String timeSet
    );

    /**
     * Uses page plus timeSet, in that declared order.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<AgentSortListDTO>> agentSortList(
            @Field("type") String type,
            @Field("page") int page,
            @Field("timeSet") String timeSet
    );

    /**
     * Posts a single code; the reply is typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> agentSuperCode(
            @Field("type") String type,
            @Field("code") String code
    );

    /**
     * Takes only ordersn, like agentVipPayParam.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<PayParamDTO>> agentPayParam(
            @Field("type") String type,
            @Field("ordersn") String ordersn
    );

    /**
     * agentType is an int placed between province and city, so positional arguments must follow
     * this declaration order, not geographic order.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<OrderCreateDTO>> agentApply(
            @Field("type") String type,
            @Field("province") String province,
            @Field("agentType") int agentType,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town
    );

    /**
     * Only type is sent; the reply is typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> agentApplyBase(
            @Field("type") String type
    );

    /**
     * All three images are form Strings, so they travel as text. uploadFile is the only call here
     * that takes a raw request body.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> faceCheck(
            @Field("type") String type,
            @Field("idcardImage") String idcardImage,
            @Field("idcardback") String idcardback,
            @Field("faceImage") String faceImage
    );

    /**
     * agentUp2Vip and agentUp2VipCheck both send only type and are typed Object, so the type value
     * is their only difference.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> agentUp2Vip(
            @Field("type") String type
    );

    /**
     * Same single-field form as agentUp2Vip.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> agentUp2VipCheck(
            @Field("type") String type
    );
    /**
     * Sends a code and returns OrderCreateDTO, like the other order-creating calls.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<OrderCreateDTO>> agentVipOrderCreate(
            @Field("type") String type,
            @Field("code") String code
    );

    /**
     * Same shape as agentPayParam, ordersn alone.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<PayParamDTO>> agentVipPayParam(
            @Field("type") String type,
            @Field("ordersn") String ordersn
    );

    /**
     * Same keys as orderPay, ordersn and paytype, and also typed Object.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<Object>> agentVipOrderPay(
            @Field("type") String type,
            @Field("ordersn") String ordersn,
            @Field("paytype") String paytype
    );
    /**
     * ptShopType is dropped when null; page is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<MyFavoriteGoodsDTO>> myFavoriteGoodsList(
            @Field("type") String type,
            @Field("ptShopType") String ptShopType,
            @Field("page") int page
    );
    /**
     * Adds goodsid to the ptShopType key and parses into FavoriteActionDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<FavoriteActionDTO>>myFavoriteAction(
            @Field("type") String type,
            @Field("ptShopType") String ptShopType,
            @Field("goodsid") String goodsid
    );

    /**
     * The single argument is posted under the key yaoqingma.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<FuliBindDTO>>memberBindCode(
            @Field("type") String type,
            @Field("yaoqingma") String yaoqingma
    );

    /**
     * Same form as getLoginVerifyCode; see the note at getPasswordVerifyCode.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>>delMobileVerifyCode(
            @Field("type") String type,
            @Field("mobile") String mobile
    );
    /**
     * Only type is sent; parsed into NewUserFuliCheckDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<NewUserFuliCheckDTO>> memberNewUserCheck(
            @Field("type") String type
    );
    /**
     * The parameter code is posted under the key othertype.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<GoodsPDDLinkBaseBean>> getPddGenerateurl1(
            @Field("type") String type,
            @Field("othertype") String code
    );

    /**
     * pwd1 and pwd2 are both sent as given; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>>memberEditPwd(
            @Field("type") String type,
            @Field("pwd1") String pwd1,
            @Field("pwd2") String pwd2
    );

    /**
     * Same type plus mobile form as the other verify-code calls.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> editMobileVerifyCode(
            @Field("type") String type,
            @Field("mobile") String mobile
    );

    /**
     * Same type plus mobile form as the other verify-code calls.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<InfoBaseListBean>> bindMobileVerifyCode(
            @Field("type") String type,
            @Field("mobile") String mobile
    );

    /**
     * toType is the only filter; parsed into WaimaiDTO.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<WaimaiDTO>>guideUnknownYiqifa(
            @Field("type") String type,
            @Field("toType") String toType
    );

    /**
     * Only type is sent; the reply is parsed into TaoBaoAuthBaseBean.
     */
    @FormUrlEncoded
    @POST("https://api.shop.example/apps/")
    Observable<CYFirstBaseBean<TaoBaoAuthBaseBean>> taobaoAuthLogin(
            @Field("type") String type
    );
}
