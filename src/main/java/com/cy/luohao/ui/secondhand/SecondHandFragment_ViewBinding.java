/*
 * Wires SecondHandFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it where the field has a specific type, and stores it in the fragment. It then
 * attaches debounced click listeners that forward taps on clearIv, publishLay, locationLay and
 * searchTv to onViewClick. It keeps its own references to those four views so unbind can detach
 * their listeners. unbind may run only once: it nulls the fragment's view fields and the stored
 * views, and a second call throws.
 */
package com.cy.luohao.ui.secondhand;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cy.luohao.R;
import com.flyco.tablayout.CommonTabLayout;

public class SecondHandFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already released.
     */
    private SecondHandFragment target;

    /**
     * These four references exist only so unbind can remove the click listeners; publishLay,
     * locationLay and searchTv have no field in the fragment.
     */
    private View clearIvView;
    private View publishLayView;
    private View locationLayView;
    private View searchTvView;

    @UiThread
    public SecondHandFragment_ViewBinding(final SecondHandFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the requested
        // type. The quoted text names the field in that error message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", CommonTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.mTvLocation, "field 'mTvLocation'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        View view;
        // clearIv is both a fragment field and a click target, so the same view is stored in both
        // places.
        view = Utils.findRequiredView(source, R.id.clearIv, "field 'clearIv' and method 'onViewClick'");
        target.clearIv = view;
        clearIvView = view;
        // A DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still pending re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The remaining three views are bound only for clicks, so the error text names just the
        // method.
        view = Utils.findRequiredView(source, R.id.publishLay, "method 'onViewClick'");
        this.publishLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.locationLay, "method 'onViewClick'");
        this.locationLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchTv, "method 'onViewClick'");
        this.searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondHandFragment target = this.target;
        // Guards against a second unbind, which would otherwise dereference the already nulled
        // listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view the constructor assigned into the fragment, so the fragment does not
        // hold the destroyed layout.
        target.mTabLayout = null;
        target.recyclerView = null;
        target.mTvLocation = null;
        target.editText = null;
        target.rootView = null;
        target.clearIv = null;

        // The anonymous listeners capture the fragment, so removing them drops the views' path
        // back to it.
        this.clearIvView.setOnClickListener(null);
        this.clearIvView = null;
        this.publishLayView.setOnClickListener(null);
        this.publishLayView = null;
        this.locationLayView.setOnClickListener(null);
        this.locationLayView = null;
        this.searchTvView.setOnClickListener(null);
        this.searchTvView = null;
    }
}
