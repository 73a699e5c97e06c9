/*
 * Connects InviteFriendActivity to its layout by finding the banner for mXbanner and putting
 * debouncing click listeners on the copy and share views that forward to onViewClick. The
 * single-argument constructor searches the activity window's decor view. unbind undoes this wiring
 * and may run only once.
 */
package com.cy.luohao.ui.member.interest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.cy.luohao.ui.widget.xbanner.XBanner;

public class InviteFriendActivity_ViewBinding implements Unbinder {
    private InviteFriendActivity target;

    private View copyTvClick;
    private View shareTvClick;

    @UiThread
    public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail if an id is absent, so the layout must contain xbanner, copyTv
        // and shareTv.
        target.mXbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXbanner'", XBanner.class);
        view = Utils.findRequiredView(source, R.id.copyTv, "method 'onViewClick'");
        // The clicked views are kept here so unbind can remove their listeners later.
        copyTvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareTv, "method 'onViewClick'");
        shareTvClick = view;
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
        InviteFriendActivity target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXbanner = null;

        copyTvClick.setOnClickListener(null);
        copyTvClick = null;
        shareTvClick.setOnClickListener(null);
        shareTvClick = null;
    }
}
