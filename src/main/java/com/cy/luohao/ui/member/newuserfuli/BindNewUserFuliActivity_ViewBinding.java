/*
 * Connects BindNewUserFuliActivity's fields to views in its layout and routes clicks on three
 * views to onViewClick. The two-argument constructor looks up each view by id and throws if a
 * required one is absent. The view7f08032f, view7f0802e4 and view7f0802e5 fields keep the
 * clickable views so that unbind can detach their listeners. unbind refuses a second call and
 * clears the activity's fields.
 */
package com.cy.luohao.ui.member.newuserfuli;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class BindNewUserFuliActivity_ViewBinding implements Unbinder {
    private BindNewUserFuliActivity target;

    private View view7f08032f;
    private View view7f0802e4;
    private View view7f0802e5;

    @UiThread
    public BindNewUserFuliActivity_ViewBinding(BindNewUserFuliActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindNewUserFuliActivity_ViewBinding(final BindNewUserFuliActivity target, View source) {
        this.target = target;

        View view;
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        target.phoneBindStatusIv = Utils.findRequiredViewAsType(source, R.id.phoneBindStatusIv, "field 'phoneBindStatusIv'", ImageView.class);
        target.inviteCodeEdit = Utils.findRequiredViewAsType(source, R.id.inviteCodeEdit, "field 'inviteCodeEdit'", EditText.class);
        target.hasBindWxTv = Utils.findRequiredView(source, R.id.hasBindWxTv, "field 'hasBindWxTv'");
        // noBindWxTv and noBindPhoneTv are stored on the activity and wired to onViewClick. pickTv
        // below is only wired, since the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.noBindWxTv, "field 'noBindWxTv' and method 'onViewClick'");
        target.noBindWxTv = view;
        view7f0802e5 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before it forwards the view to
        // onViewClick, which then switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.noBindPhoneTv, "field 'noBindPhoneTv' and method 'onViewClick'");
        target.noBindPhoneTv = view;
        view7f0802e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pickTv, "method 'onViewClick'");
        view7f08032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BindNewUserFuliActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.phoneTv = null;
        target.phoneBindStatusIv = null;
        target.inviteCodeEdit = null;
        target.hasBindWxTv = null;
        target.noBindWxTv = null;
        target.noBindPhoneTv = null;

        // Removing each listener stops clicks from reaching the activity after unbinding.
        this.view7f0802e5.setOnClickListener(null);
        this.view7f0802e5 = null;
        this.view7f0802e4.setOnClickListener(null);
        this.view7f0802e4 = null;
        this.view7f08032f.setOnClickListener(null);
        this.view7f08032f = null;
    }
}
