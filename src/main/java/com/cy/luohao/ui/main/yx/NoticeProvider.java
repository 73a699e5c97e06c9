/*
 * Fills a ViewFlipper with one single-line text per notice and cycles through them with slide
 * animations every two seconds. Each bind with a visible, non-empty list rebuilds the children.
 * Flipping is configured and started on every bind, whatever the data.
 */
package com.cy.luohao.ui.main.yx;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainBean;
import com.cy.luohao.data.home.HomeMainDetailBean;

public class NoticeProvider extends BaseItemProvider<HomeMainBean, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeMainBean data, int position) {
        ViewFlipper flipperView = helper.getView(R.id.flipperView);
        // When data is null, hidden or empty, the children are left untouched and the flipper
        // below still starts, cycling whatever it already holds.
        if (data !=null) {
            if (data.getVisible() == 1 && data.getList()!=null && data.getList().size()>0){
                // Clearing first stops a rebound view from keeping the previous notices alongside
                // the new ones.
                flipperView.removeAllViews();
                // Each entry's navname becomes one flipper page in list order, so three notices
                // give three pages shown in turn.
                for (HomeMainDetailBean detailBean : data.getList()) {
                    final TextView textView = new TextView(mContext);
                    //设置文本对齐方式
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);//设置字号
                    textView.setSingleLine();//设置单行显示
                    textView.setTextColor(mContext.getResources().getColor(R.color.black));//设置字体颜色
                    textView.setText(detailBean.getNavname());
                    flipperView.addView(textView);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String mallType = detailBean.getMallType();
                            String toType = detailBean.getToType();
                            String link = detailBean.getLink();
                            String acid = detailBean.getAcid();
                            String acType = detailBean.getAcType();
                            String navname = detailBean.getNavname();
                        }
                    });
                }
            }

        }
        //自定义View的播放delay时间
        flipperView.setFlipInterval(2000);
        //设置View TextView-A出现的动画效果
        flipperView.setInAnimation(mContext, R.anim.notice_in);
        //设置View TextView-A隐藏的动画效果
        flipperView.setOutAnimation(mContext, R.anim.notice_out);
        //开始播放
        flipperView.startFlipping();
    }

    @Override
    public int viewType() {
        // Key that pairs this provider with notice items in the multi-type adapter.
        return 3000;
    }

    @Override
    public int layout() {
        return R.layout.layout_notice_provider;
    }
}
