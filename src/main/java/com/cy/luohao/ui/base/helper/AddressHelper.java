/*
 * Holds a province/city/area/town address selection and shows cascading wheel pickers for it.
 * setAllAddress turns province data into lists of cities and areas indexed by position, then
 * restores the wheel positions that match the names set through the setters. showCityPicker shows
 * those lists starting at the stored positions; on confirm it stores the chosen names and
 * positions and reports them to the listener. The town list loaded by setTownData feeds
 * showStreetPicker in the same way through onTownSelect.
 */
package com.cy.luohao.ui.base.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.user.ProviceCodingBaseBean;
import com.cy.luohao.data.user.ProvinceBean;
import com.cy.luohao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressHelper {
    /**
     * Names start empty and are compared with equals in setAllAddress and showCityPicker, so they
     * must never be null.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mTown = "";
    private OptionsPickerView mAreaPicker;
    private OptionsPickerView mStreetPicker;
    private List<ProvinceBean> mProvinceList = new ArrayList<>();
    /**
     * mCityList.get(p) holds the cities of province p, and mAreaList.get(p).get(c) holds the areas
     * of city c in that province; the indexes line up with the picker wheels.
     */
    private List<List<ProvinceBean.CityBean>> mCityList = new ArrayList<>();
    private List<List<List<ProvinceBean.CityBean.AreaBean>>> mAreaList = new ArrayList<>();
    private List<ProviceCodingBaseBean.ProviceCodingBean> mTownDatas = new ArrayList<>();
    /**
     * Wheel positions persist between picker openings and are also restored by name in
     * setAllAddress; they default to the first entry.
     */
    private int mCurProvincePosition = 0;
    private int mCurCityPosition = 0;
    private int mCurAreaPosition = 0;
    private int mCurTownPosition = 0;
    private boolean isLoadAllData=false;
    private AddressHelper.OptionsSelectListener optionsSelectListener;

    public void setAllAddress(ProvinceBaseBean addrDatas) {
        // The province list is taken directly from the data; if it is null or empty, the city and
        // area lists stay empty after clear().
        mProvinceList = addrDatas.getList().getProvince();
        mCityList.clear();
        mAreaList.clear();
        if (mProvinceList != null && mProvinceList.size() > 0) {
            for (int province = 0; province < mProvinceList.size(); province++) {
                List<ProvinceBean.CityBean> mItemCityList = new ArrayList<>();
                List<List<ProvinceBean.CityBean.AreaBean>> mItemAreatList = new ArrayList<>();
                for (int city = 0; city < mProvinceList.get(province).getCity().size(); city++) {
                    ProvinceBean.CityBean mCityBean = mProvinceList.get(province).getCity().get(city);
                    mItemCityList.add(mCityBean);
                    List<ProvinceBean.CityBean.AreaBean> area = mProvinceList.get(province).getCity().get(city).getArea();
                    // A non-empty area list is copied into a new list for this city.
                    if (area != null && !(area.size() == 0)) {
                        List<ProvinceBean.CityBean.AreaBean> mAreaBeanList = new ArrayList<>();
                        for (ProvinceBean.CityBean.AreaBean area1 : area) {
                            mAreaBeanList.add(area1);
                        }
                        mItemAreatList.add(mAreaBeanList);
                    } else {
                        // 没有区县数据时，用城市本身作为区县项
                        List<ProvinceBean.CityBean.AreaBean> mAreaBeanList = new ArrayList<>();
                        // The fallback area takes the city's own name and code, so every city has
                        // at least one entry in the third wheel.
                        ProvinceBean.CityBean.AreaBean mAreaBean = new ProvinceBean.CityBean.AreaBean();
                        mAreaBean.setName(mCityBean.getName());
                        mAreaBean.setCode(mCityBean.getCode());
                        mAreaBeanList.add(mAreaBean);
                        mItemAreatList.add(mAreaBeanList);
                    }

                }
                mCityList.add(mItemCityList);
                mAreaList.add(mItemAreatList);
            }
        }

        // Restores wheel positions from the preset names. Example: if mProvince matches province
        // 3, only that province's cities are searched, then only the matched city's areas; a name
        // with no match leaves its position unchanged.
        if (mProvinceList != null && mProvinceList.size() > 0) {
            for (int pro = 0; pro < mProvinceList.size(); pro++) {
                String proName = mProvinceList.get(pro).getName();
                if (mProvince.equals(proName)) {
                    mCurProvincePosition = pro;

                    if (mCityList != null && mCityList.size() > 0)
                        for (int city = 0; city < mCityList.get(pro).size(); city++) {
                            String cityName = mCityList.get(pro).get(city).getName();
                            if (mCity.equals(cityName)) {
                                mCurCityPosition = city;

                                if (mAreaList != null && mAreaList.size() > 0) {
                                    for (int area = 0; area < mAreaList.get(pro).get(city).size(); area++) {
                                        String areaName = mAreaList.get(pro).get(city).get(area).getName();
                                        if (mArea.equals(areaName)) {
                                            mCurAreaPosition = area;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    // Stops at the first province with a matching name.
                    break;
                }
            }
        }
        // Marks that the full address data has been processed.
        isLoadAllData=true;
    }

    public void setTownData(ProviceCodingBaseBean proviceCompleteBean) {
        // On missing data a toast is shown and the previous town list is kept.
        if (proviceCompleteBean != null && proviceCompleteBean.getList() != null) {
            mTownDatas = proviceCompleteBean.getList();
        } else {
            ToastUtil.s("暂无数据");
        }
    }

    public void showStreetPicker(Context context) {
        // The town list stays empty until setTownData receives data, so the picker is not opened
        // without towns.
        if (mTownDatas.size() == 0) {
            ToastUtil.s("请选选择省市区");
            return;
        }

        mStreetPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first wheel is used here; options1 indexes mTownDatas directly.
                mCurTownPosition = options1;
                mTown = mTownDatas.get(options1).getName();
                optionsSelectListener.onTownSelect(mTown);
            }
        }).setSubmitText("完成")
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

        if (mStreetPicker != null) {
            mStreetPicker.setPicker(mTownDatas);
            mStreetPicker.show();
        }
    }

    public void showCityPicker(Context context, boolean showCity, boolean showArea) {
        // A new picker is built on every call, so it opens at the positions stored from the last
        // selection or restore.
        mAreaPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCurProvincePosition = options1;
                mCurCityPosition = options2;
                mCurAreaPosition = options3;
                // The previous names are kept so the change check below can compare against them
                // after the fields are overwritten.
                String oldProvince = mProvince;
                String oldCity = mCity;
                mProvince = mProvinceList.get(options1).getName();
                mCity = mCityList.get(options1).get(options2).getName();
                String areaName = mAreaList.get(options1).get(options2).get(options3).getName();
                // 只有区县变化时才回传区县编码
                String areaCode = "";
                // Example: picking the same province, city and area as before sends an empty code;
                // changing any of the three sends the selected area's code. The first pick usually
                // sends a code because mArea starts empty.
                if (!mArea.equals(areaName) || !mProvince.equals(oldProvince) || !mCity.equals(oldCity)) {
                    areaCode = mAreaList.get(options1).get(options2).get(options3).getCode();
                }
                mArea = areaName;
                optionsSelectListener.onOptionsSelect(mProvince, mCity, mArea, areaCode);
            }
        }).setSubmitText("完成")
                .setCancelText("取消")
                .setSubCalSize(20)
                .setTitleBgColor(Color.WHITE)
                .setTitleText("省市区")
                .setSelectOptions(mCurProvincePosition, mCurCityPosition, mCurAreaPosition)    //默认选中项
                .setSubmitColor(Color.parseColor("#515C6F"))
                .setCancelColor(Color.parseColor("#515C6F"))
                .setTextColorCenter(Color.parseColor("#515C6F"))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .build();

        // The picker is shown only when all three lists have data, in practice after setAllAddress
        // received a non-empty province list.
        if (mProvinceList != null && mProvinceList.size() > 0 && mCityList != null && mCityList.size() > 0 && mAreaList != null && mAreaList.size() > 0) {
            // Passing null for cities or areas drops that level, so the same data can drive a
            // province-only or province-and-city picker.
            List<List<ProvinceBean.CityBean>> mCityList1 = showCity ? mCityList : null;
            List<List<List<ProvinceBean.CityBean.AreaBean>>> mAreaList1 = showArea ? mAreaList : null;
            mAreaPicker.setPicker(mProvinceList, mCityList1, mAreaList1);
            mAreaPicker.show();
        }
    }

    /**
     * onOptionsSelect receives the chosen names plus the area code (empty when the selection is
     * unchanged); onTownSelect receives the chosen town name.
     */
    public interface OptionsSelectListener{
        void onOptionsSelect(String mProvince, String mCity, String mArea, String mAreaCode);
        void onTownSelect(String mTown);
    }

    public String getmProvince() {
        return mProvince;
    }

    /**
     * Set the names before setAllAddress so it can restore the matching wheel positions.
     */
    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmArea() {
        return mArea;
    }

    public void setmArea(String mArea) {
        this.mArea = mArea;
    }

    public OptionsSelectListener getOptionsSelectListener() {
        return optionsSelectListener;
    }

    public void setOptionsSelectListener(OptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }
}
