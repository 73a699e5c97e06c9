/*
 * Shows a search-entry screen with a text box that offers live suggestions, a platform tab bar,
 * history and hot-word label groups, and an optional banner. initialize reads the platform and
 * keyword extras, maps the platform to a code held in pt, fills the box and creates the presenter.
 * loadData runs on every resume and asks the presenter for history under pt and for hot words. The
 * presenter answers through the setData and setThinkData overloads, which fill the labels, the
 * suggestion list and the banner. Submitting a keyword by keyboard action, search button,
 * suggestion or label opens SearchActivity with the current platform and keyword.
 */
package com.cy.luohao.ui.goods.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.goods.SearchActDTO;
import com.cy.luohao.data.goods.SearchHotDTO;
import com.cy.luohao.data.goods.SearchLogsDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.widget.label.StackLabel;
import com.cy.luohao.ui.widget.label.interfaces.OnLabelClickListener;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.JumpHelper;
import com.cy.luohao.utils.RecyclerViewUtil;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ToastUtil;
import com.cy.luohao.utils.ViewUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SearchEditActivity extends BaseActivity<SearchEditPresenter> implements ISearchEditView {

    /**
     * Tab titles in display order; index positions here must match the cases in onTabSelect and in
     * the default-tab switch.
     */
    private ArrayList<String> platforms = new ArrayList<>();

    private BaseRVAdapter<String> mAdapter;

    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mIvClear)
    ImageView mIvClear;
    @BindView(R.id.mSearchHistoryLabel)
    StackLabel mSearchHistoryLabel;
    @BindView(R.id.mSearchFoundLabel)
    StackLabel mSearchFoundLabel;
    @BindView(R.id.mLlRootView)
    RelativeLayout mLlRootView;
    @BindView(R.id.mSTLayout)
    CommonTabLayout mSTLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pddActLay)
    View pddActLay;
    @BindView(R.id.bannerIv)
    ImageView bannerIv;

    /**
     * The platform label passed on to SearchActivity, updated whenever the user selects another
     * tab.
     */
    private String platform;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_edit;
    }

    @Override
    protected void initialize() {
        // Both extras come from start. platform must be non-null, because a switch on a null
        // String throws NullPointerException.
        platform = getIntent().getStringExtra("platform");
        keyword = getIntent().getStringExtra("keyword");
        mEtSearch.requestFocus();
        platforms.add("淘宝");
        platforms.add("拼多多");
        platforms.add("京东");
        platforms.add("唯品会");
        mSTLayout.setStringData(platforms);
        mSTLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each tab index maps to a platform label and a code in pt: index 0 gives code 1,
                // 1 gives 4, 2 gives 3 and 3 gives 5, so the codes are not in tab order.
                switch (position) {
                    case 0:
                        platform = "淘宝";
                        pt = "1";
                        break;
                    case 1:
                        platform = "拼多多";
                        pt = "4";
                        break;
                    case 2:
                        platform = "京东";
                        pt = "3";
                        break;
                    case 3:
                        platform = "唯品会";
                        pt = "5";
                        break;
                }
                refresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //默认选项
        switch (platform) {
            // A label that matches none of the four cases leaves the current tab unchanged and pt
            // unset.
            case "淘宝":
                mSTLayout.setCurrentTab(0);
                pt = "1";
                break;
            case "拼多多":
                mSTLayout.setCurrentTab(1);
                pt = "4";
                break;
            case "京东":
                mSTLayout.setCurrentTab(2);
                pt = "3";
                break;
            case "唯品会":
                mSTLayout.setCurrentTab(3);
                pt = "5";
                break;
        }
        initEditKeyListener();
        // The presenter is created here, so nothing in initialize that uses mPresenter may run
        // before this point.
        mPresenter = new SearchEditPresenter(this);
        mPresenter.shopSearchActBanner(); // 拼多多入口
        initPopup();
    }

    private void initPopup() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerViewUtil.autoFixHeight(mRecyclerView, layoutManager);
        mRecyclerView.setLayoutManager(layoutManager);
        // Each suggestion row shows its word and reports taps on its R.id.view child, which the
        // listener below handles.
        mAdapter = new BaseRVAdapter<String>(R.layout.item_word) {
            @Override
            public void onBindVH(BaseRVHolder holder, String item, int position) {
                holder.setText(R.id.textView, item);
                holder.addOnClickListener(R.id.view);
            }
        };
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ignoreTextChange brackets setText so afterTextChanged does not request
                // suggestions for the word just chosen. onTextChanged is not guarded, so the clear
                // icon still updates.
                ignoreTextChange = true;
                mEtSearch.setText(words.get(position));
                ignoreTextChange = false;
                mEtSearch.setSelection(words.get(position).length());
                addSearchHistory();
                mRecyclerView.setVisibility(View.GONE);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // words is the list that setThinkData later refills before notifying the adapter.
        mAdapter.setNewData(words);
    }

    @Override
    protected void loadData() {
        // History is fetched for the current platform code, so it depends on pt being set in
        // initialize or by a tab selection.
        mPresenter.historyGetList(pt);
        mPresenter.shopSearchHot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * platform should be one of the four tab labels; otherwise initialize selects no tab and sets
     * no code.
     */
    @UserAuth
    public static void start(Context context, String platform, String keyword) {
        Intent intent = new Intent(context, SearchEditActivity.class);
        intent.putExtra("platform", platform);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @OnClick({R.id.mIvClear, R.id.mIvSearchHistoryClear, R.id.mTvSearch, R.id.backLay, R.id.bannerIv})
    @SingleClick
    public void onViewClick(View view) {
        // All five bound ids share this handler; mIvSearchHistoryClear asks the presenter to
        // remove history for the current pt.
        switch (view.getId()) {
            case R.id.mIvClear:
                mEtSearch.getEditableText().clear();
                break;
            case R.id.mTvSearch:
                addSearchHistory();
                break;
            case R.id.mIvSearchHistoryClear:
                mPresenter.historyRemove(pt);
                break;
            case R.id.backLay:
                finish();
                break;
            case R.id.bannerIv:
                // actData stays null until setData(SearchActDTO) receives a non-null list, so taps
                // before the banner loads do nothing.
                if (actData == null) return;
                JumpHelper.jumpByType(getActivity(),
                        actData.getList().getMallType(),
                        actData.getList().getToType(),
                        actData.getList().getNavname(),
                        actData.getList().getLink(),
                        actData.getList().getAcid(),
                        actData.getList().getAcType(),
                        actData.getList().getId(),
                        false,
                        null,
                        null,
                        null,
                        null);
                break;
        }
    }

    private void initEditKeyListener() {
        try {
            if (!StringUtil.isTrimEmpty(keyword)) {
                // Keywords longer than 20 characters are cut, so a 25-character keyword keeps its
                // first 20; the cursor is then placed at the end.
                if (keyword.length() > 20) {
                    keyword = keyword.substring(0, 20);
                }
                mEtSearch.setText(keyword);
                mEtSearch.setSelection(keyword.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewUtil.autoShowRequestFocusSoftInput(this, mLlRootView, mEtSearch);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // addSearchHistory always returns false, so the search action is never reported as
                // consumed; other action ids also return false.
                boolean flag = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        flag = addSearchHistory();
                        break;
                    default:
                        break;
                }
                return flag;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the box is
                // empty.
                if (!TextUtils.isEmpty(s)) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // True only while a tapped suggestion is being written into the box.
                if (ignoreTextChange) return;
                if ((!TextUtils.isEmpty(s))) {
                    // Every non-empty change, except one set from a tapped suggestion, triggers a
                    // suggestion request, and clearing the text hides the list.
                    getWords(s.toString());
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private String keyword;
    private ArrayList<String> words = new ArrayList<>();
    private String pt;
    private boolean ignoreTextChange;


    /**
     * The parameter shadows the words field and holds the typed text sent for suggestions.
     */
    private void getWords(String words) {
        mPresenter.shopSearchWordsThink(words);
    }

    private boolean addSearchHistory() {
        // Trims the box text; a blank result shows a toast instead of opening SearchActivity, and
        // the keyboard is hidden in either case.
        keyword = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.s("请输入商品关键字");
        } else {
            SearchActivity.start(getActivity(), platform, keyword);
        }
        ViewUtil.hideRequestFocusSoftInput(mLlRootView);
        // Always false, and the editor-action listener returns this value as is.
        return false;
    }

    @Override
    public void setData(SearchActDTO data) {
        // The banner layout is shown only when the response carries a list; otherwise it keeps its
        // current visibility.
        if (data != null) {
            if (data.getList() != null) {
                actData = data;
                pddActLay.setVisibility(View.VISIBLE);
                ImageUtil.load(bannerIv, data.getList().getThumb());
            }
        }
    }

    @Override
    public void setData(SearchLogsDTO data) {
        if (data != null && data.getList() != null) {
            // A response with a null list leaves the history labels as they were.
            setLabels(mSearchHistoryLabel, data.getList().getHistoryStrings());
        }
    }

    @Override
    public void setData(SearchHotDTO data) {
        if (data != null && data.getList() != null) {
            setLabels(mSearchFoundLabel, data.getList().getWords());
        }
    }

    @Override
    public void setThinkData(SearchHotDTO data) {
        if (data != null && data.getList() != null) {
            // A response without words leaves the previous suggestions and the list's visibility
            // unchanged.
            if (data.getList().getWords() == null) return;
            words.clear();
            words.addAll(data.getList().getWords());
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            mEtSearch.requestFocus();
        }
    }

    private SearchActDTO actData;

    private void setLabels(StackLabel stackLabel, List<String> strings) {
        // An empty list hides the group; strings must be non-null.
        if (strings.isEmpty()) {
            stackLabel.setVisibility(View.GONE);
            return;
        }

        stackLabel.setVisibility(View.VISIBLE);
        stackLabel.setLabels(strings);
        // The click reads platform at tap time, so a label tapped after switching tabs searches on
        // the new platform.
        stackLabel.setOnLabelClickListener(new OnLabelClickListener() {
            @Override
            public void onClick(int position, View v, String s) {
                keyword = s;
                // This setText is not guarded by ignoreTextChange, so it also triggers a
                // suggestion request before SearchActivity opens.
                mEtSearch.setText(keyword);
                mEtSearch.setSelection(keyword.length());
                SearchActivity.start(getActivity(), platform, keyword);
            }
        });
    }
}
