/*
 * Binds the home banner row. When the section is visible and has items, it fills an XBanner
 * carousel with the section's entries, loads each entry's thumbnail into the page layout, and
 * sends page taps to JumpHelper. Each entry the carousel shows is posted on EventBusUtil as
 * MAIN_BANNER_CHANGE, first on bind and then on every page change, so subscribers can follow the
 * current banner.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.data.home.HomeMainDetailBean;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.widget.xbanner.XBanner;
import com.cy.luohao.ui.widget.xbanner.transformers.Transformer;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.JumpHelper;

/**
 * banner广告位
 */
public class BannerProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {

    /**
     * Must equal the value HomeMainAdapter.getViewType returns for "banner" sections, or this
     * provider is never chosen for a row.
     */
    @Override
    public int viewType() {
        return HomeMainAdapter.BANNER;
    }

    @Override
    public int layout() {
        return R.layout.layout_home_main_advert_provider2;
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeMainBean data, int position) {
        // A null or hidden section (visible other than 1) leaves the recycled layout as it was,
        // with no data or listeners set.
        if (data == null) {
            return;
        }
        if (1 != data.getVisible()) {
            return;
        }
        if (data.getList() != null && data.getList().size() > 0) {
            // Posting the first entry on bind gives subscribers a current banner before any page
            // change is reported through onPageSelected.
            HomeMainDetailBean bean = (HomeMainDetailBean) data.getList().get(0);
            EventBusUtil.sendEvent(new EventMessage<HomeMainDetailBean>(EventBusUtil.MAIN_BANNER_CHANGE, bean));
            XBanner xBanner = helper.getView(R.id.xbanner);
            xBanner.setPageTransformer(Transformer.Default);
            xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position indexes the same list given to setBannerData, so selecting page 2
                    // posts list element 2.
                    HomeMainDetailBean bean = (HomeMainDetailBean) data.getList().get(position);
                    EventBusUtil.sendEvent(new EventMessage<HomeMainDetailBean>(EventBusUtil.MAIN_BANNER_CHANGE, bean));
                }
            });
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @SingleClick
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // model is the list element XBanner hands back for the tapped page. Its mall
                    // type, target type, link, tracking fields, name, id, goods sign and search id
                    // are passed to JumpHelper as they are.
                    HomeMainDetailBean bean = (HomeMainDetailBean) model;
                    String mallType = bean.getMallType();
                    String jumpType = bean.getToType();
                    String navId = bean.getLink();
                    String eventTrackingAPI = bean.getAcid();
                    String eventTrackingFrom = bean.getAcType();
                    String name = bean.getNavname();
                    JumpHelper.jumpByType(mContext, mallType, jumpType, name, navId, eventTrackingAPI, eventTrackingFrom, bean.getId(),
                            true, null, null, bean.getGoods_sign(), bean.getSearch_id());
                }
            });
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    String thumb = ((HomeMainDetailBean) model).getThumb();
                    ImageUtil.load((ImageView) view.findViewById(R.id.iv_banner), thumb);
                }
            });
            // A single entry does not auto-scroll, and two or more do. For example, a size of 1
            // gives false and a size of 3 gives true.
            xBanner.setAutoPlayAble(data.getList().size() > 1);
            // Each page inflates view_card_image_fitxy, and loadBanner fills that layout's
            // iv_banner with the entry's thumb.
            xBanner.setBannerData(R.layout.view_card_image_fitxy, data.getList());
        }
    }
}
