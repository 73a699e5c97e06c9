/*
 * Screen for exchanging one points-mall item. It shows the item passed in the intent, asks the
 * presenter for an order preview, and asks again whenever the pay type or delivery address
 * changes. The preview fills in the cost of each method, the price and total for the chosen
 * method, and the address block. Submitting creates the order through the presenter. The screen
 * closes after a direct payment succeeds or on a PAY_SUCCESS event, which it can receive between
 * initialize and onDestroy.
 */
package com.cy.luohao.ui.integralmarket.exchange;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.address.AddressDetailBean;
import com.cy.luohao.data.integralmarket.IntegralGoodsDetailBean;
import com.cy.luohao.data.integralmarket.OrderReadyDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.member.address.MyAddressActivity;
import com.cy.luohao.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralGoodsExchangeActivity extends BaseActivity<IntegralCreateOrderPresenter> implements IIntegralCreateOrderView {
    /**
     * These strings are sent to the server as the pay type and compared with each PayMethodDTO's
     * paytype; the presenter branches on them as well.
     */
    public static final String PAY_TYPE_POINT = "point";
    public static final String PAY_TYPE_CREDIT = "credit";
    public static final String PAY_TYPE_WECHAT = "wechat";

    @BindView(R.id.goodsIv)
    ImageView goodsIv;
    @BindView(R.id.goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.goodsNumTv)
    TextView goodsNumTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.sumTv)
    TextView sumTv;
    @BindView(R.id.postageTv)
    TextView postageTv;

    @BindView(R.id.needPointTv)
    TextView needPointTv;
    @BindView(R.id.needYueTv)
    TextView needYueTv;
    @BindView(R.id.needMoneyTv)
    TextView needMoneyTv;

    @BindView(R.id.needPointIv)
    ImageView needPointIv;
    @BindView(R.id.needYueIv)
    ImageView needYueIv;
    @BindView(R.id.needWechatIv)
    ImageView needWechatIv;
    @BindView(R.id.addressLay)
    View addressLay;
    @BindView(R.id.hasAddressLay)
    View hasAddressLay;
    @BindView(R.id.receiverNameTv)
    TextView receiverNameTv;
    @BindView(R.id.receiverAddressTv)
    TextView receiverAddressTv;
    @BindView(R.id.noAddressLay)
    View noAddressLay;

    /**
     * Read from the intent in initialize; every request uses its goods id.
     */
    private IntegralGoodsDetailBean goodsBean;

    /**
     * Filled from the latest preview; a method missing from a later response keeps its earlier
     * bean, because setData only overwrites methods it finds.
     */
    private OrderReadyDTO.ListDTO.PayMethodDTO pointBean;
    private OrderReadyDTO.ListDTO.PayMethodDTO creditBean;
    private OrderReadyDTO.ListDTO.PayMethodDTO wechatBean;

    /**
     * Defaults to point and changes only through taps on the three pay rows, each of which reloads
     * the preview.
     */
    private String payType = PAY_TYPE_POINT;
    /**
     * Null until a CHOOSE_ADDRESS event arrives; it is sent as it stands, null included, with both
     * preview and create requests.
     */
    private String addressId;

    @UserAuth
    public static void start(Context context, IntegralGoodsDetailBean bean) {
        Intent intent = new Intent(context, IntegralGoodsExchangeActivity.class);
        // Stored as a Serializable extra under goodsBean, the key initialize reads back.
        intent.putExtra("goodsBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_goods_exchange;
    }

    @Override
    protected void initialize() {
        // Registration is guarded because EventBus throws if the same subscriber registers twice;
        // onDestroy mirrors the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // start must have supplied this extra, since the lines below use goodsBean without a null
        // check.
        goodsBean = (IntegralGoodsDetailBean) getIntent().getSerializableExtra("goodsBean");
        initToolbar(null);
        ImageUtil.load(goodsIv, goodsBean.getGoodsimg());
        goodsNameTv.setText(goodsBean.getTitle());
        // The presenter must exist before loadData, which calls it straight away.
        mPresenter = new IntegralCreateOrderPresenter(this);
        loadData();
    }

    @Override
    protected void loadData() {
        // Always asks for quantity 1 with a null remark; addressId is null on the first call.
        mPresenter.orderReady(goodsBean.getGoodsid(), 1, null, addressId, payType);
    }

    @Override
    public void setData(OrderReadyDTO bean) {
        // A null response or list leaves every field and label as it was.
        if (bean != null && bean.getList() != null) {
            OrderReadyDTO.ListDTO listDTO = bean.getList();
            // Entries whose paytype matches none of the three constants are skipped.
            for (OrderReadyDTO.ListDTO.PayMethodDTO payMethodDTO : listDTO.getPayMethod()) {
                if (PAY_TYPE_POINT.equals(payMethodDTO.getPaytype())) { // 根据需要积分
                    pointBean = payMethodDTO;
                } else if (PAY_TYPE_CREDIT.equals(payMethodDTO.getPaytype())) { //按照余额
                    creditBean = payMethodDTO;
                } else if (PAY_TYPE_WECHAT.equals(payMethodDTO.getPaytype())) { // 按照现金
                    wechatBean = payMethodDTO;
                }
            }
            if (pointBean != null) {
                // Each cost label is num followed by unit, so num 100 and unit pts give 100pts.
                needPointTv.setText(pointBean.getNum() + pointBean.getUnit());
            }
            if (creditBean != null) {
                needYueTv.setText(creditBean.getNum() + creditBean.getUnit());
            }
            if (wechatBean != null) {
                needMoneyTv.setText(wechatBean.getNum() + wechatBean.getUnit());
            }
            // Price and total come from the selected pay type's bean; a type that the response
            // does not list leaves them as they were.
            if (PAY_TYPE_POINT.equals(payType) && pointBean != null) {
                // The price puts the unit first and the total puts num first: num 100 and unit pts
                // give "pts : 100" and "100pts".
                priceTv.setText(pointBean.getUnit() + " : " + pointBean.getNum());
                sumTv.setText(pointBean.getNum() + pointBean.getUnit());
            }
            if (PAY_TYPE_CREDIT.equals(payType) && creditBean != null) {
                priceTv.setText(creditBean.getUnit() + " : " + creditBean.getNum());
                sumTv.setText(creditBean.getNum() + creditBean.getUnit());
            }
            if (PAY_TYPE_WECHAT.equals(payType) && wechatBean != null) {
                priceTv.setText(wechatBean.getUnit() + " : " + wechatBean.getNum());
                sumTv.setText(wechatBean.getNum() + wechatBean.getUnit());
            }
            // The whole address section is hidden when the order needs no address; otherwise it
            // shows either receiver and postage or the empty prompt.
            if (listDTO.getNeedAddress()) { // 需要收货信息
                addressLay.setVisibility(View.VISIBLE);
                if (listDTO.getAddressInfo() != null) { // 有收货信息
                    hasAddressLay.setVisibility(View.VISIBLE);
                    noAddressLay.setVisibility(View.GONE);
                    receiverNameTv.setText(listDTO.getAddressInfo().getRealname() + " " + listDTO.getAddressInfo().getMobile());
                    // Parts are joined with no separator in province, city, area, town, street
                    // order.
                    receiverAddressTv.setText(listDTO.getAddressInfo().getProvince() + listDTO.getAddressInfo().getCity() + listDTO.getAddressInfo().getArea() + listDTO.getAddressInfo().getTown() + listDTO.getAddressInfo().getAddress());
                    // Postage is written only when an address exists; without one, postageTv keeps
                    // its earlier text.
                    postageTv.setText("￥" + listDTO.getAddressInfo().getPostage());
                } else { // 无收货信息
                    hasAddressLay.setVisibility(View.GONE);
                    noAddressLay.setVisibility(View.VISIBLE);
                }
            } else {
                addressLay.setVisibility(View.GONE);
            }

        }
    }

    @OnClick({R.id.pointLay, R.id.yueLay, R.id.wechatLay, R.id.addressLay, R.id.submitTv})
    @SingleClick
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.pointLay:
                // Each pay row sets payType, marks its own icon selected and the other two
                // unselected, then reloads so the price and total follow the new choice.
                payType = PAY_TYPE_POINT;
                ImageUtil.loadSrc(needPointIv, R.drawable.ic_create_order_selected);
                ImageUtil.loadSrc(needYueIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needWechatIv, R.drawable.ic_unselect_round_black_white);
                loadData();
                break;
            case R.id.yueLay:
                payType = PAY_TYPE_CREDIT;
                ImageUtil.loadSrc(needPointIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needYueIv, R.drawable.ic_create_order_selected);
                ImageUtil.loadSrc(needWechatIv, R.drawable.ic_unselect_round_black_white);
                loadData();
                break;
            case R.id.wechatLay:
                payType = PAY_TYPE_WECHAT;
                ImageUtil.loadSrc(needPointIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needYueIv, R.drawable.ic_unselect_round_black_white);
                ImageUtil.loadSrc(needWechatIv, R.drawable.ic_create_order_selected);
                loadData();
                break;
            case R.id.addressLay:
                // The chosen address comes back as a CHOOSE_ADDRESS event, not as an activity
                // result.
                MyAddressActivity.start(getActivity());
                break;
            case R.id.submitTv:
                // Uses quantity 1 and an empty remark (loadData sends null), with the current
                // address id and pay type; what follows depends on the presenter's pay-type
                // branch.
                mPresenter.orderCreate(goodsBean.getGoodsid(), 1, "", addressId, payType);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the handler can update views and reload directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        int code = event.getCode();
        switch (code) {
            case EventBusUtil.CHOOSE_ADDRESS: // 选择收货地址
                // The event data is cast to AddressDetailBean without a check; its id replaces
                // addressId and the preview reloads with the new address.
                addressId = ((AddressDetailBean) event.getData()).getId();
                loadData();
                break;
            case EventBusUtil.PAY_SUCCESS:
                // Closes this screen without opening the result screen.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initialize.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showCreateOrderResult() {
        // Reached after a point or credit payment succeeds; the result screen opens and this one
        // closes, so going back skips the paid order.
        CreateResultActivity.start(getActivity());
        finish();
    }
}
