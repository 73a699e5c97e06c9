/*
 * Wires NewUserFuliActivity's pickTv and closeLay views to its onViewClick handler through
 * debouncing listeners. The activity has no view fields, so the two views are kept only in
 * view7f08032f and view7f0800d6 for later cleanup. Binding needs both views in the layout, or the
 * lookup throws.
 */
package com.cy.luohao.ui.member.newuserfuli;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class NewUserFuliActivity_ViewBinding implements Unbinder {
    private NewUserFuliActivity target;

    private View view7f08032f;
    private View view7f0800d6;

    @UiThread
    public NewUserFuliActivity_ViewBinding(NewUserFuliActivity target) {
        // With no explicit root, the lookup starts from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewUserFuliActivity_ViewBinding(final NewUserFuliActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pickTv, "method 'onViewClick'");
        view7f08032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeLay, "method 'onViewClick'");
        view7f0800d6 = view;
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
        NewUserFuliActivity target = this.target;
        // Calling unbind twice throws. The first call clears target and detaches both listeners,
        // so the views no longer call into the activity.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        this.view7f08032f.setOnClickListener(null);
        this.view7f08032f = null;
        this.view7f0800d6.setOnClickListener(null);
        this.view7f0800d6 = null;
    }
}
