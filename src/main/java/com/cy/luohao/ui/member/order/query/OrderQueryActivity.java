/*
 * Screen where the user types an order number and either searches for it or sends it to the finder
 * call. OrderQueryPresenter makes the network calls and answers through IOrderQueryView. Three
 * layers, search, no-data and data, are switched so that exactly one is visible, and every path
 * here sets all three together. A search shows the first returned order in the data layer, or the
 * no-data layer on error, while a successful find returns to the search layer.
 */
package com.cy.luohao.ui.member.order.query;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.order.SearchOrderDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.utils.ImageUtil;
import com.hjq.bar.TitleBar;

public class OrderQueryActivity extends BaseActivity<OrderQueryPresenter> implements IOrderQueryView{

    @BindView(R.id.toolBar)
    TitleBar toolBar;

    @BindView(R.id.searchLayer)
    View searchLayer;
    @BindView(R.id.noDataLayer)
    View noDataLayer;
    @BindView(R.id.dataLayer)
    View dataLayer;

    @BindView(R.id.dataSearchTv)
    TextView dataSearchTv;
    @BindView(R.id.rebateAvatarIv)
    ImageView rebateAvatarIv;
    @BindView(R.id.rebateGoodsIv)
    ImageView rebateGoodsIv;
    @BindView(R.id.rebateNameTv)
    TextView rebateNameTv;
    @BindView(R.id.rebateTimeTv)
    TextView rebateTimeTv;
    @BindView(R.id.rebateStatusTv)
    TextView rebateStatusTv;
    @BindView(R.id.rebatePlatformIv)
    ImageView rebatePlatformIv;
    @BindView(R.id.rebateGoodsTitleTv)
    TextView rebateGoodsTitleTv;
    @BindView(R.id.rebateGoodsPriceTv)
    TextView rebateGoodsPriceTv;
    @BindView(R.id.rebateRetTv)
    TextView rebateRetTv;
    @BindView(R.id.rebatePointTv)
    TextView rebatePointTv;
    @BindView(R.id.rebateOrderIdTv)
    TextView rebateOrderIdTv;

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.clearIv)
    View clearIv;

    /**
     * Starts the screen with a plain intent and no extras; initialize always opens it on the
     * search layer.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, OrderQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_query;
    }

    @Override
    protected void initialize() {
        initToolbar(toolBar, null);

        searchLayer.setVisibility(View.VISIBLE);
        noDataLayer.setVisibility(View.GONE);
        dataLayer.setVisibility(View.GONE);

        // The presenter is created here, so loadData and the click handler rely on initialize
        // having run first.
        mPresenter = new OrderQueryPresenter(this);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false leaves the
                // event unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadData();
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear icon for any non-empty text, whitespace-only included, and hides
                // it when the field is empty.
                if (editable.length() > 0) clearIv.setVisibility(View.VISIBLE);
                else clearIv.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        // The key is trimmed, so surrounding spaces never reach the search request.
        String key = searchEdit.getText().toString().trim();
        mPresenter.orderOrderSearch(key);
    }

    @Override
    public void setData(SearchOrderDTO result) {
        // A missing result, list or order list, or an empty order list, returns without touching
        // the layers, so the screen stays as it was.
        if(result == null || result.getList() == null || result.getList().getOrdersn() == null || result.getList().getOrdersn().size() <= 0) return;

        searchLayer.setVisibility(View.GONE);
        noDataLayer.setVisibility(View.GONE);
        dataLayer.setVisibility(View.VISIBLE);

        // Only the first order is shown; with three matches, the second and third are ignored.
        SearchOrderDTO.ListDTO.OrdersnDTO data = result.getList().getOrdersn().get(0);
        ImageUtil.load(rebateAvatarIv, data.getUser().getAvatar());
        ImageUtil.load(rebateGoodsIv, data.getItemThumb());
        ImageUtil.load(rebatePlatformIv, data.getPtIcon());

        rebateNameTv.setText(data.getUser().getNickname());
        rebateTimeTv.setText(data.getCreatetime());
        rebateStatusTv.setText(data.getStatusDesc());
        rebateGoodsTitleTv.setText(data.getItemTitle());
        // Price and earnings get a currency-sign prefix, points the 朵 suffix, and the order number
        // a label prefix.
        rebateGoodsPriceTv.setText("￥" + data.getPrice());
        rebateRetTv.setText("￥" + data.getEarnMoney());
        rebatePointTv.setText(data.getEarnPoint() + "朵");
        rebateOrderIdTv.setText("订单编号：" + data.getOrdersn());

        // The matched order number is also echoed in the data layer's search text view.
        dataSearchTv.setText(data.getOrdersn());
    }

    @Override
    public void onNoData() {
        searchLayer.setVisibility(View.GONE);
        noDataLayer.setVisibility(View.VISIBLE);
        dataLayer.setVisibility(View.GONE);
    }

    @Override
    public void onFindResult(boolean success) {
        // The success flag is not read: every call returns to the search layer and hides the other
        // two.
        searchLayer.setVisibility(View.VISIBLE);
        noDataLayer.setVisibility(View.GONE);
        dataLayer.setVisibility(View.GONE);
    }

    @OnClick({
            R.id.clearIv,
            R.id.searchTv,
            R.id.findTv,
            R.id.reQueryTv
    })
    @SingleClick
    public void onViewClick(final View view) {
        // searchTv runs the same search as the keyboard action, and findTv sends the trimmed text
        // to the finder call. clearIv empties the input, and the text watcher then hides clearIv.
        // reQueryTv goes back to the search layer without clearing the text.
        switch (view.getId()) {
            case R.id.searchTv:
                loadData();
                break;
            case R.id.findTv: {
                String key = searchEdit.getText().toString().trim();
                mPresenter.orderOrderFinder(key);
            }
                break;
            case R.id.clearIv:
                searchEdit.setText("");
                break;
            case R.id.reQueryTv:
                searchLayer.setVisibility(View.VISIBLE);
                noDataLayer.setVisibility(View.GONE);
                dataLayer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
