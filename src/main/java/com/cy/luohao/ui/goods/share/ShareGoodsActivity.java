/*
 * Lets the user pick a goods poster plus up to four product images and send them, with share text,
 * to WeChat or save them to the device. initialize reads the shop type, goods id and image URLs
 * from the Intent and shows one slot per image. Every onResume and every change of the three
 * option boxes asks ShareGoodsPresenter for fresh share content, which returns through setData and
 * fills the poster, text and link. Clicks then route the checked slots to toShare or toSave; both
 * collect URLs in slot order, then share one bitmap directly or download several to local files.
 */
package com.cy.luohao.ui.goods.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.GoodsShareDTO;
import com.cy.luohao.data.user.UserInfoBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;
import com.cy.luohao.utils.FileUtil;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.LogUtil;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.wechat.WechatShareTools;

import java.util.ArrayList;

/**
 * @name ShareGoodsActivity
 * @description 商品分享
 */
public class ShareGoodsActivity extends BaseActivity<ShareGoodsPresenter> implements IShareGoodsView {

    /**
     * Current user from BaseApplication, read once in initialize.
     */
    private UserInfoBean userInfoBean;
    /**
     * Share text from the last setData; copied to the clipboard before image sharing and sent
     * alone when no image is chosen.
     */
    private String mShareContent;
    /**
     * Poster URL from the last setData; it fills slot 1 and is included only while imageCheck1 is
     * checked.
     */
    private String qrCodeImageUrl;
    /**
     * Product image URLs from the Intent; index 0 to 3 map to slots 2 to 5, and any further
     * entries are never shown or shared.
     */
    private ArrayList<String> smallImages;

    /**
     * Slot containers; initialize makes slots 2 to 5 visible only when a matching image URL
     * exists.
     */
    @BindView(R.id.imageLay1)   View imageLay1;
    @BindView(R.id.imageLay2)   View imageLay2;
    @BindView(R.id.imageLay3)   View imageLay3;
    @BindView(R.id.imageLay4)   View imageLay4;
    @BindView(R.id.imageLay5)   View imageLay5;
    @BindView(R.id.image1)      ImageView image1;
    @BindView(R.id.image2)      ImageView image2;
    @BindView(R.id.image3)      ImageView image3;
    @BindView(R.id.image4)      ImageView image4;
    @BindView(R.id.image5)      ImageView image5;
    /**
     * Per-slot selection boxes; their checked states decide which URLs toShare and toSave collect.
     */
    @BindView(R.id.imageCheck1) SmoothCheckBox imageCheck1;
    @BindView(R.id.imageCheck2) SmoothCheckBox imageCheck2;
    @BindView(R.id.imageCheck3) SmoothCheckBox imageCheck3;
    @BindView(R.id.imageCheck4) SmoothCheckBox imageCheck4;
    @BindView(R.id.imageCheck5) SmoothCheckBox imageCheck5;
    @BindView(R.id.selectNumTv) TextView selectNumTv;
    /**
     * Option boxes whose states are sent to the presenter as "1"/"0" flags, so toggling one
     * refetches the share content.
     */
    @BindView(R.id.addressBox) SmoothCheckBox addressBox;
    @BindView(R.id.shengqianBox) SmoothCheckBox shengqianBox;
    @BindView(R.id.inviteCodeBox) SmoothCheckBox inviteCodeBox;
    @BindView(R.id.contentTv) TextView contentTv;

    private String shopType,goodsId;

    private String mDownLoadUrl = "http://url.cn/52b3lHN";
    private String mTbLink = "http://url.cn/52b3lHN";

    /**
     * Packs the three extras under the keys initialize reads back; the keys must match on both
     * sides.
     */
    @UserAuth
    public static void start(Context context, String shopType, String goodsId, ArrayList<String> smallImages) {
        Intent intent = new Intent(context, ShareGoodsActivity.class);
        intent.putExtra("shopType", shopType);
        intent.putExtra("goodsId", goodsId);
        intent.putStringArrayListExtra("smallImages", smallImages);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_goods;
    }


    /**
     * Returns true; this screen copies share text and links with the inherited
     * setClipboard(String).
     */
    @Override
    protected boolean isCreateClipManager() {
        return true;
    }


    @Override
    protected void initialize() {
        // Checked before any listener is attached, so no callback fires and selectNumTv keeps its
        // layout text until the next box change.
        imageCheck1.setChecked(true);
        userInfoBean = BaseApplication.getInstance().getUserInfoBean();
        shopType = getIntent().getStringExtra("shopType");
        goodsId = getIntent().getStringExtra("goodsId");
        smallImages = getIntent().getStringArrayListExtra("smallImages");
        // With 5 URLs, indexes 0 to 3 fill slots 2 to 5 and index 4 is skipped; with null or empty
        // input only the poster slot can show.
        if (smallImages != null && smallImages.size() > 0) {
            for (int i = 0; i < smallImages.size(); i++) {
                if (i == 0) {ImageUtil.load(image2, smallImages.get(i));imageLay2.setVisibility(View.VISIBLE);}
                if (i == 1) {ImageUtil.load(image3, smallImages.get(i));imageLay3.setVisibility(View.VISIBLE);}
                if (i == 2) {ImageUtil.load(image4, smallImages.get(i));imageLay4.setVisibility(View.VISIBLE);}
                if (i == 3) {ImageUtil.load(image5, smallImages.get(i));imageLay5.setVisibility(View.VISIBLE);}
            }
        }
        imageCheck1.setOnCheckedChangeListener(checkedChangeListener);
        imageCheck2.setOnCheckedChangeListener(checkedChangeListener);
        imageCheck3.setOnCheckedChangeListener(checkedChangeListener);
        imageCheck4.setOnCheckedChangeListener(checkedChangeListener);
        imageCheck5.setOnCheckedChangeListener(checkedChangeListener);
        addressBox.setOnCheckedChangeListener(checkedChangeListener);
        shengqianBox.setOnCheckedChangeListener(checkedChangeListener);
        inviteCodeBox.setOnCheckedChangeListener(checkedChangeListener);
        // loadData dereferences mPresenter, so it must be assigned before the first onResume or
        // option-box change.
        mPresenter = new ShareGoodsPresenter(this);
        initToolbar(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the share content, for example after returning from
        // WeChat.
        loadData();
    }

    @Override
    protected void loadData() {
        // Each checked box becomes "1", else "0"; with only addressBox checked the call sends
        // "1","0","0".
        String choosePid = addressBox.isChecked() ? "1" : "0";
        String choose_sqb = shengqianBox.isChecked() ? "1" : "0";
        String choose_code = inviteCodeBox.isChecked() ? "1" : "0";
        mPresenter.shareGoodsShare(goodsId, shopType, choosePid,choose_sqb,choose_code);
    }

    /**
     * Shared by all eight boxes and dispatched by view id: image boxes only recount locally, while
     * option boxes trigger a new server request because the share content depends on them.
     */
    private SmoothCheckBox.OnCheckedChangeListener checkedChangeListener = new SmoothCheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
            switch (checkBox.getId()) {
                case R.id.imageCheck1:
                case R.id.imageCheck2:
                case R.id.imageCheck3:
                case R.id.imageCheck4:
                case R.id.imageCheck5:
                    updateSelectNum();
                    break;
                case R.id.addressBox:
                case R.id.shengqianBox:
                case R.id.inviteCodeBox:
                    loadData();
                    break;
            }
        }
    };

    /**
     * Counts checked image boxes; with boxes 1 and 3 checked the label reads "2".
     */
    private void updateSelectNum() {
        int i = 0;
        if (imageCheck1.isChecked()) i++;
        if (imageCheck2.isChecked()) i++;
        if (imageCheck3.isChecked()) i++;
        if (imageCheck4.isChecked()) i++;
        if (imageCheck5.isChecked()) i++;
        selectNumTv.setText(i + "");
    }

    /**
     * One handler for six buttons, told apart by view id.
     */
    @SingleClick
    @OnClick({R.id.copyTv, R.id.mLlWechatFriend, R.id.mLlWechatCircle, R.id.mLlSave, R.id.copyLinkLay, R.id.selectAllTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.copyTv:
                setClipboard();
                break;
            case R.id.mLlWechatFriend:
                toShare(WechatShareTools.SharePlace.Friend);
                break;
            case R.id.mLlWechatCircle:
                toShare(WechatShareTools.SharePlace.Zone);
                break;
            case R.id.mLlSave:
                toSave();
                break;
            case R.id.copyLinkLay:
                // mUrl stays null until the first setData with a list, so an early tap only shows
                // a toast.
                if (TextUtils.isEmpty(mUrl)){
                    ToastUtil.s("无法获取链接，请退出重试");
                }else {
                    setClipboard(mUrl);
                    ToastUtil.s("已为您复制链接");
                }
                break;
            // Only checks boxes and never unchecks them, so pressing it again keeps all five
            // selected.
            case R.id.selectAllTv:
                imageCheck1.setChecked(true);
                imageCheck2.setChecked(true);
                imageCheck3.setChecked(true);
                imageCheck4.setChecked(true);
                imageCheck5.setChecked(true);
                break;
        }
    }

    /**
     * Share link from the last setData, used by the copy-link button.
     */
    private String mUrl;
    @Override
    public void setData(GoodsShareDTO data) {
        // A null response or list is ignored, keeping whatever content was shown before.
        if (null == data || data.getList() == null) return;
        mShareContent = data.getList().getContent();
        contentTv.setText(mShareContent);
        // The poster URL serves both as slot 1's image and as the URL shared or saved for that
        // slot.
        qrCodeImageUrl = data.getList().getPoster();
        mUrl = data.getList().getUrl();
        ImageUtil.load(image1, data.getList().getPoster());
    }

    /**
     * Refuses blank or whitespace-only text instead of copying it.
     */
    private void setClipboard() {
        if (StringUtil.isTrimEmpty(mShareContent)) {
            ToastUtil.s("分享内容为空");
            return;
        }
        setClipboard(mShareContent);
        ToastUtil.s("已为您复制分享内容");
    }

    private void toSave() {
        ArrayList<String> tempList = new ArrayList<>();

        if (imageCheck1.isChecked() && !TextUtils.isEmpty(qrCodeImageUrl)) {
            tempList.add(qrCodeImageUrl);
        }

        // Each later slot also needs a long enough list; with 2 URLs, a checked imageCheck4 adds
        // nothing because size > 2 is false.
        if (smallImages != null && smallImages.size() > 0) {
            if (imageCheck2.isChecked()) tempList.add(smallImages.get(0));
            if (imageCheck3.isChecked() && smallImages.size() > 1) tempList.add(smallImages.get(1));
            if (imageCheck4.isChecked() && smallImages.size() > 2) tempList.add(smallImages.get(2));
            if (imageCheck5.isChecked() && smallImages.size() > 3) tempList.add(smallImages.get(3));
        }

        // An empty selection only shows a toast; otherwise every chosen image is downloaded.
        if (tempList.size() == 0) {
            ToastUtil.s("请选择需要保存的图片");
        } else {
            downImage(tempList);
        }
    }

    /**
     * Collects URLs the same way as toSave, then the count picks the channel.
     */
    private void toShare(WechatShareTools.SharePlace sharePlace) {
        ArrayList<String> tempList = new ArrayList<>();

        if (imageCheck1.isChecked() && !TextUtils.isEmpty(qrCodeImageUrl)) {
            tempList.add(qrCodeImageUrl);
        }

        if (smallImages != null && smallImages.size() > 0) {
            if (imageCheck2.isChecked()) tempList.add(smallImages.get(0));
            if (imageCheck3.isChecked() && smallImages.size() > 1) tempList.add(smallImages.get(1));
            if (imageCheck4.isChecked() && smallImages.size() > 2) tempList.add(smallImages.get(2));
            if (imageCheck5.isChecked() && smallImages.size() > 3) tempList.add(smallImages.get(3));
        }

        // 0 images sends text only; 1 copies the text and shares that bitmap; 2 or more copies the
        // text and saves the files for manual sharing in WeChat.
        if (tempList.size() == 0) {
            shareText(mShareContent, sharePlace);
        } else if (tempList.size() == 1) {
            setClipboard(mShareContent);
            ToastUtil.s("已为您复制分享内容");
            shareImage(tempList.get(0), sharePlace);
        } else if (tempList.size() > 1) {
            setClipboard(mShareContent);
            downImage(tempList);
        }

    }

    /**
     * Glide loads asynchronously, so the share happens in the callback; if the load fails nothing
     * is shared.
     */
    private void shareImage(String url, final WechatShareTools.SharePlace sharePlace) {
        Glide.with(getActivity()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                WechatShareTools.shareImage(BaseApplication.getInstance().mWXapi, resource, sharePlace);
            }
        });
    }

    private void shareText(String str, WechatShareTools.SharePlace sharePlace) {
        WechatShareTools.shareText(BaseApplication.getInstance().mWXapi, str, sharePlace);
    }


    /**
     * Starts one Glide load per URL at once; the results arrive in any order.
     */
    private void downImage(ArrayList<String> mImageUrls) {
        ArrayList<String> localPaths = new ArrayList<>();
        for (String url : mImageUrls) {
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The file name is the URL's hashCode, which may be negative, e.g.
                            // "-123.jpg", and equal URLs reuse the same file.
                            String path = ImageUtil.saveBitmap2File(getActivity(), resource, FileUtil.getAppRootDir(), url.hashCode() + ".jpg");
                            LogUtil.e("onResourceReady", path);
                            localPaths.add(path);
                            // The toast fires only when the count of saved paths equals the number
                            // of URLs, so it shows once every load has completed.
                            if (localPaths.size() == mImageUrls.size()) {
                                ToastUtil.s("图片已保存到本地，请打开微信分享");
                            }
                        }
                    });
        }
    }
}
