/*
 * Binds one navigation entry into a grid cell: its name, a static or animated icon, an optional
 * tip, and a click listener that routes the tap. The constructor sizes the cell from the
 * provider's ratio, so NavsProvider must set ratio before setPageDatas creates holders.
 */
package com.cy.luohao.ui.main.yx;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cy.luohao.R;
import com.cy.luohao.data.home.HomeMainDetailBean;
import com.cy.luohao.ui.widget.pagegridview.holder.AbstractHolder;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ScreenUtil;

class NavsPageHolder extends AbstractHolder<HomeMainDetailBean> {
    final NavsPageCreator creator;
    private ImageView entranceIconImageView;
    private TextView entranceNameTextView,tipTv;

    NavsPageHolder(NavsPageCreator creator,View view) {
        super(view);
        this.creator=creator;

        // initView may run from the super constructor before creator is assigned, so the item height is set here
        int screenWidth = ScreenUtil.getScreenWidth(creator.provider.mContext);

        // Height is the screen width divided by ratio, times 1.1: a 1080-pixel screen with ratio 5
        // gives 216 * 1.1 = 237.6, truncated to 237. The division is done in float because ratio
        // is a float.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int)((screenWidth / creator.provider.ratio)*1.1));
        view.setLayoutParams(params);
    }

    @Override
    protected void initView(View itemView) {
        this.entranceIconImageView = itemView.findViewById(R.id.entrance_image);
        this.entranceNameTextView = itemView.findViewById(R.id.entrance_name);
        this.tipTv = itemView.findViewById(R.id.tipTv);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder,HomeMainDetailBean item, final int position) {
        // A nameless entry is shown as an empty cell with no text, icon, tip or
        // click listener.
        if (TextUtils.isEmpty(item.getNavname())) {
            entranceNameTextView.setText(null);
            entranceIconImageView.setImageDrawable(null);
            tipTv.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        entranceNameTextView.setText(item.getNavname());
        // Icons whose URL ends in .gif go through the animated loader, and any other URL uses the
        // static one.
        if (item.getIcon().endsWith(".gif")) {
            ImageUtil.loadAsGif(entranceIconImageView, item.getIcon());
        } else {
            ImageUtil.load(entranceIconImageView, item.getIcon());
        }

        // The category id is shown as the tip text, and INVISIBLE keeps the tip's space in the
        // layout when there is none.
        if (TextUtils.isEmpty(item.getCategory_id())){
            tipTv.setVisibility(View.INVISIBLE);
        }else{
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(item.getCategory_id());
        }

        // A new listener on every bind replaces any listener left from an earlier bind, including
        // the null set for nameless entries.
        holder.itemView.setOnClickListener(new NavsEntranceClickListener(this, item));
    }
}
