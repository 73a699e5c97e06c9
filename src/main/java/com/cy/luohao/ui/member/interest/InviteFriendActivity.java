/*
 * Shows a swipeable banner of invite images and lets the user copy or share the link of the image
 * currently shown. initialize creates an InviteFriendPresenter and asks it for data, and the
 * presenter calls setData back. setData stores the list and builds the banner. Both buttons read
 * imgList at the banner's current index, so they do nothing until a non-null list has arrived.
 */
package com.cy.luohao.ui.member.interest;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.member.invitecode.InviteShareDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.ShareChooseDialog;
import com.cy.luohao.ui.widget.xbanner.XBanner;
import com.cy.luohao.ui.widget.xbanner.transformers.Transformer;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter> implements IInviteFriendView {

    @BindView(R.id.xbanner)
    XBanner mXbanner;
    /**
     * Same list object that is handed to the banner, so banner positions and list indexes match.
     */
    private List<InviteShareDTO.ListDTO> imgList;


    @SingleClick
    @OnClick({R.id.shareTv, R.id.copyTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.copyTv:
                // The guard covers both a response that has not arrived yet and an empty list;
                // without it, get would throw.
                if (imgList != null && imgList.size() > 0) {
                    // The banner's current position picks the entry, e.g. the third page shown
                    // gives imgList.get(2) and its url.
                    String url = imgList.get(mXbanner.getBannerCurrentItem()).getUrl();
                    setClipboard(url);
                    ToastUtil.s("复制链接成功");
                }
                break;
            case R.id.shareTv:
                if (imgList != null && imgList.size() > 0) {
                    String url = imgList.get(mXbanner.getBannerCurrentItem()).getUrl();
                    // Only the link is passed to the dialog; the remaining content arguments are
                    // null or zero.
                    ShareChooseDialog dialog = new ShareChooseDialog(getActivity(), 1, url, null, null, null, 0);
                    // The popup closes on back press or an outside touch and is destroyed on
                    // dismiss, so each share click builds a new dialog.
                    new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(false)
                            .asCustom(dialog)
                            .show();
                }
                break;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, InviteFriendActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected boolean isCreateClipManager() {
        return true;
    }

    @Override
    protected void initialize() {
        // Storage permissions are requested at runtime only from API 23, the level where runtime
        // requests exist; request code 0 is used.
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            requestPermissions(permission, 0);
        }
        initToolbar(null);
        // The presenter must exist before loadData, which calls it directly.
        mPresenter = new InviteFriendPresenter(this);
        loadData();
    }

    @Override
    protected void loadData() {
        mPresenter.shareShare();
    }

    private void setBanner() {
        mXbanner.setPageTransformer(Transformer.Default);
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is an element of imgList, so this cast holds because setBannerData
                // receives that list.
                InviteShareDTO.ListDTO inviteFriendBean = (InviteShareDTO.ListDTO) model;
                String url = inviteFriendBean.getUrl();
                ImageView imageView = view.findViewById(R.id.iv_banner);
                // Rounds the image corners with a radius of 5.
                ImageUtil.loadCornersCircle(imageView, url, 5);
            }
        });
        mXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        // Data is set last, after the adapter and click listener are in place; each page inflates
        // view_shop_qrcode, which holds iv_banner.
        mXbanner.setBannerData(R.layout.view_shop_qrcode, imgList);
    }

    @Override
    public void setData(InviteShareDTO data) {
        // A null response or a null list leaves imgList and the banner unchanged.
        if (data == null) return;
        if (data.getList() != null) {
            imgList = data.getList();
            setBanner();
        }


    }
}
