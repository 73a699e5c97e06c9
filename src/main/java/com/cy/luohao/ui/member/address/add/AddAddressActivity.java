/*
 * Lets the user create a new shipping address or edit an existing one, collecting a name, a phone
 * number, a province-city-area choice, a street or town choice, a detail line and a default flag,
 * then sending the result through the presenter. On start it asks the presenter for the whole
 * province tree and, when editing, for the stored address. The presenter answers through
 * getAllAddress, setData and getAddressByCode. getAllAddress flattens the tree into three parallel
 * lists for a linked three-column picker. Picking an area triggers a town fetch whose result feeds
 * a second picker, and both pickers write their choice into mAddressInfo, which submit validates
 * and sends.
 */
package com.cy.luohao.ui.member.address.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cy.luohao.R;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.address.AddressDTO;
import com.cy.luohao.data.address.AddressDetailBean;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.data.user.ProvinceBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.widget.SmoothCheckBox.SmoothCheckBox;
import com.cy.luohao.utils.StringUtil;
import com.cy.luohao.utils.ToastUtil;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:新增地址/编辑地址
 */

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements IAddAddressView {
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.addressEdit)
    EditText addressEdit;
    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.streetTv)
    TextView streetTv;
    @BindView(R.id.mCbDefault)
    SmoothCheckBox mCbDefault;
    @BindView(R.id.toolBar)
    TitleBar toolBar;

    /**
     * Set true only at the end of getAllAddress; until then the area picker refuses to open,
     * because the parallel lists below are still being filled.
     */
    private boolean isLoadAllData = false;
    /**
     * Parallel lists for the three-column picker: province index i in mProvinceList matches
     * mCityList.get(i) and mAreaList.get(i), and city index j in mCityList.get(i) matches
     * mAreaList.get(i).get(j).
     */
    private List<ProvinceBean> mProvinceList = new ArrayList<>();
    private List<List<ProvinceBean.CityBean>> mCityList = new ArrayList<>();
    private List<List<List<ProvinceBean.CityBean.AreaBean>>> mAreaList = new ArrayList<>();
    /**
     * Towns of the currently picked area; cleared when the area changes and refilled by
     * getAddressByCode.
     */
    private List<ProviceCodingBaseBean.ProviceCodingBean> mTownDatas = new ArrayList<>();

    private OptionsPickerView mAreaPicker; // 省市区选择器
    private OptionsPickerView mStreetPicker; // 街道镇选择器

    /**
     * Names last chosen in the area picker; they start empty, so the first area pick always counts
     * as a change and fetches towns, in edit mode too.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mTown = "";
    /**
     * Indexes handed to the pickers as their initial selection; each is updated on a confirmed
     * pick.
     */
    private int mCurProvincePosition = 0;
    private int mCurCityPosition = 0;
    private int mCurAreaPosition = 0;
    private int mCurTownPosition = 0;
    /**
     * True when an address came in through the intent; decides update versus add on submit and
     * whether loadData also fetches the stored record.
     */
    private boolean isUpdate = false;

    private AddressDetailBean mAddressInfo; // 编辑时为传入的地址，新增时为新建的对象

    /**
     * Passes the bean as a Serializable extra under the key "data", which initialize reads back; a
     * null bean opens the screen in add mode.
     */
    @UserAuth
    public static void start(Context context,AddressDetailBean bean) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("data",bean);
        context.startActivity(intent);
    }


    /**
     * Reads every form field on each click, though only submit uses them. Submit checks in a fixed
     * order and stops with a toast at the first failure: name, phone, province/city/area, town,
     * detail address. The region checks read mAddressInfo, which only the pickers or setData fill,
     * not the text views.
     */
    @SingleClick
    @OnClick({R.id.submitTv,R.id.areaLay,R.id.streetLay})
    public void onClickView(View view) {
        String name = nameEdit.getText().toString().trim();//收件人姓名
        String tel = phoneEdit.getText().toString().trim();//手机号
        String address = addressEdit.getText().toString().trim();//详情地址(不需要拼接地址)
        String isDefault = mCbDefault.isChecked() ? "1" : "0";//是否默认地址 1.是 0.不是

        switch (view.getId()){
            case R.id.submitTv:
                if (StringUtil.isTrimEmpty(name)){
                    ToastUtil.s("请输入收件人姓名");
                    return;
                    
                }
                if (StringUtil.isTrimEmpty(tel)){
                    ToastUtil.s("请输入收件人联系电话");
                    return;

                }
                if(TextUtils.isEmpty(tel)){
                    ToastUtil.s("请输入正确的收件人联系电话");
                    return;
                }
                if(StringUtil.isTrimEmpty(mAddressInfo.getProvince()) || StringUtil.isTrimEmpty(mAddressInfo.getCity()) || StringUtil.isTrimEmpty(mAddressInfo.getArea()) ){
                    ToastUtil.s("请选择城市");
                    return;

                }
                if(StringUtil.isTrimEmpty(mAddressInfo.getTown())  ){
                    ToastUtil.s("请选择街道镇");
                    return;

                }
                if(StringUtil.isTrimEmpty(address)){
                    ToastUtil.s("请输入详细地址");
                    return;

                }

                // The pickers already stored province, city, area and town on mAddressInfo, so
                // only the typed fields and the default flag are copied here before sending.
                mAddressInfo.setRealname(name);
                mAddressInfo.setMobile(tel);
                mAddressInfo.setAddress(address);
                mAddressInfo.setIsdefault(isDefault);
                //编辑时更新，否则新增
                if(isUpdate){
                    mPresenter.addressUpdate(mAddressInfo);
                }else {
                    mPresenter.addressAdd(mAddressInfo);
                }

                break;
            case R.id.areaLay:
                // 数据未加载完时不弹出选择器
                if (mProvinceList == null || mProvinceList.size() == 0 || !isLoadAllData) {
                    ToastUtil.s("正在加载数据");
                    return;
                }
                // 隐藏键盘
                hideSoftInput();

                showCityPicker();


                break;
            case R.id.streetLay:
                // In this class mTownDatas is filled only after an area has been picked and the
                // presenter has answered, so before that this shows the loading toast.
                if (mTownDatas == null || mTownDatas.size() == 0) {
                    ToastUtil.s("正在加载数据");
                    return;
                }
                // 隐藏键盘
                hideSoftInput();

                showStreetPicker();


                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initialize() {
        initToolbar(null);
        // Edit mode is decided here by whether the launcher passed an address.
        mAddressInfo = (AddressDetailBean) getIntent().getSerializableExtra("data");
        // The presenter must exist before loadData runs, since loadData calls it straight away.
        mPresenter = new AddAddressPresenter(this);
        if(mAddressInfo != null){
            isUpdate = true;
            toolBar.setTitle("修改地址");
        }else {
            mAddressInfo = new AddressDetailBean();
            toolBar.setTitle("新增地址");
        }

        loadData();
    }

    @Override
    protected void loadData() {
        // The province tree is always fetched; in edit mode the stored record is fetched as well,
        // by its id.
        mPresenter.getAllAddress();
        if(isUpdate){
            mPresenter.addressInfo(mAddressInfo.getId());
        }
    }

    /**
     * Builds the picker lists from the server tree, then looks for the positions of mProvince,
     * mCity and mArea so the picker opens on them. Example: a province whose cities are X (no
     * areas) and Y (areas P, Q) yields the city row [X, Y] and the area rows [[X], [P, Q]]. Rows
     * are appended to the existing lists.
     */
    @Override
    public void getAllAddress(ProvinceBaseBean bean) {
        //全部省市区
        mProvinceList = bean.getList().getProvince();

        //处理全部省市区
        if (mProvinceList != null && mProvinceList.size() > 0) {
            for (int i = 0; i < mProvinceList.size(); i++) {
                List<ProvinceBean.CityBean> city_temp = new ArrayList<>();
                List<List<ProvinceBean.CityBean.AreaBean>> area_temp1 = new ArrayList<>();
                for (int c = 0; c < mProvinceList.get(i).getCity().size(); c++) {
                    ProvinceBean.CityBean cityBean = mProvinceList.get(i).getCity().get(c);
                    city_temp.add(cityBean);
                    List<ProvinceBean.CityBean.AreaBean> area_temp2 = new ArrayList<>();

                    //没有区的市，用市本身作为区一级
                    List<ProvinceBean.CityBean.AreaBean> areaBeanList = mProvinceList.get(i).getCity().get(c).getArea();
                    if (areaBeanList == null || areaBeanList.size() == 0) {
                        // The code is copied along with the name, so a later town lookup for such
                        // a city uses the city's own code.
                        ProvinceBean.CityBean.AreaBean areaBean = new ProvinceBean.CityBean.AreaBean();
                        areaBean.setName(cityBean.getName());
                        areaBean.setCode(cityBean.getCode());
                        area_temp2.add(areaBean);
                    } else {
                        for (ProvinceBean.CityBean.AreaBean areaBean : areaBeanList) {
                            area_temp2.add(areaBean);
                        }
                    }
                    area_temp1.add(area_temp2);
                }
                mCityList.add(city_temp);
                mAreaList.add(area_temp1);
            }
        }

        // Match pass: the city and area loops run only once a province name equals mProvince, and
        // each loop stops at its first match.
        if (mProvinceList != null && mProvinceList.size() > 0) {
            for (int i = 0; i < mProvinceList.size(); i++) {
                String province_name = mProvinceList.get(i).getName();
                //当前位置
                if (mProvince.equals(province_name)) {
                    mCurProvincePosition = i;
                    //匹配 【市】位置
                    if (mCityList != null && mCityList.size() > 0) {
                        for (int j = 0; j < mCityList.size(); j++) {
                            String cityName = mCityList.get(i).get(j).getName();
                            if (mCity.equals(cityName)) {
                                mCurCityPosition = j;

                                //匹配 【区】位置
                                if (mAreaList != null && mAreaList.size() > 0) {
                                    for (int k = 0; k < mAreaList.size(); k++) {
                                        String areaName = mAreaList.get(i).get(j).get(k).getName();
                                        if (mArea.equals(areaName)) {
                                            mCurAreaPosition = k;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }

                    }
                    break;
                }
            }
        }


        // Set last, so the area picker opens only after every row above exists.
        isLoadAllData = true;
    }

    @Override
    public void getAddressByCode(ProviceCodingBaseBean bean) {
        if(bean != null && bean.getList() != null){
            mTownDatas = bean.getList();
        }else {
            ToastUtil.s("暂无数据");
        }
    }

    @Override
    public void setData(AddressDTO dto) {
        // Replaces mAddressInfo with the server's copy, so the region fields and the id later sent
        // to update come from it. The area text here joins the names with no separator, unlike the
        // dash-joined text the picker sets.
        if(dto != null && dto.getList() != null){
            mAddressInfo = dto.getList();
            nameEdit.setText(mAddressInfo.getRealname());
            phoneEdit.setText(mAddressInfo.getMobile());
            areaTv.setText(mAddressInfo.getProvince()+mAddressInfo.getCity()+mAddressInfo.getArea());
            streetTv.setText(mAddressInfo.getTown());
            addressEdit.setText(mAddressInfo.getAddress());
            // "1" marks the default address, the same value submit writes back.
            mCbDefault.setChecked("1".equals(mAddressInfo.getIsdefault()));
        }
    }


    /**
     * 隐藏键盘
     */
    private void hideSoftInput() {
        // Needs a focused view's window token; with nothing focused the call is skipped.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    /**
     * 省市区三级联动选择器
     */
    public void showCityPicker() {
        // A new picker is built on every open, so setSelectOptions reflects the latest chosen
        // positions.
        mAreaPicker = new OptionsPickerBuilder(AddAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCurProvincePosition = options1;
                mCurCityPosition = options2;
                mCurAreaPosition = options3;

                // 获得选中的省市区名称
                mProvince = mProvinceList.get(options1).getName();
                mCity = mCityList.get(options1).get(options2).getName();

                //所选的区与之前不同时才重新获取街道信息
                String newArea = mAreaList.get(options1).get(options2).get(options3).getName();

                // Only a changed province, city or area resets the town and fetches new streets.
                // Re-picking the same area keeps the chosen town.
                if ( !(mArea).equals(newArea) || !mProvince.equals(mAddressInfo.getProvince()) || !mCity.equals(mAddressInfo.getCity()) ) {
                    // Clears the shown town and the town list before asking for the new area's
                    // towns, so the street picker shows the loading toast until they arrive.
                    String areaCode = mAreaList.get(options1).get(options2).get(options3).getCode();//获取区编码
                    mTown = "";
                    mTownDatas.clear();
                    streetTv.setText(mTown);
                    mPresenter.getAddressByCode(areaCode);
                }
                // Stored only after the comparison, so the check above compares against the
                // previous pick.
                mArea = newArea;

                // Shown with dashes between the names, while mAddressInfo keeps the three names in
                // separate fields.
                areaTv.setText(mProvince + "-" + mCity + "-" + mArea);
                mAddressInfo.setProvince(mProvince);//省
                mAddressInfo.setCity(mCity);//市
                mAddressInfo.setArea(mArea);//区
            }
        })

                .setSubmitText("完成")
                .setCancelText("取消")
                .setSubCalSize(20)
                .setTitleBgColor(Color.WHITE)
                .setTitleText("省市区")
                .setSelectOptions(mCurProvincePosition, mCurCityPosition, mCurAreaPosition)//默认选中项
                .setSubmitColor(Color.parseColor("#515C6F"))
                .setCancelColor(Color.parseColor("#515C6F"))
                .setTextColorCenter(Color.parseColor("#515C6F"))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .build();

        if (mProvinceList != null) {
            if (mProvinceList != null && mCityList != null && mAreaList != null) {
                mAreaPicker.setPicker(mProvinceList, mCityList, mAreaList);//三级选择器
                mAreaPicker.show();
            }
        }

    }

    /**
     * 街道镇选择器
     */
    private void showStreetPicker (){
        // Single-column picker over mTownDatas; confirming stores the chosen name in mTown, on
        // mAddressInfo and in streetTv.
        mStreetPicker = new OptionsPickerBuilder(AddAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Kept so the next open preselects this row.
                mCurTownPosition=options1;
                String name = mTownDatas.get(options1).getName();
                mTown = name;
                mAddressInfo.setTown(mTown);//街道
                streetTv.setText(mTown);
            }
        })
                .setSubmitText("完成")
                .setCancelText("取消")
                .setSubCalSize(20)
                .setTitleText("街道镇")
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#515C6F"))
                .setCancelColor(Color.parseColor("#515C6F"))
                .setTextColorCenter(Color.parseColor("#515C6F"))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setSelectOptions(mCurTownPosition)
                .setOutSideCancelable(true)
                .build();

        if(mStreetPicker!=null){
            mStreetPicker.setPicker(mTownDatas);
            mStreetPicker.show();
        }

    }

}
