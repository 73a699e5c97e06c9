/*
 * Binds one home-feed section made of a large top image and up to three small images, each of
 * which opens the destination its entry describes when tapped. The multi-item adapter routes items
 * to this provider by viewType and inflates its layout, then calls convert for each row. convert
 * maps list entry 0 to topIv and entries 1 to 3 to mTvFirst, mTvSecond and mTvThird in order. Each
 * click listener captures the row's list, reads its entry when tapped and passes that entry's
 * fields to JumpHelper.jumpByType. The four view fields are shared by every row this provider
 * binds and are reassigned on each convert call.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.data.home.HomeMainDetailBean;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.JumpHelper;

import java.util.List;

public class ThirdHProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {

    /**
     * Only convert writes these, and it reassigns all four before using them, so they refer to the
     * row most recently bound; the click listeners never read them.
     */
    private ImageView topIv;
    private ImageView mTvFirst;
    private ImageView mTvSecond;
    private ImageView mTvThird;

    @Override
    public int viewType() {
        // Must match the type the multi-item adapter computes for this section's items; another
        // provider returning 2100 would claim the same slot.
        return 2100;
    }

    @Override
    public int layout() {
        return R.layout.layout_home_main_third_h_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeMainBean data, int position) {
        // When data is null, visible is not 1, or the list is null or empty, convert returns
        // without touching the row, so its views keep what they showed for whatever item used them
        // before.
        if (data != null) {
            int visible = data.getVisible();
            final List<HomeMainDetailBean> homeMainDetailBeanList = data.getList();

            if (1 == visible) {
                // This checks only that the list is non-empty. Entries 1 to 3 may be missing, so
                // the small images and listeners below bind only the entries that exist and
                // clear the rest.
                if (data.getList() != null && data.getList().size() > 0) {
                    mTvFirst = helper.getView(R.id.mTvFirst);
                    mTvSecond = helper.getView(R.id.mTvSecond);
                    mTvThird = helper.getView(R.id.mTvThird);
                    topIv = helper.getView(R.id.topIv);

                    try {

                        // The top image loads first. A small image without an entry is cleared
                        // and gets no click listener.
                        ImageUtil.load(topIv, homeMainDetailBeanList.get(0).getThumb());
                        // size decides how many small images get an entry: with size 2, mTvFirst
                        // shows entry 1, while mTvSecond and mTvThird are cleared and, further
                        // down, get null listeners.
                        final int size = homeMainDetailBeanList.size();
                        if (size > 1) ImageUtil.load(mTvFirst, homeMainDetailBeanList.get(1).getThumb()); else mTvFirst.setImageDrawable(null);
                        if (size > 2) ImageUtil.load(mTvSecond, homeMainDetailBeanList.get(2).getThumb()); else mTvSecond.setImageDrawable(null);
                        if (size > 3) ImageUtil.load(mTvThird, homeMainDetailBeanList.get(3).getThumb()); else mTvThird.setImageDrawable(null);

                        // get(0) runs at tap time on the list captured at bind time, so the tap
                        // reads that list's contents as they are when the user taps.
                        topIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeMainDetailBean homeMainDetailBean = homeMainDetailBeanList.get(0);
                                String mallType = homeMainDetailBean.getMallType();
                                String toType = homeMainDetailBean.getToType();
                                String link = homeMainDetailBean.getLink();
                                String acid = homeMainDetailBean.getAcid();
                                String acType = homeMainDetailBean.getAcType();
                                String navname = homeMainDetailBean.getNavname();
                                // The fixed arguments true, null and the empty string are the same
                                // in all four listeners; only the list index differs.
                                JumpHelper.jumpByType(mContext, mallType, toType, navname, link, acid, acType, homeMainDetailBean.getId(), true, null, "", homeMainDetailBean.getGoods_sign(), homeMainDetailBean.getSearch_id());
                            }
                        });
                        // Passing null when entry 1 is missing removes any listener this recycled
                        // view kept from an earlier row, so a tap cannot index past the end of
                        // this row's list.
                        mTvFirst.setOnClickListener(size < 2 ? null : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeMainDetailBean homeMainDetailBean = homeMainDetailBeanList.get(1);
                                String mallType = homeMainDetailBean.getMallType();
                                String toType = homeMainDetailBean.getToType();
                                String link = homeMainDetailBean.getLink();
                                String acid = homeMainDetailBean.getAcid();
                                String acType = homeMainDetailBean.getAcType();
                                String navname = homeMainDetailBean.getNavname();
                                JumpHelper.jumpByType(mContext, mallType, toType, navname, link, acid, acType, homeMainDetailBean.getId(), true, null, "", homeMainDetailBean.getGoods_sign(), homeMainDetailBean.getSearch_id());
                            }
                        });
                        mTvSecond.setOnClickListener(size < 3 ? null : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeMainDetailBean homeMainDetailBean = homeMainDetailBeanList.get(2);
                                String mallType = homeMainDetailBean.getMallType();
                                String toType = homeMainDetailBean.getToType();
                                String link = homeMainDetailBean.getLink();
                                String acid = homeMainDetailBean.getAcid();
                                String acType = homeMainDetailBean.getAcType();
                                String navname = homeMainDetailBean.getNavname();
                                JumpHelper.jumpByType(mContext, mallType, toType, navname, link, acid, acType, homeMainDetailBean.getId(), true, null, "", homeMainDetailBean.getGoods_sign(), homeMainDetailBean.getSearch_id());
                            }
                        });
                        mTvThird.setOnClickListener(size < 4 ? null : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeMainDetailBean homeMainDetailBean = homeMainDetailBeanList.get(3);
                                String mallType = homeMainDetailBean.getMallType();
                                String toType = homeMainDetailBean.getToType();
                                String link = homeMainDetailBean.getLink();
                                String acid = homeMainDetailBean.getAcid();
                                String acType = homeMainDetailBean.getAcType();
                                String navname = homeMainDetailBean.getNavname();
                                JumpHelper.jumpByType(mContext, mallType, toType, navname, link, acid, acType, homeMainDetailBean.getId(), true, null, "", homeMainDetailBean.getGoods_sign(), homeMainDetailBean.getSearch_id());
                            }
                        });

                    } catch (Exception e) {
                        // Any exception stops binding at the failing step and is only printed;
                        // views set before it keep their new images and listeners, and later ones
                        // keep their old state.
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
