/*
 * Shows the user's fans: a header holding summary counts, tabs, search, sort and filter controls
 * sits above a list of fan rows. Each control writes its choice into the shared fields fromType,
 * sort and activeType, resets mPage to 1 and asks the presenter for the list again, so every
 * request carries all current criteria plus the trimmed search text. Summary counts arrive
 * separately through setData, and rows arrive through setLoadMore, which also toggles the empty
 * layout.
 */
package com.cy.luohao.ui.member.fans;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseApplication;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.member.fans.MyFansDTO;
import com.cy.luohao.data.member.fans.MyFansDataDTO;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.dialog.MyFansFilterDialog;
import com.cy.luohao.ui.member.interest.InviteFriendActivity;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.WeChatHelper;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity<MyFansPresenter> implements IMyFansView {

    /**
     * Opens the fans screen with no extras, so every filter starts from the field defaults below.
     */
    @UserAuth
    public static void start(Context context) {
        Intent intent = new Intent(context, MyFansActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLay)
    View emptyLay;

    private View mHeaderView;
    private CommonTabLayout mTabLayout;
    private EditText editText;
    private View wxLay;
    private TextView allFansNumTv;
    private TextView zhijieFansTv;
    private TextView jianjieFansTv;
    private TextView xinzengTv;
    private TextView huoyueTv;
    private TextView liushiTv;
    private TextView shaixuanTv;
    private ImageView timeIv;
    private ImageView fansNumIv;

    //0=直属，1=推荐
    private String fromType = "0";
    //排序 fans-desc=按粉丝降序,time-desc=按时间降序
    private String sort= "time-desc";
    //活跃类型 1=活跃，2=沉默
    private String activeType = "0";

    /**
     * Order matters: the presenter must exist before any click or load, the header must be
     * inflated before initAdapter adds it, and loadData reads editText from that header.
     */
    @Override
    protected void initialize() {
        mPresenter = new MyFansPresenter(this);
        initToolbar(null);
        initHeaderView();
        initAdapter();
        loadData();
    }

    @Override
    protected void loadData() {
        mPresenter.fansMyFansData();
        mPresenter.fansMyFansList(fromType,sort,editText.getText().toString().trim(),activeType,mPage);
    }

    private void initHeaderView(){

        // Prevents a second header from being inflated; a repeated call leaves the existing views
        // and listeners as they are.
        if (mHeaderView == null){

            // Inflated against the list's parent to get layout params but not attached, since the
            // adapter adds it as a header view.
            mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_my_fans, (ViewGroup) recyclerView.getParent(), false);

            mTabLayout = mHeaderView.findViewById(R.id.mTabLayout);
            editText = mHeaderView.findViewById(R.id.editText);
            wxLay = mHeaderView.findViewById(R.id.wxLay);
            allFansNumTv = mHeaderView.findViewById(R.id.allFansNumTv);
            zhijieFansTv = mHeaderView.findViewById(R.id.zhijieFansTv);
            jianjieFansTv = mHeaderView.findViewById(R.id.jianjieFansTv);
            xinzengTv = mHeaderView.findViewById(R.id.xinzengTv);
            huoyueTv = mHeaderView.findViewById(R.id.huoyueTv);
            liushiTv = mHeaderView.findViewById(R.id.liushiTv);
            shaixuanTv = mHeaderView.findViewById(R.id.shaixuanTv);
            timeIv = mHeaderView.findViewById(R.id.timeIv);
            fansNumIv = mHeaderView.findViewById(R.id.fansNumIv);
            // Hidden at start so that only the time sort arrow is visible, matching the default
            // time-desc sort.
            fansNumIv.setVisibility(View.INVISIBLE);
            mHeaderView.findViewById(R.id.inviteTv).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.setTv).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.timeLay).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.fansNumLay).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.shaixuanLay).setOnClickListener(headerClick);
            mHeaderView.findViewById(R.id.searchTv).setOnClickListener(headerClick);

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action re-queries from page 1 with the current
                    // criteria; other actions send nothing.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH){

                        mPage = 1;
                        mPresenter.fansMyFansList(fromType,sort,editText.getText().toString().trim(),activeType,mPage);

                    }
                    // Returning false leaves the action unconsumed, so the system's default
                    // handling still runs.
                    return false;
                }
            });

            // The WeChat binding prompt appears only when the signed-in user has no WeChat openid,
            // and this check runs just once, when the header is built.
            if (TextUtils.isEmpty(BaseApplication.getInstance().getUserInfoBean().getOpenidWx())){
                wxLay.setVisibility(View.VISIBLE);
            } else {
                wxLay.setVisibility(View.GONE);
            }

            // Tab position 0 maps to fromType "0" and position 1 to "1", in the order of these
            // labels.
            ArrayList<String> list = new ArrayList<>();
            list.add("直邀粉丝");
            list.add("推荐粉丝");
            mTabLayout.setStringData(list);
            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0) {

                        fromType = "0";

                    } else if (position == 1) {

                        fromType = "1";

                    }
                    // Every tab change reloads from page 1 for the newly chosen type.
                    mPage = 1;
                    mPresenter.fansMyFansList(fromType,sort,editText.getText().toString().trim(),activeType,mPage);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

        }
    }

    /**
     * Shared by the six header controls and dispatched by view id; any id not listed falls into
     * the empty default branch.
     */
    private View.OnClickListener headerClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
                case R.id.inviteTv:
                    InviteFriendActivity.start(getActivity());
                    break;
                case R.id.setTv:
                    BaseApplication.WXTYPE = 2;
                    WeChatHelper.wechatLogin("wx_auth");
                    break;
                case R.id.timeLay:
                    // Makes the time arrow the visible one and re-queries from page 1; the time
                    // and fans-count sorts replace each other.
                    timeIv.setVisibility(View.VISIBLE);
                    fansNumIv.setVisibility(View.INVISIBLE);
                    //时间降序
                    sort = "time-desc";
                    mPage = 1;
                    mPresenter.fansMyFansList(fromType,sort,editText.getText().toString().trim(),activeType,mPage);
                    break;
                case R.id.fansNumLay:
                    timeIv.setVisibility(View.INVISIBLE);
                    fansNumIv.setVisibility(View.VISIBLE);
                    //人数降序
                    sort = "fans-desc";
                    mPage = 1;
                    mPresenter.fansMyFansList(fromType,sort,editText.getText().toString().trim(),activeType,mPage);
                    break;
                case R.id.shaixuanLay:
                    MyFansFilterDialog myFansFilterDialog = new MyFansFilterDialog(getActivity());
                    myFansFilterDialog.setOnConfirmListener(new MyFansFilterDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(CenterPopupView view, String id) {
                            // The confirmed id is stored first so that later sort, tab and search
                            // requests keep the filter. Only ids "1" and "2" change the label; any
                            // other id is still sent but leaves the previous label showing.
                            activeType = id;
                            if ("1".equals(id)){
                                shaixuanTv.setText("活跃粉丝");
                            } else if ("2".equals(id)){
                                shaixuanTv.setText("沉默粉丝");
                            }
                            mPage = 1;
                            mPresenter.fansMyFansList(fromType,sort,editText.getText().toString().trim(),id,mPage);
                        }
                    });
                    // A new dialog is built on each tap and, through isDestroyOnDismiss, destroyed
                    // when dismissed; a back press or an outside touch closes it.
                    new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .isDestroyOnDismiss(true)
                            .autoDismiss(false)
                            .asCustom(myFansFilterDialog)
                            .show();
                    break;
                case R.id.searchTv:
                    //根据粉丝名称查找
                    mPage = 1;
                    mPresenter.fansMyFansList(fromType,sort,editText.getText().toString().trim(),activeType,mPage);
                    break;

            }
        }
    };

    private void initAdapter() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, linearLayoutManager);
        adapter = new BaseRVAdapter<MyFansDTO.ListDTO.MyFansListDTO>(R.layout.item_my_fans) {
            @Override
            public void onBindVH(BaseRVHolder holder, MyFansDTO.ListDTO.MyFansListDTO itemData, int position) {
                // Null rows are left unbound, so a recycled holder keeps whatever its views last
                // showed.
                if (itemData == null){
                    return;
                }
                ImageUtil.load((ImageView) holder.getView(R.id.avatarIv),itemData.getAvatar());
                holder.setText(R.id.nickNameTv,itemData.getNickname());
                holder.setText(R.id.wxTv,itemData.getWeixin());
                // The orderNumTv view receives the row's creation time.
                holder.setText(R.id.orderNumTv,itemData.getCreatetime());
                holder.setText(R.id.fansNumTv,itemData.getFansCount());
            }
        };

        adapter.addHeaderView(mHeaderView);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void setData(MyFansDataDTO dto) {
        // Counts are written only when every level down to count is present; otherwise the header
        // keeps its previous numbers.
        if (dto!=null&&dto.getList()!=null&&dto.getList().getCount()!=null){

            MyFansDataDTO.ListDTO.CountDTO myFansData =dto.getList().getCount();

            allFansNumTv.setText(myFansData.getTotal());
            zhijieFansTv.setText(myFansData.getFirst());
            jianjieFansTv.setText(myFansData.getSecond());
            xinzengTv.setText(myFansData.getTodayAdd());
            huoyueTv.setText(myFansData.getTodayActive());
            liushiTv.setText(myFansData.getTodayLost());
        }
    }

    @Override
    public void setLoadMore(List<?> data) {
        // The base class applies the page first, so the check below sees the adapter's updated
        // data: with no rows the empty layout shows, otherwise it is hidden.
        super.setLoadMore(data);
        if (adapter.getData().size() == 0){
            emptyLay.setVisibility(View.VISIBLE);
        } else {
            emptyLay.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans;
    }

}
