/*
 * Seller-side order detail screen: start puts the order number into the intent, initialize reads
 * it back and asks PublishOrderDetailPresenter for the order, and the presenter's callback hands
 * the result to setData, which fills the labels. showReceiver is static and takes an Activity so
 * SendSubmitActivity can fill its own receiver and address labels with the same code.
 */
package com.cy.luohao.ui.member.publish.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.cy.luohao.R;
import com.cy.luohao.data.address.AddressDetailBean;
import com.cy.luohao.data.secondhand.SecondHandOrderDetailDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.StringUtil;

/**
 * 置换订单详情 (seller side): goods, order state, receiver and the shipment once sent.
 */
public class PublishOrderDetailActivity extends BaseActivity<PublishOrderDetailPresenter> implements IPublishOrderDetailView {

    private String orderSn;

    /**
     * The "orderSn" extra key must match the one read in initialize.
     */
    public static void start(Context context, String orderSn) {
        Intent intent = new Intent(context, PublishOrderDetailActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_order_detail;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        // orderSn and mPresenter are both set before loadData because the request uses both.
        orderSn = getIntent().getStringExtra("orderSn");
        mPresenter = new PublishOrderDetailPresenter(this);
        loadData();
    }

    @Override
    protected void loadData() {
        mPresenter.replacementManagerOrderDetail(orderSn);
    }

    @Override
    public void setData(SecondHandOrderDetailDTO dto) {
        // dto and its list are non-null here, because the presenter only calls setData after
        // checking both.
        SecondHandOrderDetailDTO.ListDTO order = dto.getList();
        ImageUtil.load(findViewById(R.id.goodsIv), order.getThumb());
        ((TextView) findViewById(R.id.titleTv)).setText(order.getTitle());
        ((TextView) findViewById(R.id.priceTv)).setText("￥" + order.getPrice());
        ((TextView) findViewById(R.id.statusTv)).setText(order.getOrderTypeDesc());
        ((TextView) findViewById(R.id.orderSnTv)).setText("订单编号：" + order.getOrderSn());
        ((TextView) findViewById(R.id.timeTv)).setText("下单时间：" + order.getCreatetime());
        // No tracking number yet means the seller has not shipped.
        TextView expressTv = findViewById(R.id.expressTv);
        // An empty or null tracking number selects the not-shipped text; otherwise the company
        // name and the number are shown, separated by a space.
        if (TextUtils.isEmpty(order.getExpressSn())) {
            expressTv.setText("物流信息：未发货");
        } else {
            expressTv.setText("物流信息：" + order.getExpressName() + " " + order.getExpressSn());
        }
        showReceiver(this, order.getAddressInfo());
    }

    /**
     * Fills receiverTv and addressTv, which this screen and SendSubmitActivity both have.
     */
    static void showReceiver(Activity activity, AddressDetailBean address) {
        // A missing address returns early and leaves both labels untouched; otherwise the address
        // label joins province, city, area, town and street with no separators, and only the town
        // goes through StringUtil.convertNullString with an empty default.
        if (address == null) {
            return;
        }
        ((TextView) activity.findViewById(R.id.receiverTv)).setText(address.getRealname() + " " + address.getMobile());
        ((TextView) activity.findViewById(R.id.addressTv)).setText(address.getProvince() + address.getCity()
                + address.getArea() + StringUtil.convertNullString("", address.getTown()) + address.getAddress());
    }
}
