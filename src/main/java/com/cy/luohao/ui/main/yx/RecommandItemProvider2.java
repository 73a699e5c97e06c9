/*
 * Shows a switcher of two YXBottomView tabs for a visible section. Each bind resets tbLay as the
 * selected tab. Each tab's click listener selects its own tab and deselects the other, so exactly
 * one tab is selected after any click.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.ui.widget.YXBottomView;

import java.util.HashMap;

public class RecommandItemProvider2 extends BaseItemProvider<HomeMainBean, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMainBean data, int position) {
        // A hidden or null section leaves the views and any earlier listeners as they were.
        if (data != null && 1 == data.getVisible()) {

            YXBottomView tuijianLay = helper.getView(R.id.tuijianLay);
            YXBottomView tbLay = helper.getView(R.id.tbLay);

            // The selection is reset on every bind, so a tab the user chose goes back to tbLay
            // whenever the item is rebound.
            tuijianLay.setSelected(false);
            tbLay.setSelected(true);
            helper.getView(R.id.tuijianLay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tuijianLay.setSelected(true);
                    tbLay.setSelected(false);

                    HashMap<String, String> maps= new HashMap<>();
                }
            });
            helper.getView(R.id.tbLay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tuijianLay.setSelected(false);
                    tbLay.setSelected(true);

                    HashMap<String, String> maps= new HashMap<>();
                }
            });

        }

    }

    @Override
    public int viewType() {
        return 1800;
    }

    @Override
    public int layout() {
        return R.layout.layout_home_main_recommand_provider2;
    }
}
