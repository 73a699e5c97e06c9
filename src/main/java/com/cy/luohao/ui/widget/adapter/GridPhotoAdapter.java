/*
 * Grid adapter for image paths, capped at maxImageSize tiles, with an add tile placed right after
 * the last image. getCount and getItemViewType decide which positions are images and which one is
 * the add tile. getView then inflates the add layout, or fills a ViewHolder and loads the path
 * through ImageUtil. Taps on the add tile, an image and its delete icon reach ChooseCallBack as
 * choose, reset and delete with the position, and mOperation enables or disables these controls.
 */
package com.cy.luohao.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cy.luohao.R;
import com.cy.luohao.utils.ImageUtil;

public class GridPhotoAdapter extends BaseListAdapter<String> {
    /**
     * 图片最大选择数
     */
    int maxImageSize = 3;
    /**
     * 是否需要操作按钮
     */
    private boolean mOperation = true;

    /**
     * 是否显示添加按钮
     */
    private boolean isShowAdd = true;

    /**
     * 回调
     * choose 点击选择
     * reset  重新上传
     * delete 删除图片
     */
    public interface ChooseCallBack {
        void choose(int position);

        void reset(int position);

        void delete(int position);
    }

    /**
     * Package-private so the three listener classes can read it at click time; they check it for
     * null.
     */
    ChooseCallBack mCallBack;
    private static final int TYPE_SHOW_ADD = 0;
    private static final int TYPE_NO_SHOW_ADD = 1;


    /**
     * 添加按钮的布局资源
     */
    private int noImgResource;

    public void setMaxImageSize(int maxImageSize) {
        this.maxImageSize = maxImageSize;
    }

    public GridPhotoAdapter(Context mContext) {
        context = mContext;
    }


    public void setOperation(boolean operation) {
        mOperation = operation;
    }


    public void setCallBack(ChooseCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void setNoImgResource(int resource) {
        noImgResource = resource;
    }

    @Override
    public int getCount() {
        // With maxImageSize 3: no images gives 1 (the add tile only), 2 images give 3 (two images
        // plus the add tile), and 3 or more give 3, so the add tile disappears and extra paths are
        // not shown.
        if (isShowAdd) {
            if (data == null || data.isEmpty()) {
                return 1;
            } else {
                return data.size() >= maxImageSize ? maxImageSize : data.size() + 1;
            }
        } else {
            return data.size() >= maxImageSize ? maxImageSize : data.size() + 1;
        }
    }

    @Override
    public String getItem(int position) {
        if (isShowAdd) {
            // Position data.size() is the add tile, which has no path.
            if (position == data.size()) {
                return null;
            }
            return data.get(position);
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAdd) {
            if (data == null || data.isEmpty()) {
                return TYPE_SHOW_ADD;
            } else {
                // Only the slot just past the last image is the add tile; once data.size() reaches
                // maxImageSize, getCount never reaches that slot.
                return position == data.size() ? TYPE_SHOW_ADD : TYPE_NO_SHOW_ADD;
            }
        } else {
            return TYPE_NO_SHOW_ADD;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (getItemViewType(position) == TYPE_SHOW_ADD) {
            // A resource id of zero means none was set, so the default add layout is used.
            if (noImgResource != 0) {
                convertView = LayoutInflater.from(context).inflate(noImgResource, parent, false);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_no_photo, parent, false);
            }
            // The add tile is inflated fresh on each call and its tag is cleared, so it never
            // carries a ViewHolder.
            convertView.setTag(null);
            convertView.setOnClickListener(new GridPhotoAdapter$1(this, position));
            // This must follow setOnClickListener, which makes the view clickable again.
            if (mOperation) {
                convertView.setClickable(true);
            } else {
                convertView.setClickable(false);
            }

        } else {
            ViewHolder holder;
            // A recycled image tile keeps its ViewHolder in the tag, so findViewById runs once per
            // inflated view.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_upload, null);
                holder = new ViewHolder();
                holder.mIvChoose = (ImageView) convertView.findViewById(R.id.mIvChoose);
                holder.mIvDel = (ImageView) convertView.findViewById(R.id.mIvDel);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String path = data.get(position);
            ImageUtil.load(holder.mIvChoose, path);
            // Listeners are replaced on each bind because a recycled view may have been bound to
            // another position.
            holder.mIvChoose.setOnClickListener(new GridPhotoAdapter$2(this, position));
            holder.mIvDel.setOnClickListener(new GridPhotoAdapter$3(this, position));
            // Comes after the listeners for the same reason as on the add tile; with mOperation
            // false the delete icon is also hidden.
            if (mOperation) {
                holder.mIvDel.setVisibility(View.VISIBLE);
                holder.mIvChoose.setClickable(true);
                holder.mIvDel.setClickable(true);
            } else {
                holder.mIvDel.setVisibility(View.GONE);
                holder.mIvChoose.setClickable(false);
                holder.mIvDel.setClickable(false);
            }
        }
        return convertView;
    }

    class ViewHolder {
        ImageView mIvChoose;
        ImageView mIvDel;
    }
}
