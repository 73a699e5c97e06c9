/*
 * Home page fragment: it shows a local GIF and asks its own presenter for the home tab list. When
 * the presenter calls setHomeTab, it builds a nested pager in which page 0 is always
 * MainYxTabFragment and each later type gets a MainOtherTabFragment. The tab strip takes its
 * labels from the titles. Taps on search, sign-in and the GIF open other screens.
 */
package com.cy.luohao.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.ui.base.adapter.MainPagerAdapter;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.goods.search.SearchEditActivity;
import com.cy.luohao.ui.main.other.MainOtherTabFragment;
import com.cy.luohao.ui.main.yx.MainYxTabFragment;
import com.cy.luohao.ui.system.course.CourseKtActivity;
import com.cy.luohao.ui.user.signin.SignInActivity;
import com.cy.luohao.utils.ImageUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment<MainPresenter> implements IMainView {
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.shengqianLay)
    ImageView shengqianLay;

    public static MainFragment newInstance() {
        MainFragment mainFragment = new MainFragment();
        return mainFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initialize() {
        // 加载本地动图
        ImageUtil.loadAsGifLocal(shengqianLay, R.drawable.gif_shengqian);
        mPresenter = new MainPresenter(this);
        // The result comes back through setHomeTab, which builds the pager.
        mPresenter.getHomeTabList();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setHomeTab(String[] title, String[] type) {
        List<BaseFragment<?>> fragmentList = new ArrayList<>();
        fragmentList.add(MainYxTabFragment.newInstance());
        // Index 0 is skipped because its page is always MainYxTabFragment. Example: types {a, b,
        // c} give three pages: Yx, Other(b) and Other(c). An empty array still gives the single Yx
        // page.
        for (int i = 0; i < type.length; i++) {
            if (i > 0) {
                fragmentList.add(MainOtherTabFragment.newInstance(type[i]));
            }
        }

        MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // title is expected to have one entry per page, so this limit keeps every page alive and
        // setViewPager labels each page.
        mViewPager.setOffscreenPageLimit(title.length);
        mTabLayout.setViewPager(mViewPager, title);
    }

    @SingleClick
    @OnClick({R.id.searchLay, R.id.shengqianLay,R.id.signInIv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.searchLay:
                //商品搜索
                SearchEditActivity.start(getActivity(), "淘宝", null);
                break;
            case R.id.signInIv:
            	//签到
                SignInActivity.start(getActivity());
                break;
            case R.id.shengqianLay:
                CourseKtActivity.Companion.start(getActivity());
                break;
        }
    }
}
