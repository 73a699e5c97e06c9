/*
 * Lets the user paste a product link, asks LinkKtPresenter to parse it, and shows the parsed
 * product in a card. Typing only toggles the placeholder and button states; the submit tap passes
 * the trimmed text to the presenter. setData stores the short url and goods item, and it switches
 * the card, share and copy buttons on. The clear action puts the views back to their initial
 * state. The card, share and copy taps then act on the goodsInfo and url stored by setData.
 */
package com.cy.luohao.ui.system.link;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.system.LinkParseDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.goods.share.ShareGoodsActivity;
import com.cy.luohao.utils.ClipboardHelper;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ToastUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class LinkActivity extends BaseActivity<LinkKtPresenter> implements ILinkKtView {
    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.noDataLay)
    View noDataLay;
    @BindView(R.id.linkEdit)
    EditText linkEdit;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.clearTv)
    TextView clearTv;
    @BindView(R.id.goodsIv)
    ImageView goodsIv;
    @BindView(R.id.ptIv)
    ImageView ptIv;
    @BindView(R.id.goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.finalPriceTv)
    TextView finalPriceTv;
    @BindView(R.id.goodsPriceTv)
    TextView goodsPriceTv;
    @BindView(R.id.salesTv)
    TextView salesTv;
    @BindView(R.id.couponTv)
    TextView couponTv;
    @BindView(R.id.shareEarnTv)
    TextView shareEarnTv;
    @BindView(R.id.buyEarnTv)
    TextView buyEarnTv;
    @BindView(R.id.goodsLay)
    View goodsLay;
    @BindView(R.id.submitTv)
    View submitTv;
    @BindView(R.id.copyTv)
    View copyTv;
    @BindView(R.id.shareTv)
    View shareTv;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LinkActivity.class));
    }

    /**
     * Short link from the last parsed result; copyTv copies it, and the clear action leaves it in
     * place.
     */
    private String url;
    /**
     * Parsed product from the last setData call; null until one arrives with an item, and the
     * clear action does not reset it.
     */
    private LinkParseDTO.ListDTO.ItemDTO goodsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link;
    }

    @Override
    protected boolean isCreateClipManager() {
        // Assigns the shared ClipboardHelper instance to mClipboardHelper before returning false
        // to the base class.
        mClipboardHelper = ClipboardHelper.getInstance();
        return false;
    }

    @Override
    protected void initialize() {
        // The presenter is built here rather than by the base class, before any click can reach
        // mPresenter.
        mPresenter = new LinkKtPresenter(this);
        initToolbar(toolBar, new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                finish();
            }
        });
        linkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even only spaces, hides the placeholder and marks submit and
                // clear as selected.
                if (s.length() > 0){
                    noDataLay.setVisibility(View.GONE);
                    submitTv.setSelected(true);
                    clearTv.setSelected(true);
                }else {
                    noDataLay.setVisibility(View.VISIBLE);
                    submitTv.setSelected(false);
                    clearTv.setSelected(false);
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.clearLay, R.id.submitTv, R.id.copyTv, R.id.goodsLay, R.id.shareTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clearLay:
                statusTv.setSelected(false);
                statusTv.setText("待转换");
                goodsLay.setVisibility(View.GONE);
                // Clearing the text also fires afterTextChanged, which reapplies the placeholder
                // and unselected states.
                linkEdit.setText("");
                noDataLay.setVisibility(View.VISIBLE);
                shareTv.setVisibility(View.GONE);
                copyTv.setVisibility(View.GONE);
                submitTv.setVisibility(View.VISIBLE);
                break;
            case R.id.submitTv:
                // The text is trimmed first, so "  abc  " is sent as "abc"; nothing checks for
                // empty input here.
                mPresenter.guideIndexParseContent(linkEdit.getText().toString().trim());
                break;
            case R.id.goodsLay:
                // goodsLay is only shown after setData with an item, but goodsInfo is still
                // checked before opening the detail page.
                if (goodsInfo != null) {
                    GoodsDetailActivity.start(getActivity(), goodsInfo.getShoptype(), goodsInfo.getGoodsid(), null);
                }
                break;
            case R.id.shareTv:
                ShareGoodsActivity.start(getActivity(), goodsInfo.getPtShopType(), goodsInfo.getGoodsid(), goodsInfo.getSmallImages());
                break;
            case R.id.copyTv:
                // Copies only when the last parse gave a non-empty url, then confirms with a
                // toast.
                if (!TextUtils.isEmpty(url)) {
                    setClipboard(url);
                    ToastUtil.s("已复制商品短链接");
                }
                break;
        }
    }

    @Override
    public void setData(LinkParseDTO linkParseDTO) {
        // A null result or null list leaves the screen and stored fields unchanged.
        if (linkParseDTO == null || linkParseDTO.getList() == null) {
            return;
        }
        // url is stored before the item check, so a result with a url but no item updates url yet
        // keeps the card hidden.
        url = linkParseDTO.getList().getUrl();
        goodsInfo = linkParseDTO.getList().getItem();
        if (goodsInfo == null) {
            return;
        }
        statusTv.setSelected(true);
        statusTv.setText("转换成功");
        goodsLay.setVisibility(View.VISIBLE);
        submitTv.setVisibility(View.GONE);
        shareTv.setVisibility(View.VISIBLE);
        copyTv.setVisibility(View.VISIBLE);
        ImageUtil.load(goodsIv, goodsInfo.getGoodsimg());
        // Platform badge by shop type
        switch (goodsInfo.getPtShopType()) {
            case "1":
                ImageUtil.loadSrc(ptIv, R.drawable.ic_title_taobao);
                break;
            case "2":
                ImageUtil.loadSrc(ptIv, R.drawable.ic_title_tmall);
                break;
            case "3":
                ImageUtil.loadSrc(ptIv, R.drawable.ic_title_jd);
                break;
            case "4":
                ImageUtil.loadSrc(ptIv, R.drawable.ic_title_pdd);
                break;
            case "5":
                ImageUtil.loadSrc(ptIv, R.drawable.ic_title_vip);
                break;
        }
        goodsNameTv.setText(goodsInfo.getTitle());
        finalPriceTv.setText("￥" + goodsInfo.getFinalprice());
        goodsPriceTv.setText("原价 ￥" + goodsInfo.getGoodsprice());
        salesTv.setText("已售" + goodsInfo.getVolume());

        // Share and buy labels both show the same earnMoney value.
        shareEarnTv.setText("分享赚￥" + goodsInfo.getEarnMoney());
        buyEarnTv.setText("购买省￥" + goodsInfo.getEarnMoney());
        // The coupon string is parsed as a number; for example "5" gives 5.0 and shows "5元券",
        // while "0" or "0.00" hides the coupon label.
        if (Double.parseDouble(goodsInfo.getCouponprice()) > 0) {
            couponTv.setText(goodsInfo.getCouponprice() + "元券");
            couponTv.setVisibility(View.VISIBLE);
        } else {
            couponTv.setVisibility(View.GONE);
        }
    }
}
