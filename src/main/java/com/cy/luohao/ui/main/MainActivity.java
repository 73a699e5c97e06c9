/*
 * Shows four bottom-tab pages (home, swap, market, mine) in a ViewPager driven by a
 * CommonTabLayout, and starts on the page index passed in the "position" extra. initialize sets up
 * the immersive status bar and creates the presenter, and fetches user info only when a token is
 * stored. It then calls init, which posts the tab and fragment setup to the decor view. A tab tap
 * goes through a goto method or the inline home case, each of which updates mCurPosition, the
 * pager and the status bar font. The tab highlight is then reset to mCurPosition, so the highlight
 * always follows mCurPosition rather than the raw tapped index. Leaving takes two back presses
 * within two seconds.
 */
package com.cy.luohao.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.adapter.MainPagerAdapter;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.integralmarket.IntegralMarketFragment;
import com.cy.luohao.ui.member.MainMemberFragment;
import com.cy.luohao.ui.secondhand.SecondHandFragment;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.utils.SPManager;
import com.cy.luohao.utils.ToastUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements IMainView {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;

    private MainPagerAdapter adapter;
    private List<BaseFragment<?>> fragments;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mPressedTime;
    /**
     * Index of the page being shown, from 0 to 3, which is also the tab to highlight.
     */
    private int mCurPosition = 0;

    private ImmersionBar immersionBar;

    /**
     * position is the page index to open, and it is not range-checked here.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initialize() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(false)
                .navigationBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true, 0.2f)
                .init();
        mPresenter = new MainPresenter(this);
        // User info is requested only when a token is stored; false is passed straight to the
        // presenter.
        if (!TextUtils.isEmpty(SPManager.getToken())) {
            mPresenter.getUserInfo(false);
        }
        init();
    }

    private void init() {
        // Defaults to the home page (0) when the extra is absent.
        mCurPosition = getIntent().getIntExtra("position", 0);

        // Posting runs the tab and fragment setup after the decor view is attached. Every call
        // rebuilds all tabs and fragments, and that includes calls from onNewIntent.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                initTabLayout();
                initFragment();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets init read the new "position" extra instead of the one
        // from the first launch.
        setIntent(intent);
        init();
    }

    private void initFragment() {
        fragments = new ArrayList<>();

        // The order must match the titles and icons in initTabLayout, because the tab index is
        // used as the pager index.
        fragments.add(MainFragment.newInstance());
        fragments.add(SecondHandFragment.newInstance());
        fragments.add(IntegralMarketFragment.newInstance());
        fragments.add(MainMemberFragment.newInstance());

        adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // a fragment.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(mCurPosition);
    }

    private void initTabLayout() {
        String[] mTitles = {
                "首页",
                "置换",
                "超市",
                "我的"
        };

        int[] mIconUnselectIds = {
                R.drawable.ic_home_normal,
                R.drawable.ic_zhihuan_normal,
                R.drawable.ic_chaoshi_normal,
                R.drawable.ic_mine_normal
        };
        int[] mIconSelectIds = {
                R.drawable.ic_home_selected,
                R.drawable.ic_zhihuan_selected,
                R.drawable.ic_chaoshi_selected,
                R.drawable.ic_mine_selected
        };
        ArrayList<CustomTabEntity> tabEntityArrayList = new ArrayList<>();
        // The three arrays are read in parallel by index, so they must all have the same length.
        for (int i = 0; i < mTitles.length; i++) {

            tabEntityArrayList.add(new HomeTabEntityBean(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mTabLayout.setTabData(tabEntityArrayList);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 3:
                        //我的
                        gotoUserCenter();
                        break;
                    case 2:
                        //超市
                        gotoIntegralMarket();
                        break;
                    case 1:
                        //置换
                        gotoSecondHand();
                        break;
                    case 0:
                        //首页
                        mCurPosition = position;
                        mViewPager.setCurrentItem(0);
                        immersionBar.statusBarDarkFont(true);
                        immersionBar.init();
                }
                // Resets the highlight to mCurPosition after the switch logic, so the highlighted
                // tab matches the page that was actually set.
                mTabLayout.setCurrentTab(mCurPosition);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Sets the first highlight from the start position, since the tab listener does not fire
        // for this.
        mTabLayout.setCurrentTab(mCurPosition);
    }

    @UserAuth
    private void gotoSecondHand() {
        mCurPosition = 1;
        mViewPager.setCurrentItem(1);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    private void gotoIntegralMarket() {
        mCurPosition = 2;
        mViewPager.setCurrentItem(2);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @UserAuth
    private void gotoUserCenter() {
        mCurPosition = 3;
        mViewPager.setCurrentItem(3);
        // Only the "mine" page switches to the light status bar font; every other page sets dark.
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    @UserAuth
    private void gotoProtocol() {
        ProtocolActivity.start(getActivity(), "常见问题", "常见问题");
    }

    /**
     * Left empty: the home tabs are built by MainFragment, which has its own presenter.
     */
    @Override
    public void setHomeTab(String[] title, String[] type) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;

    }

    @Override
    protected boolean isCreateClipManager() {
        return true;
    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();//获取本次按键时间

        // Example: a press at 10000 ms after one at 9000 ms gives a gap of 1000 ms, which is not
        // over 2000, so the activity closes. A press at 12500 ms after one at 9000 ms gives 3500
        // ms, so the toast shows again and mPressedTime becomes 12500.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            ToastUtil.s("再按一次退出" + getString(R.string.app_name));
            mPressedTime = mNowTime;
        } else {//退出程序
            super.onBackPressed();
        }
    }
}
