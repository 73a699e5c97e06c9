/*
 * Screen for sending either feedback or a complaint, chosen by the "type" extra. The value
 * "feedback" selects feedback; any other value, or none, selects a complaint. That choice sets the
 * title, the hint and the category text sent with the message. Images are attached through a grid
 * given a maximum of three. When its adapter asks to choose, the user picks camera or album, and
 * the image is then cropped square in a second activity round trip. The presenter compresses and
 * uploads the cropped image, and onUploadFinish appends the returned URL to the list the grid
 * shows. Submit sends the trimmed text, the category, the URLs joined into one string and the app
 * version name.
 */
package com.cy.luohao.ui.member.setting.feedback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.widget.NoScrollGrid;
import com.cy.luohao.ui.widget.adapter.GridPhotoAdapter;
import com.cy.luohao.utils.AppUtil;
import com.cy.luohao.utils.ConvertUtils;
import com.cy.luohao.utils.GlideEngine;
import com.cy.luohao.utils.ToastUtil;
import com.hjq.bar.TitleBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements IFeedbackView {

    @BindView(R.id.toolBar)
    TitleBar toolBar;
    @BindView(R.id.photoGrid)
    NoScrollGrid photoGrid;
    @BindView(R.id.editText)
    EditText editText;

    /**
     * type holds the raw extra; fType holds the category text actually sent to the server.
     */
    private String type;
    private String fType;

    private GridPhotoAdapter mMerchantLogoAdapter = new GridPhotoAdapter(this);
    /**
     * Holds uploaded image URLs, not local paths. The same list object goes to the adapter in
     * setGridView and is later changed in place, with notifyDataSetChanged after each add or
     * remove.
     */
    private List<String> mMerchantLogoPhotos = new ArrayList<>();

    @UserAuth
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        type = getIntent().getStringExtra("type");
        // Calling equals on the literal keeps a missing extra safe: a null type falls into the
        // complaint branch.
        if ("feedback".equals(type)) {
            fType = "意见反馈";
            toolBar.setTitle("意见反馈");
            editText.setHint("请在此输入您的宝贵意见，APP使用体验、优化建议都可以告诉我");
        } else {
            fType = "投诉";
            toolBar.setTitle("投诉");
            editText.setHint("请在此输入您的投诉的原因");
        }
        initToolbar(null);
        mPresenter = new FeedbackPresenter(this);
        setGridView(photoGrid, mMerchantLogoAdapter, mMerchantLogoPhotos, 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @SingleClick
    @OnClick(R.id.submitTv)
    public void onClickView(View view) {
        if (view.getId() == R.id.submitTv) {
            String content = editText.getText().toString().trim();
            // Only URLs that have finished uploading are in the list, so an image still
            // compressing or uploading when submit is pressed is not sent.
            String imageUrls = ConvertUtils.convertListToString(mMerchantLogoPhotos);
            mPresenter.feedbackAddMsg(content, fType, imageUrls, AppUtil.getVersionName(this));
        }
    }

    /**
     * Configures the adapter for editing, with the given image limit, and wires its choose, delete
     * and reset callbacks. It then hands the adapter the photo list and attaches it to the grid.
     */
    private void setGridView(NoScrollGrid grid, GridPhotoAdapter merchantLogoAdapter, List<String> photos, int maxImages) {
        merchantLogoAdapter.setOperation(true);
        merchantLogoAdapter.setLayoutInflater(getLayoutInflater());
        merchantLogoAdapter.setMaxImageSize(maxImages);
        merchantLogoAdapter.setNoImgResource(0);
        merchantLogoAdapter.setCallBack(new GridPhotoAdapter.ChooseCallBack() {
            @Override
            public void choose(int position) {
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .asBottomList("请选择图片", new String[]{"拍照", "从相册选择"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 is the camera and position 1 is the album, which is
                                // limited to one image. Both use the same request code, so
                                // onActivityResult treats their results alike.
                                if (position == 0) {
                                    EasyPhotos.createCamera(getActivity())
                                            .setFileProviderAuthority("com.cy.luohao.demo.fileProvider")
                                            .start(CAMERA_OR_ALBUM_REQUEST_CODE);
                                } else if (position == 1) {
                                    EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.cy.luohao.demo.fileProvider")
                                            .setCount(1)
                                            .setPuzzleMenu(false)
                                            .setCleanMenu(false)
                                            .start(CAMERA_OR_ALBUM_REQUEST_CODE);
                                }
                            }
                        })
                        .show();
            }

            @Override
            public void delete(int position) {
                // Removes only the URL from the local list; nothing is sent to the server.
                photos.remove(position);
                merchantLogoAdapter.notifyDataSetChanged();
            }

            @Override
            public void reset(int position) {
                // Replacing an existing image is refused with a toast asking the user to delete it
                // first.
                ToastUtil.s("请删除后再上传");
            }
        });
        merchantLogoAdapter.update(photos);
        grid.setAdapter(merchantLogoAdapter);
    }

    /**
     * Shared by camera and album requests so that one branch below handles both.
     */
    private static final int CAMERA_OR_ALBUM_REQUEST_CODE = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            //用户选择相册或相机照片的回调
            if (requestCode == CAMERA_OR_ALBUM_REQUEST_CODE) {
                // The picker's paths come back under this key. Exactly one path is accepted, and a
                // missing or different-sized list is ignored without a message.
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (resultPaths == null || resultPaths.size() != 1) {
                    return;
                }
                Uri sourceUri = Uri.fromFile(new File(resultPaths.get(0)));
                // The crop result is written to a new file in the cache dir, named by the current
                // time in milliseconds, e.g. 1700000000000.jpg.
                File tempFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                Uri destinationUri = Uri.fromFile(tempFile);
                //按正方形裁减
                UCrop.Options options = new UCrop.Options();
                options.setHideBottomControls(true);
                // Starts the crop at a 1:1 ratio, capped at 900 by 900 pixels, with the bottom
                // controls hidden. Its result returns here under UCrop.REQUEST_CROP.
                UCrop.of(sourceUri, destinationUri)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(900, 900)
                        .withOptions(options)
                        .start(getActivity());
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped file's path is handed to the presenter, which compresses it and then
                // uploads it.
                final Uri resultUri = UCrop.getOutput(data);
                //压缩后上传
                mPresenter.compress(resultUri.getPath(), getActivity());
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Only a cancelled picker shows a toast; a cancelled crop returns silently.
            if (requestCode == CAMERA_OR_ALBUM_REQUEST_CODE) {
                ToastUtil.s("取消选择");
            }
        }
    }

    @Override
    public void onUploadFinish(String url) {
        // Called by the presenter after each successful upload; the URL joins the list that submit
        // sends.
        mMerchantLogoPhotos.add(url);
        mMerchantLogoAdapter.notifyDataSetChanged();
    }
}
