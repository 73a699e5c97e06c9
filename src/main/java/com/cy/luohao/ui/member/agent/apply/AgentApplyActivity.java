/*
 * Lets a user pick an agent tier (town, area, city or province) from tabs, choose a matching
 * region and submit an application that the presenter turns into an order and a WeChat payment.
 * initialize registers with EventBus, builds the benefit list and the tabs, renders the default
 * town tier and then asks the presenter for the full address tree. setData hands that tree to
 * AddressHelper, and its listener stores picks in mProvince, mCity, mArea and mTown, which the
 * submit click passes to the presenter. A PAY_SUCCESS event closes the screen, and onDestroy
 * unregisters from the bus.
 */
package com.cy.luohao.ui.member.agent.apply;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.member.agent.AgentApplyQYBean;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.base.helper.AddressHelper;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.member.agent.AgentRuleHelper;
import com.cy.luohao.ui.user.ProtocolActivity;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;
import com.cy.luohao.utils.ImageUtil;
import com.cy.luohao.utils.ToastUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentApplyActivity extends BaseActivity<AgentApplyPresenter> implements IAgentApplyView {

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.townLay)
    View townLay;
    @BindView(R.id.townTv)
    TextView townTv;
    @BindView(R.id.mCbAgreement)
    SmoothCheckBox mCbAgreement;
    @BindView(R.id.addressLay)
    View addressLay;

    /**
     * These tier codes are sent as agentType by agentApply. Tab positions map to them in reverse,
     * so position 0 gives 4 (town) and position 3 gives 1 (province).
     */
    public static final int AGENT_TYPE_PROVINCE = 1;
    public static final int AGENT_TYPE_CITY = 2;
    public static final int AGENT_TYPE_AREA = 3;
    public static final int AGENT_TYPE_TOWN = 4;
    /**
     * Starts at the town tier to match tab position 0, which showAgentInfo renders in initialize
     * before any tab is touched.
     */
    private int agentType = AGENT_TYPE_TOWN;
    private AddressHelper addressHelper;
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Hold the names from the latest picker callback. They are null until the user picks, and they
     * are sent unchanged on submit.
     */
    private String mProvince;
    private String mCity;
    private String mArea;
    private String mTown;


    public static void start(Context context) {
        Intent intent = new Intent(context, AgentApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_apply;
    }

    @Override
    protected void initialize() {
        // The isRegistered check stops a repeated initialize from registering twice, which
        // EventBus rejects by throwing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this)
                .statusBarView(statusView)
                .keyboardEnable(false)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true,0.2f)
                .init();
        // The presenter must exist before loadData runs below, because loadData calls it directly.
        mPresenter = new AgentApplyPresenter(this);

        // Must run before the first showAgentInfo, because each gen*Data helper calls
        // adapter.setNewData.
        initAdapter();

        tabs.clear();
        tabs.add("镇级");
        tabs.add("县级");
        tabs.add("市级");
        tabs.add("省级");
        tabLayout.setStringData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position){
                    case 0:
                        agentType = AGENT_TYPE_TOWN;
                        break;
                    case 1:
                        agentType = AGENT_TYPE_AREA;
                        break;
                    case 2:
                        agentType = AGENT_TYPE_CITY;
                        break;
                    case 3:
                        agentType = AGENT_TYPE_PROVINCE;
                        break;
                }
                // Re-rendering swaps the benefit list and resets the address row to its prompt for
                // the newly chosen tier.
                showAgentInfo();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        showAgentInfo();
        // Created before loadData, so it already exists when setData runs on a successful address
        // request.
        addressHelper = new AddressHelper();
        loadData();
    }

    /**
     * For each tier this swaps the list content, resets the address row to its prompt and to
     * unselected, sets the submit label with that tier's price, and shows the town row only for
     * the town tier. An unknown value changes nothing.
     */
    private void showAgentInfo() {
        switch (agentType){
            case AGENT_TYPE_PROVINCE:
                genProvinceData();
                addressLay.setSelected(false);
                addressTv.setText("请选择省");
                submitTv.setText("点击49800元购买权益年卡");
                townLay.setVisibility(View.GONE);
                break;
            case AGENT_TYPE_CITY:
                genCityData();
                addressLay.setSelected(false);
                addressTv.setText("请选择省、市");
                submitTv.setText("点击29800元购买权益年卡");
                townLay.setVisibility(View.GONE);
                break;
            case AGENT_TYPE_AREA:
                genAreaData();
                addressLay.setSelected(false);
                addressTv.setText("请选择省、市、区");
                submitTv.setText("点击19800元购买权益年卡");
                townLay.setVisibility(View.GONE);
                break;
            case AGENT_TYPE_TOWN:
                genTownData();
                addressLay.setSelected(false);
                // Only the town tier resets the town row, because the other tiers hide it.
                townLay.setSelected(false);
                addressTv.setText("请选择省、市、区");
                submitTv.setText("点击9998元购买权益年卡");
                townLay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the province, city and area tree once. The result arrives in setData through the
     * presenter.
     */
    @Override
    protected void loadData() {
        mPresenter.getAllAddress();
    }

    @Override
    public void setData(ProvinceBaseBean data) {
        addressHelper.setAllAddress(data);
        addressHelper.setOptionsSelectListener(new AddressHelper.OptionsSelectListener() {
            @Override
            public void onOptionsSelect(String province, String city, String area, String code) {
                mProvince = province;
                mCity = city;
                mArea = area;
                //获取区的编码去获取乡镇
                if(!TextUtils.isEmpty(code)){
                    // A new area code makes any earlier town stale. The town is cleared and the
                    // town list for this code is requested, and the reply returns through
                    // getAddressByCode.
                    mTown = null;
                    townTv.setText("");
                    townLay.setSelected(false);
                    mPresenter.getAddressByCode(code);
                }
                // The label holds only the levels the tier needs. For example, the city tier with
                // province "A" and city "B" shows "AB", while the area and town tiers join all
                // three names.
                String address = "";
                if(agentType == AGENT_TYPE_PROVINCE){
                    address = province;
                }
                if(agentType == AGENT_TYPE_CITY){
                    address = province + city;
                }
                if(agentType == AGENT_TYPE_AREA || agentType == AGENT_TYPE_TOWN){
                    address = province + city + area;
                }
                addressTv.setText(address);
                // The selected state marks the address row as filled once a pick arrives.
                addressLay.setSelected(true);
            }

            @Override
            public void onTownSelect(String town) {
                mTown = town;
                townTv.setText(town);
                townLay.setSelected(true);
            }
        });
    }

    /**
     * Each row binds the item's image resource, title and content from AgentApplyQYBean into
     * item_agent_apply.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        autoFixHeight(recyclerView,layoutManager);
        adapter = new BaseRVAdapter<AgentApplyQYBean>(R.layout.item_agent_apply) {
            @Override
            public void onBindVH(BaseRVHolder holder, AgentApplyQYBean item, int position) {
                ImageUtil.loadSrc(((ImageView)holder.getView(R.id.imageView)),item.getImageResId());
                holder.setText(R.id.titleTv,item.getTitle());
                holder.setText(R.id.contentTv,item.getContent());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each gen method replaces the whole list with the benefit items that AgentRuleHelper builds
     * for one tier.
     */
    private void genAreaData(){
        adapter.setNewData(AgentRuleHelper.genAreaData());
    }

    private void genCityData(){
        adapter.setNewData(AgentRuleHelper.genCityData());
    }

    private void genTownData(){
        adapter.setNewData(AgentRuleHelper.genTownData());
    }

    private void genProvinceData(){
        adapter.setNewData(AgentRuleHelper.genProvinceData());
    }


    @SingleClick
    @OnClick({R.id.submitTv,R.id.townLay,R.id.addressLay,R.id.agentProtocolTv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.agentProtocolTv:
                ProtocolActivity.start(getActivity(),"花香果实合伙人协议","花香果实合伙人协议");
                break;
            case R.id.addressLay:
                // The two flags passed to showCityPicker grow with the tier: false/false for
                // province, true/false for city, and true/true for both area and town.
                switch (agentType){
                    case AGENT_TYPE_PROVINCE:
                        addressHelper.showCityPicker(getActivity(),false,false);
                        break;
                    case AGENT_TYPE_CITY:
                        addressHelper.showCityPicker(getActivity(),true,false);
                        break;
                    case AGENT_TYPE_AREA:
                        addressHelper.showCityPicker(getActivity(),true,true);
                        break;
                    case AGENT_TYPE_TOWN:
                        addressHelper.showCityPicker(getActivity(),true,true);
                        break;
                }
                break;
            case R.id.townLay:
                // The street picker offers whatever town data getAddressByCode last gave the
                // helper.
                addressHelper.showStreetPicker(getActivity());
                break;
            case R.id.submitTv:
                // A toast blocks submission until the agreement box is checked. The region fields
                // are then passed to the presenter as they stand.
                if(!mCbAgreement.isChecked()){
                    ToastUtil.s("请先阅读并同意《花香果实合伙人权益》！");
                    return;
                }
                mPresenter.agentApply(mProvince,agentType,mCity,mArea,mTown);
                break;
            default:
                break;
        }
    }

    @Override
    public void getAddressByCode(ProviceCodingBaseBean data) {
        addressHelper.setTownData(data);
    }

    /**
     * Runs on the main thread because finish must be called there. Any message code other than
     * PAY_SUCCESS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message){
        if(message.getCode() == EventBusUtil.PAY_SUCCESS){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initialize, so the bus keeps no reference to the destroyed
        // activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
