/*
 * Binds the welfare section. It shows the first item's thumbnail, and a tap on the image opens
 * NewUserFuliActivity from the current activity.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.member.newuserfuli.NewUserFuliActivity;
import com.cy.luohao.utils.ImageUtil;

public class FuliProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {
    @Override
    public int viewType() {
        return HomeMainAdapter.TYPE_FULI;
    }

    @Override
    public int layout() {
        return R.layout.layout_home_main_fuli_provider;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMainBean data, int position) {
        // A null or hidden section (visible other than 1) binds nothing, so no click handler is
        // attached either.
        if (data == null) {
            return;
        }
        if (1 != data.getVisible()) {
            return;
        }
        ImageView imageView = helper.getView(R.id.mIvImg);
        // With no items the image is not loaded, but the tap handler below is still attached.
        if (data.getList() != null && !data.getList().isEmpty()) {
            ImageUtil.load(imageView, data.getList().get(0).getThumb());
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is started from the activity that ActivityManager reports as current,
                // not from the provider's context.
                NewUserFuliActivity.start(ActivityManager.getInstance().getCurrent());
            }
        });
    }
}
