/*
 * Shows a two-column product grid under a header of three banner images, with back and search
 * actions. initialize creates the presenter, inflates the header, then builds the adapter, which
 * attaches that header. loadData asks the presenter for a page of items and for the banners.
 * setBanner, the ITbView callback, fills the header images and wires one shared click listener to
 * them. Tapping a grid item opens the goods detail screen.
 */
package com.cy.luohao.ui.goods.tb;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.TbBannerBean;
import com.cy.luohao.data.goods.TbMainBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.goods.search.SearchEditActivity;
import com.cy.luohao.utils.DataHelper;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.JumpHelper;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ViewUtil;
import com.gyf.immersionbar.ImmersionBar;

public class TbActivity extends BaseActivity<TbPresenter> implements ITbView {

    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Header image views, looked up once in initHeaderView and later filled by setBanner.
     */
    private ImageView leftIv;
    private ImageView rightTopIv;
    private ImageView rightBottomIv;
    private View mHeaderView;

    // Without a stored token the login screen is opened instead
    @UserAuth
    public static void start(Context context) {
        context.startActivity(new Intent(context, TbActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tb;
    }

    @Override
    protected void initialize() {
        ImmersionBar.with(this).statusBarView(statusView).keyboardEnable(false).navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f).init();
        setLoadMore(true);
        // The presenter must exist before loadData runs. initHeaderView must run before
        // initAdapter, because the adapter attaches mHeaderView.
        mPresenter = new TbPresenter(this);
        initHeaderView();
        initAdapter();
    }

    @Override
    protected void loadData() {
        // Passing null as the first argument leaves that filter unset; paging comes from the base
        // class's mPage and mPageSize.
        mPresenter.guideTbMain(null, mPage, mPageSize);
        mPresenter.guideTbBanner();
    }

    /**
     * The null check inflates the header only once. recyclerView must already be bound, since its
     * parent is used for layout params; attach is false because the adapter adds the header
     * itself.
     */
    private void initHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_tb, (ViewGroup) recyclerView.getParent(), false);
            leftIv = mHeaderView.findViewById(R.id.leftIv);
            rightTopIv = mHeaderView.findViewById(R.id.rightTopIv);
            rightBottomIv = mHeaderView.findViewById(R.id.rightBottomIv);
        }
    }

    @Override
    public void setBanner(TbBannerBean tbBannerBean) {
        // At least three entries are needed, since indices 0, 1 and 2 are read. With two or fewer,
        // or a null bean or list, the header images and their listeners stay untouched.
        if (tbBannerBean != null && tbBannerBean.getList() != null && tbBannerBean.getList().size() > 2) {
            ImageUtil.load(leftIv, tbBannerBean.getList().get(0).getThumb());
            ImageUtil.load(rightTopIv, tbBannerBean.getList().get(1).getThumb());
            ImageUtil.load(rightBottomIv, tbBannerBean.getList().get(2).getThumb());
            // One listener serves all three images and picks the entry from the clicked view's id.
            BannerClickListener listener = new BannerClickListener(tbBannerBean);
            leftIv.setOnClickListener(listener);
            rightTopIv.setOnClickListener(listener);
            rightBottomIv.setOnClickListener(listener);
        }
    }

    private void initAdapter() {
        // Two columns per row; the spacer widths set in onBindVH depend on this count.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        autoFixHeight(recyclerView, linearLayoutManager);
        adapter = new BaseRVAdapter<TbMainBean.ListDTO.DataDTO>(R.layout.item_tb_main) {

            @Override
            public void onBindVH(BaseRVHolder holder, TbMainBean.ListDTO.DataDTO dataDTO, int position) {
                if (dataDTO != null) {
                    ImageUtil.loadCornersCircle((ImageView) holder.getView(R.id.mIvImg), dataDTO.getGoodsimg(), 10);
                    // The shop-type mark starts from the default drawable. Only "0" selects the
                    // other one, so "1", null and any other value all keep the default.
                    int sourceRes = R.drawable.ic_title_tmall;
                    if ("1".equals(dataDTO.getShopTypeSet())) {
                        sourceRes = R.drawable.ic_title_tmall;
                    } else if ("0".equals(dataDTO.getShopTypeSet())) {
                        sourceRes = R.drawable.ic_title_taobao;
                    }
                    ImageUtil.loadSrc((ImageView) holder.getView(R.id.mIvMark), sourceRes);
                    View leftDiv = holder.getView(R.id.leftDiv);
                    View rightDiv = holder.getView(R.id.rightDiv);
                    // Even positions get a wide left spacer and a narrow right one, and odd
                    // positions get the reverse. Position 0 gets left dp_14 and right dp_3;
                    // position 1 gets left dp_3 and right dp_14. Side by side, the cards have wide
                    // outer edges and a gap of two dp_3 spacers between them.
                    if ((position % 2) == 0) {
                        ViewGroup.LayoutParams layoutParams = leftDiv.getLayoutParams();
                        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_14);
                        leftDiv.setLayoutParams(layoutParams);
                        layoutParams = rightDiv.getLayoutParams();
                        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_3);
                        rightDiv.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.LayoutParams layoutParams = leftDiv.getLayoutParams();
                        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_3);
                        leftDiv.setLayoutParams(layoutParams);
                        layoutParams = rightDiv.getLayoutParams();
                        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_14);
                        rightDiv.setLayoutParams(layoutParams);
                    }

                    //商品标题
                    String str_title = dataDTO.getTitle();
                    //优惠券
                    String str_coupon = StringUtil.convertNullString("0", dataDTO.getCouponprice());
                    //商品价格
                    String str_goodsprice = StringUtil.convertNullString("0", dataDTO.getGoodsprice());
                    //折后价
                    String str_discountsprice = StringUtil.convertNullString("0", dataDTO.getFinalprice());
                    //销量
                    String str_sales = DataHelper.convertSales(dataDTO.getVolume());
                    holder.setText(R.id.mTvTitle, "　	" + str_title)
                            .setText(R.id.mTvGoodsPrice, "¥" + DataHelper.setDataDecimal2(str_goodsprice))
                            .setText(R.id.mTvCoupon, str_coupon + "元券")
                            .setText(R.id.mTvMarketPrice, "¥" + DataHelper.setDataDecimal2(str_discountsprice))
                            .setText(R.id.mTvSales, str_sales + "人已购");
                    // Builds the earnings label from the money and point amounts. Non-empty values
                    // are parsed as doubles, so they must be numeric text, and only amounts above
                    // zero count. For example, "1.5" and "20" give "1.5元+20朵", and an empty money
                    // with "20" gives "20朵".
                    String fruit = "";
                    if (!TextUtils.isEmpty(dataDTO.getEarnMoney())) {
                        if (Double.parseDouble(dataDTO.getEarnMoney()) > 0) {
                            fruit = dataDTO.getEarnMoney() + "元";
                        }
                    }
                    if (!TextUtils.isEmpty(dataDTO.getEarnPoint())) {
                        if (Double.parseDouble(dataDTO.getEarnPoint()) > 0) {
                            if (TextUtils.isEmpty(fruit)) {
                                fruit = fruit + dataDTO.getEarnPoint() + "朵";
                            } else {
                                fruit = fruit + "+" + dataDTO.getEarnPoint() + "朵";
                            }
                        }
                    }
                    // When neither amount is above zero, the label is empty and the whole earnings
                    // row is hidden.
                    if (TextUtils.isEmpty(fruit)) {
                        holder.setVisible(R.id.shouyiLay, false);
                    } else {
                        holder.setVisible(R.id.shouyiLay, true)
                                .setText(R.id.mTvFruit, fruit);
                    }
                    // The goods price is shown struck through, beside the discounted final price
                    // in mTvMarketPrice.
                    ViewUtil.addStrikeLine((TextView) holder.getView(R.id.mTvGoodsPrice));
                    // str_coupon defaults to "0" through convertNullString and is parsed here, so
                    // the coupon label shows only for amounts above zero.
                    if (Double.parseDouble(str_coupon) <= 0) {
                        holder.setVisible(R.id.mTvCoupon, false);
                    } else {
                        holder.setVisible(R.id.mTvCoupon, true);

                    }
                }
            }
        };
        // The header is added after the adapter is created and before it is set on the
        // RecyclerView.
        adapter.setOnItemClickListener(new ItemClickListener());
        adapter.addHeaderView(mHeaderView);
        recyclerView.setAdapter(adapter);
    }

    class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // The clicked item's shopType and goodsid are passed to the detail screen; shopType is
            // a different field from the ShopTypeSet that chooses the mark icon.
            TbMainBean.ListDTO.DataDTO dataDTO = (TbMainBean.ListDTO.DataDTO) adapter.getItem(position);
            //商品详情
            GoodsDetailActivity.start(getActivity(), dataDTO.getShopType(), dataDTO.getGoodsid(), null);
        }
    }

    /**
     * Holds the banner bean given to setBanner and maps each header image id to list index 0, 1 or
     * 2.
     */
    class BannerClickListener implements View.OnClickListener {

        private TbBannerBean bean;

        @Override
        @SingleClick
        public void onClick(View view) {
            // A view with none of the three ids leaves listDTO null, and nothing happens.
            int i = view.getId();
            TbBannerBean.ListDTO listDTO = null;
            if (i == R.id.leftIv) {
                listDTO = bean.getList().get(0);
            } else if (i == R.id.rightTopIv) {
                listDTO = bean.getList().get(1);
            } else if (i == R.id.rightBottomIv) {
                listDTO = bean.getList().get(2);
            }
            if (listDTO != null) {
                String mallType = listDTO.getMallType();
                String toType = listDTO.getToType();
                String link = listDTO.getLink();
                String acid = listDTO.getAcid();
                String acType = listDTO.getAcType();
                String navname = listDTO.getNavname();
                String acTitle = listDTO.getId();
                // The entry's id goes in the acTitle slot; the remaining trailing arguments are
                // fixed as true and nulls.
                JumpHelper.jumpByType(getActivity(), mallType, toType, navname, link, acid, acType, acTitle, true, null, null, null, null);
            }
        }

        BannerClickListener(TbBannerBean bean) {
            this.bean = bean;
        }
    }

    /**
     * Back closes this screen; search opens the search editor with a fixed channel label string.
     */
    @SingleClick
    @OnClick({R.id.backView, R.id.searchLay})
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.backView) {
            finish();
        } else if (i == R.id.searchLay) {
            SearchEditActivity.start(getActivity(), "淘宝", null);
        }
    }
}
