/*
 * Binds TbWebAuthActivity's titleBar to the required view with that id inside a source view, the
 * window's decor view by default, and clears it again on unbind.
 */
package com.cy.luohao.ui.goods.tb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.hjq.bar.TitleBar;

public class TbWebAuthActivity_ViewBinding implements Unbinder {
    private TbWebAuthActivity target;

    @UiThread
    public TbWebAuthActivity_ViewBinding(TbWebAuthActivity target) {
        // With no source given, the search starts from the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TbWebAuthActivity_ViewBinding(TbWebAuthActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TbWebAuthActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
    }
}
