/*
 * Base for presenter-backed fragments: it inflates the subclass layout, binds views with
 * ButterKnife, and sets up optional pull-to-refresh, a status-bar spacer and a back-to-top button
 * when the layout contains those ids. Loading is lazy: lazyLoad runs only once the view exists,
 * the fragment is visible to the user, its parent is visible, and it has not loaded yet (or
 * isNeedReload asks for it again). After a load it retries its visible child BaseFragments, whose
 * own attempts failed while the parent was hidden. The refresh and load-more listeners move mPage
 * and call loadData. setLoadMore(List) then replaces or appends adapter data depending on whether
 * mPage is back at mPageStart.
 */
package com.cy.luohao.ui.base.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.data.system.LinkParseDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.presenter.IBasePresenter;
import com.cy.luohao.ui.base.view.IBaseView;
import com.cy.luohao.utils.LogUtil;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseView {

    protected P mPresenter;
    protected Unbinder mUnbinder;
    private View statusView;
    /**
     * Set in onViewCreated; until then tryLoadData does nothing, so visibility hints arriving
     * before the view exists cannot trigger lazyLoad.
     */
    private boolean isViewCreated;
    /**
     * Public because child fragments read the parent's value in isParentVisible; it is only
     * updated through setUserVisibleHint.
     */
    public boolean isVisibleToUser;
    private LoadingPopupView loadingPopup;
    protected SmartRefreshLayout refreshLayout;
    protected BaseRVAdapter adapter;
    /**
     * Current page for paging; pull-to-refresh resets it to 1 and load-more increments it before
     * loadData runs.
     */
    protected int mPage = 1;
    protected int mPageSize = 20;
    protected boolean isDataLoaded;  //当前Fragment是否已经被加载过一次， 若是，则不再进行第二次加载
    private RecyclerView mRecyclerView;
    private View toTopImage;
    /**
     * Only read in onViewCreated after initialize(), so a subclass must call setLoadMore(true) in
     * initialize or earlier to get the load-more footer.
     */
    private boolean loadMore = false;
    /**
     * Page number treated as "first page" by setLoadMore(List); on that page the adapter data is
     * replaced instead of appended.
     */
    protected int mPageStart = 1;
    private boolean isHidden = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The returned Unbinder is released in onDestroy.
        mUnbinder = ButterKnife.bind(this, view);
        // Both lookups may return null for layouts without these ids; every later use is guarded
        // by a null check.
        statusView = view.findViewById(R.id.statusView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setPrimaryColorId(R.color.transparent).setAccentColorId(R.color.color_666666));
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    mPage = 1;            //设置当前页为第一页
                    loadData();           //加载数据
                }
            });
        }

        if (statusView != null) {
            // Reads the platform's status_bar_height dimension by name so the spacer view takes
            // exactly the status bar's height in pixels.
            int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusView.setLayoutParams(layoutParams);
        }

        initRecyclerView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initialize();

    // fragment可见的时候才加载数据
    protected abstract void lazyLoad();

    /**
     * Default does nothing. Subclasses fetch page mPage here; pull-to-refresh, load-more and
     * refresh() all end up calling it.
     */
    protected void loadData() {

    }

    /**
     * Returning true makes tryLoadData call lazyLoad again every time the visibility conditions
     * hold, not only the first time.
     */
    protected boolean isNeedReload() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is what ButterKnife returns when there was nothing to bind, so only a
        // real binding is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before tryLoadData below, otherwise the first check fails and an
        // already-visible fragment would not load until its next visibility change.
        isViewCreated = true;
        initialize();
        tryLoadData();    //加载数据，若已经加载过一次，则不再加载
        // initialize() has already run at this point, so a subclass may switch loadMore on there.
        if (loadMore) {
            refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Moves to the next page before loading, so the following setLoadMore call
                    // appends because mPage no longer equals mPageStart.
                    mPage++;
                    loadData();
                }
            });
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stores the hint before checking, because tryLoadData and children's isParentVisible read
        // this field.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    public void setEnableLoadMore(boolean isHave) {
        refreshLayout.setEnableLoadMore(isHave);
    }

    /**
     * 当前 Fragment 满足以下 4 个条件时，才去执行懒加载，否则不加载
     * 1. View 是否初始化完成
     * 2. 对用户是否可见
     * 3. 父 Fragment 是否可见
     * 4. 数据是否没有加载过（或需要重新加载）
     */
    public void tryLoadData() {
        if (isViewCreated
                && isVisibleToUser
                && isParentVisible()
                && (isNeedReload() || !isDataLoaded)) {
            // isDataLoaded is set only after lazyLoad, so with isNeedReload false later hints skip
            // loading.
            lazyLoad();
            isDataLoaded = true;
            // Children made visible while this fragment was hidden failed isParentVisible; they
            // get another try now that the parent has loaded.
            dispatchParentVisibleState();
        }
    }

    //因为当前fragment可能内嵌了fragment,这里需要判断并执行子fragment的懒加载
    private void dispatchParentVisibleState() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        for (Fragment child : fragments) {
            if (child instanceof BaseFragment
                    && ((BaseFragment) child).isVisibleToUser) {
                ((BaseFragment) child).tryLoadData();
            }
        }
    }

    /**
     * 判断当前 Fragment 的父 Fragment 是否对用户可见.
     * 如果是 Activity 的直接子类, 父类 Fragment 是一定可见的.
     */
    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        // && binds tighter than ||: no parent counts as visible, a BaseFragment parent counts only
        // if its flag is set, and any other parent type counts as not visible.
        return fragment == null
                || fragment instanceof BaseFragment
                && ((BaseFragment) fragment).isVisibleToUser;
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void onTklGet(LinkParseDTO link) {

    }

    @Override
    public void closeView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void setLoadMore(List<?> datas) {
        // Stops both refresh and load-more animations before updating data, whichever one started
        // the request.
        finishRefresh();
        if (adapter != null) {
            // With mPageSize 20, a page of 20 items keeps load-more on; 7 items, 0 items or null
            // turns it off as the last page.
            if (refreshLayout != null) setEnableLoadMore((datas != null) && (datas.size() == mPageSize));//当前页的数据长度为0或者小于mPageSize则为最后一页，则不开启loadmore
            if (mPage == mPageStart) {
                // The first page replaces the list outright, including when datas is null or
                // empty.
                adapter.setNewData(datas);
            } else if (datas != null && !datas.isEmpty()) {
                // Later pages are appended only when non-empty, so an empty last page leaves the
                // current items untouched.
                adapter.addData(datas);
                adapter.notifyDataSetChanged();
                LogUtil.e("adapter", "" + adapter.getItemCount());
            }
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void showError(Throwable throwable) {
        // Errors are shown by the host when it is a BaseActivity; otherwise they are dropped.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showError(throwable);
        }

    }

    @Override
    public void showNetworkFailView() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void setEmptyView() {
        if (adapter != null) {
            // The inflated layout becomes the adapter's empty view; nothing happens before adapter
            // is assigned.
            View emptyView = View.inflate(getActivity(), R.layout.view_common_empty, null);
            adapter.setEmptyView(emptyView);
        }

    }

    protected void setNetworkFailView() {
        if (adapter != null) {
            View emptyView = View.inflate(getActivity(), R.layout.view_common_network_fail, null);
            adapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void refresh() {
        // Reloads the current mPage without resetting it, unlike pull-to-refresh.
        loadData();
    }

    /**
     * Turns off nested scrolling and uses a fixed size so a list inside a scrolling parent leaves
     * the scrolling to that parent.
     */
    public void autoFixHeight(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    protected void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    protected void initRecyclerView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        toTopImage = view.findViewById(R.id.toTopImage);
        // The back-to-top behaviour is wired only when the layout has both the list and the
        // button; the button starts hidden.
        if (toTopImage != null && mRecyclerView != null) {
            toTopImage.setVisibility(View.GONE);
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The layout manager is cast to LinearLayoutManager. Example: last visible
                    // position 21 shows the button, 20 or less hides it.
                    int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (lastVisibleItem > 20) {
                        toTopImage.setVisibility(View.VISIBLE);
                    } else {
                        toTopImage.setVisibility(View.GONE);
                    }
                }
            });

            toTopImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps straight to the top without animation and hides the button until the
                    // user scrolls past position 20 again.
                    mRecyclerView.scrollToPosition(0);
                    toTopImage.setVisibility(View.GONE);
                }
            });
        }
    }
}
