/*
 * Offers share targets in a bottom popup. It holds a share type and an image URL given at
 * construction. A tap on either share row downloads the image as a Bitmap with Glide and passes it
 * to WechatShareTools with a target of Friend or Zone. Only the close row dismisses the popup.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.utils.wechat.WechatShareTools;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareChooseDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Values for the shareType constructor argument. Only SHARE_TYPE_IMAGE triggers a share in
     * onClick.
     */
    public static final int SHARE_TYPE_TEXT=0;
    public static final int SHARE_TYPE_IMAGE=1;
    public static final int SHARE_TYPE_URL=2;



    private int shareType;
    private String imageUrl;
    /**
     * The Context passed in, kept for Glide's request in shareImage.
     */
    private Context context;
    public ShareChooseDialog(@NonNull Context context, int shareType, String imageUrl, String wxappPath, String link, String title, int platform) {
        super(context);
        this.shareType = shareType;
        this.imageUrl = imageUrl;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each row routes to the single onClick below, which switches on the view id.
        findViewById(R.id.wxLay).setOnClickListener(this);
        findViewById(R.id.pyqLay).setOnClickListener(this);
        findViewById(R.id.linkLay).setOnClickListener(this);
        findViewById(R.id.closeTv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeTv:
                dismiss();
                break;
            case R.id.wxLay:
                // For any other share type this tap does nothing, and the popup stays open.
                if(shareType == SHARE_TYPE_IMAGE) {
                    shareImage(imageUrl, WechatShareTools.SharePlace.Friend);
                }
                break;
            case R.id.pyqLay:
                if(shareType == SHARE_TYPE_IMAGE) {
                    shareImage(imageUrl, WechatShareTools.SharePlace.Zone);
                }
                break;
            case R.id.linkLay:
                switch (shareType){
                    case SHARE_TYPE_TEXT:
                        break;
                }
                break;
        }

    }

    /**
     * Loading is asynchronous, so the share happens later in onResourceReady once the Bitmap has
     * been decoded. Nothing is shared until the image arrives.
     */
    private void shareImage(String url,WechatShareTools.SharePlace sharePlace) {
        Glide.with(context).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // Uses the application-wide mWXapi held by BaseApplication rather than
                        // creating a new API object.
                        WechatShareTools.shareImage( BaseApplication.getInstance().mWXapi, resource, sharePlace);
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_choose;
    }
}
