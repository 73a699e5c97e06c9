/*
 * Draws the mall switch row (tb, pdd, jd, wph) and keeps one tab highlighted. A tap records the
 * tab's layout id, highlights that tab's label and underline, and posts MAIN_BOTTOM_TYPE_CHANGE
 * with a mall key on EventBusUtil. The next bind reads the recorded id to restore the highlight.
 * The eight TextView fields are fetched again on every bind and shared with the click listener and
 * select, so they always point at the row bound last.
 */
package com.cy.luohao.ui.main.yx;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;

/**
 * description:  底部商城切换
 */
public class BottomTypeProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {

    /**
     * The label and underline views of the four tabs are null until the first bind. The listener
     * is attached only in convert, so any click comes after these have been filled.
     */
    private TextView tbTv;
    private TextView pddTv;
    private TextView jdTv;
    private TextView wphTv;
    private TextView tbBottomTv;
    private TextView pddBottomTv;
    private TextView jdBottomTv;
    private TextView wphBottomTv;
    // The tab picked last, kept across binds so a refresh shows the shop the grid still lists.
    private int selectedId = R.id.tbLay;

    @Override
    public int viewType() {
        return HomeMainAdapter.BOTTOM_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.layout_bottom_type_provider;
    }

    /**
     * Every bind highlights the tab picked last (tb at first).
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMainBean data, int position) {
        if (data == null) {
            return;
        }
        if (1 != data.getVisible()) {
            return;
        }
        // These are fetched again on each bind because the holder can hold different views than
        // last time. The listener and select change whichever views these fields hold.
        tbTv = helper.getView(R.id.tbTv);
        tbBottomTv = helper.getView(R.id.tbBottomTv);
        pddTv = helper.getView(R.id.pddTv);
        pddBottomTv = helper.getView(R.id.pddBottomTv);
        jdTv = helper.getView(R.id.jdTv);
        jdBottomTv = helper.getView(R.id.jdBottomTv);
        wphTv = helper.getView(R.id.wphTv);
        wphBottomTv = helper.getView(R.id.wphBottomTv);
        // Any id other than the pdd, jd or wph layouts, including the starting tbLay, falls
        // through to tb.
        if (selectedId == R.id.pddLay) {
            select(pddTv, pddBottomTv);
        } else if (selectedId == R.id.jdLay) {
            select(jdTv, jdBottomTv);
        } else if (selectedId == R.id.wphLay) {
            select(wphTv, wphBottomTv);
        } else {
            select(tbTv, tbBottomTv);
        }
        // One shared listener serves all four tabs and tells them apart by view id.
        helper.getView(R.id.tbLay).setOnClickListener(listener);
        helper.getView(R.id.pddLay).setOnClickListener(listener);
        helper.getView(R.id.jdLay).setOnClickListener(listener);
        helper.getView(R.id.wphLay).setOnClickListener(listener);
    }


    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The id is stored before the switch, so a later rebind restores this tab even if the
            // event causes a reload.
            selectedId = v.getId();
            switch (v.getId()) {
                case R.id.tbLay:
                    select(tbTv, tbBottomTv);
                    EventBusUtil.sendEvent(new EventMessage<String>(EventBusUtil.MAIN_BOTTOM_TYPE_CHANGE, "tb"));
                    break;
                case R.id.pddLay:
                    select(pddTv, pddBottomTv);
                    EventBusUtil.sendEvent(new EventMessage<String>(EventBusUtil.MAIN_BOTTOM_TYPE_CHANGE, "pdd"));
                    break;
                case R.id.jdLay:
                    select(jdTv, jdBottomTv);
                    EventBusUtil.sendEvent(new EventMessage<String>(EventBusUtil.MAIN_BOTTOM_TYPE_CHANGE, "jd"));
                    break;
                case R.id.wphLay:
                    select(wphTv, wphBottomTv);
                    // The wph tab posts the key "vip", not "wph".
                    EventBusUtil.sendEvent(new EventMessage<String>(EventBusUtil.MAIN_BOTTOM_TYPE_CHANGE, "vip"));
                    break;
            }
        }
    };

    /**
     * All eight views are cleared first, so exactly one label and one underline end up selected,
     * whatever was selected before.
     */
    private void select(TextView selectTextView, TextView bottomView) {
        tbTv.setSelected(false);
        tbBottomTv.setSelected(false);
        pddTv.setSelected(false);
        pddBottomTv.setSelected(false);
        jdTv.setSelected(false);
        jdBottomTv.setSelected(false);
        wphTv.setSelected(false);
        wphBottomTv.setSelected(false);
        selectTextView.setSelected(true);
        bottomView.setSelected(true);
    }
}
