/*
 * Shows a two-column grid of second-hand goods, filtered by a category tab, a search keyword and a
 * picked province, city and area. On first lazy load it asks the presenter for the address tree
 * and the categories. The category callback builds the tabs, selects the first category id and
 * loads goods. After that, tab changes, area picks, the search button and the keyboard's search
 * action all call loadData again. loadData reads the shared state (cid, the trimmed keyword,
 * mProvince, mCity, mArea and mPage) at call time. Until a category id is set, it refetches
 * categories instead of goods.
 */
package com.cy.luohao.ui.secondhand;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.secondhand.SecondHandCategoryDTO;
import com.cy.luohao.data.secondhand.SecondHandGoodsDetailBean;
import com.cy.luohao.ui.base.fragment.BaseFragment;
import com.cy.luohao.ui.base.helper.AddressHelper;
import com.cy.luohao.ui.member.setting.realname.RealNameStep1Activity;
import com.cy.luohao.ui.secondhand.detail.SecondHandGoodsDetailActivity;
import com.cy.luohao.ui.secondhand.publish.PublishActivity;
import com.cy.luohao.utils.DisplayUtil;
import com.cy.luohao.utils.GridDividerDecoration;
import com.cy.luohao.utils.ImageUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;

public class SecondHandFragment extends BaseFragment<SecondHandPresenter> implements ISecondHandView {

    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mTvLocation)
    TextView mTvLocation;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.clearIv)
    View clearIv;

    /**
     * These start as empty strings, so goods requests carry no location filter until the user
     * picks an area in the city picker.
     */
    private String mProvince = "";
    private String mCity = ""; //城市；
    private String mArea = ""; //地区
    /**
     * Selected category id. It stays null until a non-empty category list arrives, and while it is
     * null or empty loadData fetches categories rather than goods.
     */
    private String cid;
    /**
     * Receives the address tree in setData(ProvinceBaseBean), opens the city picker, and reports
     * picks back through the listener set there.
     */
    private AddressHelper addressHelper;

    public LocationClient mLocationClient = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second_hand;
    }

    /**
     * Dispatches the four clickable views bound in SecondHandFragment_ViewBinding by their ids;
     * every other id falls through and does nothing.
     */
    @OnClick({R.id.clearIv, R.id.publishLay, R.id.locationLay, R.id.searchTv})
    @SingleClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clearIv:
                // Clearing the text fires afterTextChanged, which hides clearIv again; the list is
                // not reloaded until the next search.
                editText.setText("");
                break;
            case R.id.publishLay:
                // Opens the publish screen with null as its second argument.
                PublishActivity.start(getActivity(), null);
                break;
            case R.id.locationLay:
                // Closes the keyboard first, so it is not left open over the city picker.
                hideSoftInput();
                addressHelper.showCityPicker(getActivity(), true, true);
                break;
            case R.id.searchTv:
                // Searches with the current mPage and all current filters; this click does not
                // reset the page.
                loadData();
                break;
        }
    }

    private void toRealName() {
        OnConfirmListener confirmListener = new OnConfirmListener() {
            @Override
            public void onConfirm(BasePopupView basePopupView) {
                RealNameStep1Activity.start(getActivity());
                basePopupView.dismiss();
            }
        };
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asConfirm("", "发布置换需要实名认证，确定要实名认证吗？",
                        "取消",
                        "确定",
                        confirmListener, null, false, 0, getResources().getColor(R.color.color_999999), getResources().getColor(R.color.color_6299ec))
                .show();
    }

    public static SecondHandFragment newInstance() {
        return new SecondHandFragment();
    }

    @Override
    protected void initialize() {
        // The presenter and address helper are created here, before lazyLoad and the setData
        // callbacks use them.
        mPresenter = new SecondHandPresenter(this);
        addressHelper = new AddressHelper();
        initEditKeyListener(); //初始化键盘监听器
        initAdapter();
    }

    @Override
    protected void loadData() {
        // The keyword is trimmed, so "  phone " is sent as "phone" and a box of spaces sends an
        // empty keyword.
        String key = editText.getText().toString().trim();
        // With no category yet (for example, the category request failed or returned nothing), a
        // search retries the category request instead of querying goods.
        if (TextUtils.isEmpty(cid)) {
            mPresenter.replacementIndexCategory();
        } else {
            // Passes an empty orderBy and true for the presenter's showDialog and cancelable
            // flags. Every goods load here uses the same dialog settings.
            mPresenter.replacementIndexGoodsList(cid, mPage, key, mProvince, mCity, mArea,
                    "", true, true);
        }
    }

    @Override
    protected void lazyLoad() {
        // Both requests start together and fill the picker and the tabs independently. Only the
        // category response leads on to the first goods load.
        mPresenter.getAllAddress();
        mPresenter.replacementIndexCategory();
    }

    private void initAdapter() {
        // Two columns per row, so each item takes half the width.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseRVAdapter<SecondHandGoodsDetailBean>(R.layout.item_second_hand) {
            @Override
            public void onBindVH(BaseRVHolder holder, SecondHandGoodsDetailBean bean, int position) {
                if (bean != null) {
                    ImageUtil.loadCornersCircle(holder.getView(R.id.mIvImg), bean.getThumb(), 5);
                    // The avatar here and the nickname below both come from the item's nested user
                    // object.
                    ImageUtil.load(holder.getView(R.id.avatarIv), bean.getUser().getAvatar());
                    holder.setText(R.id.mTvTitle, bean.getTitle());
                    holder.setText(R.id.tipsTv, bean.getTips());
                    holder.setText(R.id.priceTv, bean.getPrice());
                    // The want count is shown with a suffix; for example, a count of 12 is
                    // displayed as "12人想要".
                    holder.setText(R.id.wantTv, bean.getCountWant() + "人想要");
                    holder.setText(R.id.nameTv, bean.getUser().getNickname());
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's item is cast to the goods bean, and only its id is passed on
                // to the detail screen.
                SecondHandGoodsDetailBean bean = (SecondHandGoodsDetailBean) adapter.getItem(position);
                SecondHandGoodsDetailActivity.start(getActivity(), bean.getId());
            }
        });

        // Spacing of 6 dp converted to pixels, drawn in a fully transparent colour, so the
        // decoration only adds gaps between cells.
        recyclerView.addItemDecoration(new GridDividerDecoration(DisplayUtil.dip2px(getActivity(), 6), Color.parseColor("#00000000")));
        // The base fragment's empty view is set up before the adapter is attached to the list.
        setEmptyView();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(ProvinceBaseBean bean) {
        addressHelper.setAllAddress(bean);
        // The listener is replaced on every address callback. A pick stores the three names, shows
        // only the area name and reloads goods with them.
        addressHelper.setOptionsSelectListener(new AddressHelper.OptionsSelectListener() {
            @Override
            public void onOptionsSelect(String province, String city, String area, String areaId) {
                mProvince = province;
                mCity = city;
                mArea = area;
                mTvLocation.setText(area);
                // Reloads with the same cid, keyword and page; if no category is set yet, this
                // refetches categories instead.
                loadData();
            }

            @Override
            public void onTownSelect(String pickerAddress) {

            }
        });
    }

    @Override
    public void setData(SecondHandCategoryDTO bean) {
        // Does nothing when the response, its list or its category list is null or empty. In that
        // case cid keeps its old value and the tabs stay as they were.
        if (bean != null && bean.getList() != null && bean.getList().getCategory() != null
                && !bean.getList().getCategory().isEmpty()) {
            ArrayList<CustomTabEntity> tabData = new ArrayList<>();
            // Category items go straight into the tab layout, so they must be CustomTabEntity
            // instances.
            tabData.addAll(bean.getList().getCategory());
            mTabLayout.setTabData(tabData);
            // The first tab is the default. For example, categories [A, B] set cid to A's id and
            // load A's goods at once.
            cid = bean.getList().getCategory().get(0).getId();
            loadData();
            // The listener captures this response, so tab positions index into the same category
            // list used to build the tabs.
            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

                @Override
                public void onTabSelect(int position) {
                    cid = bean.getList().getCategory().get(position).getId();
                    loadData();
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }
    }

    private void initEditKeyListener() {
        //监听软键盘搜索键的点击事件
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads. Returning false leaves the action unconsumed, so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //请求搜索数据
                    loadData();
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box contains text, including text
                // that is only spaces.
                if (s.length() > 0) {
                    clearIv.setVisibility(View.VISIBLE);
                } else {
                    clearIv.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        // Needs a focused view with a window token, because hideSoftInputFromWindow works on a
        // token; with no focus, nothing is hidden.
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
