/*
 * Binds SignInActivity's view fields to views in its layout and wires its click handling. The
 * constructor looks up each required view by id and fails at once if one is missing or has the
 * wrong type. It then attaches debounced listeners that forward clicks on signInTv and ruleLay to
 * onViewClicked. unbind clears every field and both listeners, and it may run only once.
 */
package com.cy.luohao.ui.user.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind uses this to detect that the bindings are already
     * cleared.
     */
    private SignInActivity target;

    /**
     * Kept so unbind can remove the listener from this view.
     */
    private View signInTvView;

    private View ruleLayView;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", TitleBar.class);
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.pointNumTv = Utils.findRequiredViewAsType(source, R.id.pointNumTv, "field 'pointNumTv'", TextView.class);
        target.signNumTv = Utils.findRequiredViewAsType(source, R.id.signNumTv, "field 'signNumTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // signInTv is both a field and a click target, so the error text names both roles.
        view = Utils.findRequiredView(source, R.id.signInTv, "field 'signInTv' and method 'onViewClicked'");
        target.signInTv = view;
        signInTvView = view;
        // The debouncing listener drops clicks that arrive before the previous one is released, so
        // a quick double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.signedTv, "field 'signedTv'");
        target.signedTv = view;
        // ruleLay is looked up only for its click; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ruleLay, "method 'onViewClicked'");
        ruleLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.avatarIv = null;
        target.nameTv = null;
        target.pointNumTv = null;
        target.signNumTv = null;
        target.recyclerView = null;
        target.signInTv = null;
        target.signedTv = null;

        // Removing the listeners stops the views from holding a reference back to the activity.
        signInTvView.setOnClickListener(null);
        signInTvView = null;

        ruleLayView.setOnClickListener(null);
        ruleLayView = null;
    }
}
