/*
 * Screen for confirming and placing an order for one second-hand item. It reads the item from the
 * launch intent, shows its image and title, and asks the presenter for an order-ready summary
 * keyed by the goods id and the current address id. Picking an address on another screen arrives
 * as an EventBus event that stores the new id and reloads the summary, and a pay-success event
 * closes the screen. Submit sends the same goods id and address id to the presenter to create the
 * order. The screen is registered on the default EventBus from initialize until onDestroy.
 */
package com.cy.luohao.ui.secondhand.exchange;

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
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailDTO;
import com.cy.luohao.data.secondhand.SecondHandOrderReadyDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.member.address.MyAddressActivity;
import com.cy.luohao.utils.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondHandCreateOrderActivity extends BaseActivity<SecondHandCreateOrderPresenter> implements ISecondHandCreateOrderView {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.goodsIv)
    ImageView goodsIv;
    @BindView(R.id.goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.addressLay)
    View addressLay;
    @BindView(R.id.hasAddressLay)
    View hasAddressLay;
    @BindView(R.id.noAddressLay)
    View noAddressLay;
    @BindView(R.id.sumTv)
    TextView sumTv;
    @BindView(R.id.receiverNameTv)
    TextView receiverNameTv;
    @BindView(R.id.receiverAddressTv)
    TextView receiverAddressTv;
    @BindView(R.id.postageTv)
    TextView postageTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    /**
     * Set only from the intent in initialize; every later request reads the goods id from it.
     */
    private SecondHandGoodsDetailDTO.ListDTO.GoodsDTO goodsBean;
    /**
     * Stays null until a CHOOSE_ADDRESS event arrives, so the first summary request, and a submit
     * made before choosing, both send null.
     */
    private String addressId;

    /**
     * Puts the item in the intent under "goodsBean", the same key initialize reads, so the two
     * must match.
     */
    @UserAuth
    public static void start(Context context, SecondHandGoodsDetailDTO.ListDTO.GoodsDTO goodsBean) {
        Intent intent = new Intent(context, SecondHandCreateOrderActivity.class);
        intent.putExtra("goodsBean", goodsBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_hand_create_order;
    }

    @Override
    protected void initialize() {
        // The guard keeps the screen from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Assumes the screen was opened through start; a missing extra leaves goodsBean null and
        // the next lines would throw.
        goodsBean = (SecondHandGoodsDetailDTO.ListDTO.GoodsDTO) getIntent().getSerializableExtra("goodsBean");
        // The presenter must exist before loadData runs at the end of this method.
        mPresenter = new SecondHandCreateOrderPresenter(this);
        ImageUtil.load(goodsIv, goodsBean.getGoodsimg());
        goodsNameTv.setText(goodsBean.getTitle());

        loadData();
    }

    @Override
    protected void loadData() {
        // Also runs again after each address change, so the totals and postage are refreshed for
        // the new address.
        mPresenter.orderReady(goodsBean.getGoodsid(), addressId);
    }

    @SingleClick
    @OnClick({R.id.submitTv, R.id.addressLay, R.id.backView})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.addressLay:
                MyAddressActivity.start(getActivity());
                break;
            case R.id.submitTv:
                // Uses whatever addressId is current when the button is pressed.
                mPresenter.orderCreate(goodsBean.getGoodsid(), addressId);
                break;
        }
    }

    @Override
    public void setData(SecondHandOrderReadyDTO result) {
        // A null result or list leaves the screen as it was.
        if (result != null && result.getList() != null) {
            SecondHandOrderReadyDTO.ListDTO data = result.getList();
            sumTv.setText("￥" + data.getNeedPay());
            priceTv.setText("￥" + data.getGoodsList().getPrice());
            // The address row becomes visible only once a summary has arrived.
            addressLay.setVisibility(View.VISIBLE);
            if (data.getAddressInfo() != null) {
                hasAddressLay.setVisibility(View.VISIBLE);
                noAddressLay.setVisibility(View.GONE);
                receiverNameTv.setText(data.getAddressInfo().getRealname() + " " + data.getAddressInfo().getMobile());
                // The address parts are joined with no separator, e.g. province, city, area, town
                // and street in a single run.
                receiverAddressTv.setText(data.getAddressInfo().getProvince() + data.getAddressInfo().getCity() + data.getAddressInfo().getArea() + data.getAddressInfo().getTown() + data.getAddressInfo().getAddress());
                // Postage is set only in this branch, so without an address it keeps its earlier
                // text.
                postageTv.setText("￥" + data.getAddressInfo().getPostage());
            } else {
                hasAddressLay.setVisibility(View.GONE);
                noAddressLay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        switch (event.getCode()) {
            // 收货地址已选择
            case EventBusUtil.CHOOSE_ADDRESS:
                // Expects the event data to be an AddressDetailBean; only its id is kept.
                AddressDetailBean data = (AddressDetailBean) event.getData();
                addressId = data.getId();
                loadData();
                break;
            // 下单已完成
            case EventBusUtil.PAY_SUCCESS:
                // Fired by the presenter when an order needs no payment, so the confirmation
                // screen closes once the order is done.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events no longer reach this destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
