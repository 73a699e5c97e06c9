/*
 * Runs a three-page onboarding pager and puts an agreement dialog in front of it. initialize hides
 * the next button and calls initFragment, which wires the pager, its indicator and a page
 * listener, then shows the agreement popup at once. Confirming records consent, runs
 * application-level setup and asks for runtime permissions; cancelling closes the activity. Either
 * the skip view or the last-page button clears the first-launch flag and moves to MainActivity,
 * finishing this screen.
 */
package com.cy.luohao.ui.start.guide;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.adapter.MainPagerAdapter;
import com.cy.luohao.ui.base.dialog.DialogDelegate;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.main.MainActivity;
import com.cy.luohao.utils.SPManager;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<IBasePresenter> {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicatorView)
    PageIndicatorView indicatorView;
    @BindView(R.id.toNextTv)
    View toNextTv;
    @BindView(R.id.logLay)
    View logLay;
    @BindView(R.id.skipView)
    View skipView;
    private List<BaseFragment<?>> fragments;
    private MainPagerAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    public static void start(Context context) {
        // Builds a plain explicit intent with no extras or flags.
        Intent starter = new Intent(context, GuideActivity.class);
        context.startActivity(starter);
    }

    /**
     * fragments 创建数据
     */
    private void initFragment() {
        // Page order matters: index 2 is GuideFragment3, the last page, which onPageSelected
        // handles differently from the rest.
        fragments = new ArrayList<>();
        fragments.add(GuideFragment1.newInstance());
        fragments.add(GuideFragment2.newInstance());
        fragments.add(GuideFragment3.newInstance());
        adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        indicatorView.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three pages. Swiping from 1 to 2 shows toNextTv
                // and hides the log layout, indicator and skip view; swiping back to 1 restores
                // all four.
                if (position == 2) {
                    toNextTv.setVisibility(View.VISIBLE);
                    logLay.setVisibility(View.GONE);
                    indicatorView.setVisibility(View.GONE);
                    skipView.setVisibility(View.GONE);
                } else {
                    toNextTv.setVisibility(View.GONE);
                    logLay.setVisibility(View.VISIBLE);
                    indicatorView.setVisibility(View.VISIBLE);
                    skipView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The popup opens each time this activity initializes, right after the pager is set up,
        // with no check of any stored protocol flag first.
        DialogDelegate.showAgreement(getActivity(), new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView popupView) {
                // Consent is stored first, then application-level setup runs and the popup closes;
                // only after that are permissions requested.
                SPManager.setProtocol(true);
                BaseApplication.getInstance().initOther();
                popupView.dismiss();
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,//定位
                        Manifest.permission.ACCESS_COARSE_LOCATION,//定位
                        Manifest.permission.READ_PHONE_STATE,//设备信息
                        Manifest.permission.READ_EXTERNAL_STORAGE,//读取内存卡
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,//写入内存卡
                };

                // Runtime permission requests exist only from API 23; on older releases these
                // permissions are granted at install, so nothing is requested there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissions, 0);

                }
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel(BasePopupView popupView) {
                // Declining dismisses the popup and finishes the activity without storing the
                // protocol or first-launch flags.
                popupView.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void initialize() {
        // Hidden at start because the pager opens on page 0 and ViewPager does not call
        // onPageSelected for the initial page; only reaching page 2 shows it.
        toNextTv.setVisibility(View.GONE);
        initFragment();
    }

    @OnClick({R.id.toNextTv,R.id.skipView})
    @SingleClick
    public void onViewClicked(View view) {
        // Both ids share one branch; any other id does nothing.
        switch (view.getId()) {
            case R.id.skipView:
            case R.id.toNextTv:
                // Both buttons clear the first-launch flag before opening MainActivity. toMain
                // finishes this activity, so back from MainActivity leaves the app.
                SPManager.setIsFirstLaunch(false);
                toMain();
                break;
        }

    }

    private void toMain(){
        // Passes 0 as MainActivity's second argument, then finishes this activity.
        MainActivity.start(getActivity(), 0);
        finish();
    }
}
