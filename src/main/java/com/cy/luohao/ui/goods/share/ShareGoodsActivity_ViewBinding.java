/*
 * Connects ShareGoodsActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id and stores it into the activity, then attaches a
 * debouncing listener to each of six clickable views that forwards to onViewClick. Those clickable
 * views are also kept here so unbind can detach their listeners. unbind may run only once;
 * afterwards the activity's view fields are null and these bindings cannot be reused.
 */
package com.cy.luohao.ui.goods.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;

public class ShareGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private ShareGoodsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the activity holds no fields
     * for them.
     */
    private View copyTvView;
    private View mLlWechatFriendView;
    private View mLlWechatCircleView;
    private View mLlSaveView;
    private View copyLinkLayView;
    private View selectAllTvView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public ShareGoodsActivity_ViewBinding(ShareGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; findRequiredView throws an IllegalStateException
     * carrying the description string when an id is absent, so a layout missing any id fails here
     * rather than later through a null field.
     */
    @UiThread
    public ShareGoodsActivity_ViewBinding(final ShareGoodsActivity target, View source) {
        this.target = target;

        target.imageLay1 = Utils.findRequiredView(source, R.id.imageLay1, "field 'imageLay1'");
        target.imageLay2 = Utils.findRequiredView(source, R.id.imageLay2, "field 'imageLay2'");
        target.imageLay3 = Utils.findRequiredView(source, R.id.imageLay3, "field 'imageLay3'");
        target.imageLay4 = Utils.findRequiredView(source, R.id.imageLay4, "field 'imageLay4'");
        target.imageLay5 = Utils.findRequiredView(source, R.id.imageLay5, "field 'imageLay5'");
        // findRequiredViewAsType also casts, failing with the field name when the view is not the
        // declared type; image1 must be an ImageView.
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
        target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
        target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
        target.imageCheck1 = Utils.findRequiredViewAsType(source, R.id.imageCheck1, "field 'imageCheck1'", SmoothCheckBox.class);
        target.imageCheck2 = Utils.findRequiredViewAsType(source, R.id.imageCheck2, "field 'imageCheck2'", SmoothCheckBox.class);
        target.imageCheck3 = Utils.findRequiredViewAsType(source, R.id.imageCheck3, "field 'imageCheck3'", SmoothCheckBox.class);
        target.imageCheck4 = Utils.findRequiredViewAsType(source, R.id.imageCheck4, "field 'imageCheck4'", SmoothCheckBox.class);
        target.imageCheck5 = Utils.findRequiredViewAsType(source, R.id.imageCheck5, "field 'imageCheck5'", SmoothCheckBox.class);
        target.selectNumTv = Utils.findRequiredViewAsType(source, R.id.selectNumTv, "field 'selectNumTv'", TextView.class);
        target.addressBox = Utils.findRequiredViewAsType(source, R.id.addressBox, "field 'addressBox'", SmoothCheckBox.class);
        target.shengqianBox = Utils.findRequiredViewAsType(source, R.id.shengqianBox, "field 'shengqianBox'", SmoothCheckBox.class);
        target.inviteCodeBox = Utils.findRequiredViewAsType(source, R.id.inviteCodeBox, "field 'inviteCodeBox'", SmoothCheckBox.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        // All six listeners forward to onViewClick, which tells buttons apart by id;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread runs again, so a quick double tap reaches onViewClick once.
        copyTvView = Utils.findRequiredView(source, R.id.copyTv, "method 'onViewClick'");
        copyTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        mLlWechatFriendView = Utils.findRequiredView(source, R.id.mLlWechatFriend, "method 'onViewClick'");
        mLlWechatFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        mLlWechatCircleView = Utils.findRequiredView(source, R.id.mLlWechatCircle, "method 'onViewClick'");
        mLlWechatCircleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        mLlSaveView = Utils.findRequiredView(source, R.id.mLlSave, "method 'onViewClick'");
        mLlSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        copyLinkLayView = Utils.findRequiredView(source, R.id.copyLinkLay, "method 'onViewClick'");
        copyLinkLayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        selectAllTvView = Utils.findRequiredView(source, R.id.selectAllTv, "method 'onViewClick'");
        selectAllTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target first, so a second call hits the check and throws instead of
        // clearing again.
        ShareGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the view tree once unbound.
        target.imageLay1 = null;
        target.imageLay2 = null;
        target.imageLay3 = null;
        target.imageLay4 = null;
        target.imageLay5 = null;
        target.image1 = null;
        target.image2 = null;
        target.image3 = null;
        target.image4 = null;
        target.image5 = null;
        target.imageCheck1 = null;
        target.imageCheck2 = null;
        target.imageCheck3 = null;
        target.imageCheck4 = null;
        target.imageCheck5 = null;
        target.selectNumTv = null;
        target.addressBox = null;
        target.shengqianBox = null;
        target.inviteCodeBox = null;
        target.contentTv = null;

        // Listeners are removed before dropping the views because each listener holds the activity
        // as its target.
        copyTvView.setOnClickListener(null);
        copyTvView = null;
        mLlWechatFriendView.setOnClickListener(null);
        mLlWechatFriendView = null;
        mLlWechatCircleView.setOnClickListener(null);
        mLlWechatCircleView = null;
        mLlSaveView.setOnClickListener(null);
        mLlSaveView = null;
        copyLinkLayView.setOnClickListener(null);
        copyLinkLayView = null;
        selectAllTvView.setOnClickListener(null);
        selectAllTvView = null;
    }
}
