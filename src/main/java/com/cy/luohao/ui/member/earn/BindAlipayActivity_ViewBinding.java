/*
 * Wires BindAlipayActivity's views from its layout. The constructor looks up both edit fields and
 * the submit view, and routes submit clicks to onViewClick through a debouncing listener. unbind
 * clears those references and removes the listener.
 */
package com.cy.luohao.ui.member.earn;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
	private BindAlipayActivity target;

	private View view7f08040f;

	@UiThread
	public BindAlipayActivity_ViewBinding( BindAlipayActivity target) {
		// With no source view given, the lookups run against the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BindAlipayActivity_ViewBinding( final BindAlipayActivity target, View source) {
		this.target = target;

		View view;
		target.nameEdit =  Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
		target.aliEdit =  Utils.findRequiredViewAsType(source, R.id.aliEdit, "field 'aliEdit'", EditText.class);
		view =  Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClick'");
		view7f08040f = view;
		view.setOnClickListener(new  DebouncingOnClickListener() {
			@Override
            public void doClick(View clicked) {
				target.onViewClick(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		 BindAlipayActivity target = this.target;
		// A second unbind call throws, because the first call set target to null.
		if (target == null) throw new  IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nameEdit = null;
		target.aliEdit = null;

		// Removing the listener drops the anonymous listener's reference to the activity.
		view7f08040f.setOnClickListener(null);
		view7f08040f = null;
	}
}
