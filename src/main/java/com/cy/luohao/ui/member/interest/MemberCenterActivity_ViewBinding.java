/*
 * Binds MemberCenterActivity's fields to views in its layout and routes clicks on the two option
 * views and the submit view to onViewClick through debouncing listeners. vipLay and superLay act
 * as both fields and click sources, while submitTv is only a click source and is not stored on the
 * activity. unbind clears every field and listener, and a second call throws.
 */
package com.cy.luohao.ui.member.interest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class MemberCenterActivity_ViewBinding implements Unbinder {
    private MemberCenterActivity target;

    private View vipLayClick;
    private View superLayClick;
    private View submitTvClick;

    @UiThread
    public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail when an id is missing or the view has the wrong type, so the
        // layout must provide each of these ids.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vipLay, "field 'vipLay' and method 'onViewClick'");
        target.vipLay = view;
        // Kept apart from target.vipLay because unbind nulls the activity field and still needs
        // this reference to detach the listener.
        vipLayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.superLay, "field 'superLay' and method 'onViewClick'");
        target.superLay = view;
        superLayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.vipIv = Utils.findRequiredViewAsType(source, R.id.vipIv, "field 'vipIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
        submitTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCenterActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind fails here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.avatarIv = null;
        target.nameTv = null;
        target.vipLay = null;
        target.superLay = null;
        target.vipIv = null;

        // Listeners are removed through the binding's own references, since the activity fields
        // were already set to null above.
        vipLayClick.setOnClickListener(null);
        vipLayClick = null;
        superLayClick.setOnClickListener(null);
        superLayClick = null;
        submitTvClick.setOnClickListener(null);
        submitTvClick = null;
    }
}
