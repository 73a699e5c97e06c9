/*
 * Shows clipboard text passed in an intent extra, in a window stretched to fill the screen. The
 * text is read on creation and on each new intent. On creation it is also checked with
 * StringUtils.getTKL: no result reveals the search layout, while a result goes to getTkl. Closing
 * runs without an exit animation.
 */
package com.cy.luohao.ui.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.main.MainPresenter;
import com.cy.luohao.utils.StringUtils;

public class ClipboardCheckActivity extends BaseActivity<MainPresenter>  {


    /**
     * Extra key written by start and read back by getContent.
     */
    private static final String CLIP_CONTENT = "clip_content";
    /**
     * Starts empty and is replaced by the extra on each getContent call; it becomes null if the
     * intent lacks the extra.
     */
    private String mContent = "";

    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mLlTB)
    LinearLayout mLlTB;
    @BindView(R.id.mLlPDD)
    LinearLayout mLlPDD;
    @BindView(R.id.mLlJD)
    LinearLayout mLlJD;
    @BindView(R.id.mLlAll)
    LinearLayout mLlAll;
    @BindView(R.id.searchLay)
    View searchLay;
    @BindView(R.id.tklLay)
    View tklLay;
    @BindView(R.id.goodImage)
    ImageView goodImage;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.quanTv)
    TextView quanTv;
    @BindView(R.id.shouyiTv)
    TextView shouyiTv;
    private String goodsId = null;

    public static void start(Context context, String clipboardContent) {
        Intent starter = new Intent(context, ClipboardCheckActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CLIP_CONTENT, clipboardContent);
        starter.putExtras(bundle);
        // NEW_TASK lets callers that are not activities, such as a service or application context,
        // start this screen.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);  //must store the new intent unless getIntent() will return the old one
        // Only the shown text is refreshed here; the TKL check in initialize does not run again
        // for a new intent.
        getContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clip_board_check;
    }

    @Override
    protected void initialize() {
        getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.MATCH_PARENT;   //高度铺满屏幕
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度铺满屏幕
        getWindow().setAttributes(p);     //设置生效
        getContent();
        // TextUtils.isEmpty covers both null and "": either result makes only searchLay visible,
        // while any other value is passed to getTkl.
        String tkl = StringUtils.getTKL(mContent);
        if (TextUtils.isEmpty(tkl)) {
            searchLay.setVisibility(View.VISIBLE);
        } else {
            getTkl(tkl);
        }
    }


    private void getContent() {
        Intent intent = getIntent();
        if (intent != null) {
            mContent = intent.getStringExtra(CLIP_CONTENT);
        }
        // setText runs even when the intent is null, in which case it shows the previous mContent.
        mTvContent.setText(mContent);
    }

    private void getTkl(String tkl) {


    }


    @SingleClick
    @OnClick({R.id.mIvClose, R.id.mLlTB, R.id.mLlPDD, R.id.mLlJD, R.id.mLlAll, R.id.searchTv, R.id.closeImage, R.id.buyTv})
    public void onViewClicked(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the transition when the screen closes.
        overridePendingTransition(0, 0);
    }


}
