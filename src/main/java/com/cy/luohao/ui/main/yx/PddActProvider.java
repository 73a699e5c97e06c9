/*
 * Binds a timed promotion card: a header countdown and end-time text, a large left image, and two
 * goods tiles with image, name, commission, coupon price and an optional subsidy line. convert
 * needs the section to be visible with its Data present, and it then expects both header and body
 * to be there. View references are fetched again from the holder on every bind, so the fields
 * point at the views of the card bound most recently.
 */
package com.cy.luohao.ui.main.yx;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.ui.widget.countdown.CountdownView;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.LogUtil;

public class PddActProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {
    /**
     * These fields belong to the provider instance, not to each card, and the shown code uses them
     * only within a single convert call.
     */
    private ImageView leftIv, good1Iv, good2Iv;
    private TextView goodTitle1Tv, goodTitle2Tv, goodShouyi1Tv, goodShouyi2Tv, finalPrice1Tv, finalPrice2Tv, butie1Tv, butie2Tv;
    private CountdownView countDownView;
    private TextView endTimeTv;

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMainBean data, int position) {
        if (data == null) {
            return;
        }
        int id = data.getVisible();
        HomeMainBean.Data data1 = data.getData();
        if (1 != id || data1 == null) {
            return;
        }
        leftIv = helper.getView(R.id.leftIv);
        good1Iv = helper.getView(R.id.good1Iv);
        good2Iv = helper.getView(R.id.good2Iv);
        goodTitle1Tv = helper.getView(R.id.goodTitle1Tv);
        goodTitle2Tv = helper.getView(R.id.goodTitle2Tv);
        goodShouyi1Tv = helper.getView(R.id.goodShouyi1Tv);
        goodShouyi2Tv = helper.getView(R.id.goodShouyi2Tv);
        finalPrice1Tv = helper.getView(R.id.finalPrice1Tv);
        finalPrice2Tv = helper.getView(R.id.finalPrice2Tv);
        butie1Tv = helper.getView(R.id.butie1Tv);
        butie2Tv = helper.getView(R.id.butie2Tv);
        countDownView = helper.getView(R.id.countDownView);
        LogUtil.e("TimeSecond", data1.getHeader().getTimeSecond() + "");

        // The cast to long applies before the multiplication, so seconds become milliseconds in
        // long arithmetic without int overflow: 3600 s start a 3,600,000 ms countdown.
        countDownView.start((long) data1.getHeader().getTimeSecond() * 1000);
        endTimeTv = helper.getView(R.id.endTimeTv);
        // The end time is shown as the header supplies it, with no formatting.
        endTimeTv.setText(data1.getHeader().getTime());

        View itemView = helper.getView(R.id.itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The left image loads before the goods check, so it appears even when the tiles are
        // cleared.
        ImageUtil.load(leftIv, data1.getBody().getPic());
        // The tiles are filled only when there are at least two goods, and entries past the second
        // are ignored. With fewer, the tiles are cleared.
        if (data1.getBody().getData() != null && data1.getBody().getData().size() >= 2) {

            HomeMainBean.Data.BodyDTO.DataDTO dataDTO1 = data1.getBody().getData().get(0);
            // Only the first two goods are read, and their order in the list decides which tile
            // each one fills.
            HomeMainBean.Data.BodyDTO.DataDTO dataDTO2 = data1.getBody().getData().get(1);
            ImageUtil.load(good1Iv, dataDTO1.getGoodsImg());
            ImageUtil.load(good2Iv, dataDTO2.getGoodsImg());

            goodTitle1Tv.setText(dataDTO1.getGoodsName());
            goodTitle2Tv.setText(dataDTO2.getGoodsName());
            goodShouyi1Tv.setText(dataDTO1.getCommission());
            goodShouyi2Tv.setText(dataDTO2.getCommission());
            finalPrice1Tv.setText(dataDTO1.getCouponPrice());
            finalPrice2Tv.setText(dataDTO2.getCouponPrice());
            // The subsidy text is set only when non-empty. Otherwise the view is cleared
            // and no bare prefix appears.
            if (!TextUtils.isEmpty(dataDTO1.getCommissionOther())) {
                butie1Tv.setText("额外补贴" + dataDTO1.getCommissionOther());
            } else {
                butie1Tv.setText("");
            }
            if (!TextUtils.isEmpty(dataDTO2.getCommissionOther())) {
                butie2Tv.setText("额外补贴" + dataDTO2.getCommissionOther());
            } else {
                butie2Tv.setText("");
            }
        } else {
            // Clearing every tile view matters because a reused card would otherwise keep the
            // goods of its previous bind.
            good1Iv.setImageDrawable(null);
            good2Iv.setImageDrawable(null);
            goodTitle1Tv.setText("");
            goodTitle2Tv.setText("");
            goodShouyi1Tv.setText("");
            goodShouyi2Tv.setText("");
            finalPrice1Tv.setText("");
            finalPrice2Tv.setText("");
            butie1Tv.setText("");
            butie2Tv.setText("");
        }
    }

    @Override
    public int viewType() {
        // Key that pairs this provider with this promotion type in the multi-type adapter.
        return 3200;
    }

    @Override
    public int layout() {
        return R.layout.layout_pdd_act_provider;
    }
}
