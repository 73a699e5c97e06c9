/*
 * Supplies the layout for home-feed items of view type 1900; convert acts only when the item is
 * non-null, its visible flag is 1 and its list has at least one entry.
 */
package com.cy.luohao.ui.main.yx;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;

public class XwsxItemProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // The multi-item adapter uses this number to route items here, so it must differ from
        // other providers' types such as 2100.
        return 1900;
    }

    @Override
    public int layout() {
        return R.layout.layout_home_main_xwsx_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeMainBean data, int position) {
        if(data != null) {
            int visible = data.getVisible();
            if (1 == visible) {
                if (data.getList() != null && data.getList().size() > 0) {
                    ImageView imageView = helper.getView(R.id.imageView);
                }
            }
        }
    }
}
