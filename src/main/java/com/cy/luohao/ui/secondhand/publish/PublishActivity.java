/*
 * Creates or edits a second-hand listing. The screen collects a title, two text fields, a photo
 * grid limited to 3, prices, a postage mode, a trade mode, a region and category tags, then sends
 * them to PublishPresenter. It creates when the intent carries no id and updates otherwise. At
 * start it asks the presenter for the region tree, the category elements and, in edit mode, the
 * listing detail; the replies come back through setCategory, getAllAddress and setData. Since
 * category and detail may arrive in either order, both store their DTO and call checkCid, which
 * marks saved categories only once both are present. Photos go camera or album, then a square
 * UCrop crop, then the presenter's compress, and onUploadFinish appends the returned URL.
 */
package com.cy.luohao.ui.secondhand.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.base.SingleClick;
import com.cy.luohao.base.UserAuth;
import com.cy.luohao.data.address.AddressDetailBean;
import com.cy.luohao.data.address.ProvinceBaseBean;
import com.cy.luohao.data.secondhand.ManagerGoodsDetailDTO;
import com.cy.luohao.data.secondhand.SecondHandElementDTO;
import com.cy.luohao.data.user.ProvinceBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.widget.LabelsView;
import com.cy.luohao.ui.widget.NoScrollGrid;
import com.cy.luohao.ui.widget.adapter.GridPhotoAdapter;
import com.cy.luohao.utils.ConvertUtils;
import com.cy.luohao.utils.GlideEngine;
import com.cy.luohao.utils.ToastUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 发布
 */
public class PublishActivity extends BaseActivity<PublishPresenter> implements
    IPublishView {

  /**
   * Shared by the camera and the album launches, so onActivityResult treats both in one branch.
   */
  private static final int CAMERA_OR_ALBUM_REQUEST_CODE = 101;

  @BindView(R.id.categoryRecycler)
  RecyclerView categoryRecycler;
  @BindView(R.id.titleEdit)
  EditText titleEdit;
  @BindView(R.id.reasonEdit)
  EditText reasonEdit;
  @BindView(R.id.otherEdit)
  EditText otherEdit;
  @BindView(R.id.photoGrid)
  NoScrollGrid photoGrid;
  @BindView(R.id.priceEdit)
  EditText priceEdit;
  @BindView(R.id.handPriceEdit)
  EditText handPriceEdit;
  @BindView(R.id.postageEdit)
  EditText postageEdit;
  @BindView(R.id.areaTv)
  TextView areaTv;
  @BindView(R.id.baoyouIv)
  View baoyouIv;
  @BindView(R.id.ziquIv)
  View ziquIv;
  @BindView(R.id.postageUnitTv)
  TextView postageUnitTv;
  @BindView(R.id.freeTv)
  View freeTv;
  @BindView(R.id.exchangeTv)
  View exchangeTv;
  @BindView(R.id.sellTv)
  View sellTv;
  @BindView(R.id.yixiangEdit)
  EditText yixiangEdit;
  @BindView(R.id.yixiangLay)
  View yixiangLay;
  @BindView(R.id.priceLay)
  View priceLay;
  @BindView(R.id.handPriceLay)
  View handPriceLay;
  /**
   * Each row holds a LabelsView whose selections are written straight into the ChildrenDTO
   * objects; getCid later reads those flags, so there is no separate selection list.
   */
  private BaseRVAdapter categoryAdapter;
  private GridPhotoAdapter mMerchantLogoAdapter = new GridPhotoAdapter(this);
  /**
   * URLs shown in the photo grid and sent as the images field; uploads append, delete removes by
   * index, and setData replaces the whole content.
   */
  private List<String> mMerchantLogoPhotos = new ArrayList<>();
  /**
   * Receives the picker's chosen names, but publish sends mProvince, mCity and mArea, not this
   * bean.
   */
  private AddressDetailBean mAddressInfo;
  /**
   * These start as empty strings so the name matching in getAllAddress can call equals on them
   * before any region is chosen.
   */
  private String mProvince = "";
  private String mCity = "";
  private String mArea = "";
  private OptionsPickerView mAreaPicker;
  /**
   * Picker indices, preselected when the picker opens; getAllAddress restores them from the
   * current names.
   */
  private int mCurProvincePosition = 0;
  private int mCurCityPosition = 0;
  private int mCurAreaPosition = 0;
  /**
   * The three lists are parallel: mCityList.get(p) holds the cities of province p, and
   * mAreaList.get(p).get(c) holds the areas of city c of that province.
   */
  private List<ProvinceBean> mProvinceList = new ArrayList<>();//option 1
  private List<List<ProvinceBean.CityBean>> mCityList = new ArrayList<>();//option2
  private List<List<List<ProvinceBean.CityBean.AreaBean>>> mAreaList = new ArrayList<>();//option3
  /**
   * Null or empty means create mode; otherwise the listing with this id is loaded and updated.
   */
  private String id;
  /**
   * The detail and element responses are both kept so checkCid can merge them whichever arrives
   * last.
   */
  private ManagerGoodsDetailDTO contentData;
  private SecondHandElementDTO elementData;
  /**
   * Becomes true at the end of getAllAddress; until then the region row refuses to open the
   * picker.
   */
  private boolean isLoadAllData = false;

  @UserAuth
  public static void start(Context context, String id) {
    // Pass a null or empty id to open the screen for a new listing.
    Intent intent = new Intent(context, PublishActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_publish;
  }

  @Override
  protected void initialize() {
    id = getIntent().getStringExtra("id");
    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    mAddressInfo = new AddressDetailBean();
    // The presenter must exist before loadData, which calls it.
    mPresenter = new PublishPresenter(this);

    // The adapter is built before any request goes out so setCategory always has it to fill.
    initCategoryAdapter();

    loadData();

    setGridView(photoGrid, mMerchantLogoAdapter, mMerchantLogoPhotos, 3);

    // Sale is the default trade mode, so publish sends "sale" unless another mode is chosen or
    // loaded.
    sellTv.setSelected(true);
  }

  @Override
  protected void loadData() {
    mPresenter.getAllAddress();
    mPresenter.replacementManagerGetElement(false, false);

    // The listing detail is requested only in edit mode.
    if (!TextUtils.isEmpty(id)) {
      mPresenter.replacementManagerDetail(id, true, true);
    }
  }

  private void initCategoryAdapter() {
    LinearLayoutManager gm = new LinearLayoutManager(getActivity());
    categoryRecycler.setLayoutManager(gm);
    categoryAdapter = new BaseRVAdapter<SecondHandElementDTO.ListDTO.CategoryDTO>(
        R.layout.item_publish_category) {

      @Override
      public void onBindVH(BaseRVHolder holder,
          SecondHandElementDTO.ListDTO.CategoryDTO item,
          int position) {
        if (item != null) {
          // The last row hides its bottom divider.
          if (position == categoryAdapter.getItemCount() - 1) {
            holder.setVisible(R.id.bottomDiv, false);
          } else {
            holder.setVisible(R.id.bottomDiv, true);
          }

          holder.setText(R.id.categoryTitleTv, item.getName());

          LabelsView labels = (LabelsView) holder.getView(R.id.categoryLabels);

          labels.setLabels(item.getChildren(),
              new LabelsView.LabelTextProvider<SecondHandElementDTO.ListDTO.CategoryDTO.ChildrenDTO>() {

                @Override
                public CharSequence getLabelText(TextView label, int position,
                    SecondHandElementDTO.ListDTO.CategoryDTO.ChildrenDTO data) {
                  return data.getName();
                }
              });

          // Selections are restored from the ChildrenDTO flags on every bind, so scrolling or
          // setNewData keeps what checkCid or the user set.
          for (int i = 0; i < item.getChildren().size(); i++) {
            SecondHandElementDTO.ListDTO.CategoryDTO.ChildrenDTO childrenDTO = item.getChildren()
                .get(i);

            if (childrenDTO.isSelected()) {
              labels.setSelects(i);
            }
          }

          labels.setOnLabelSelectChangeListener(
              new LabelsView.OnLabelSelectChangeListener() {

                @Override
                public void onLabelSelectChange(TextView label, Object data,
                    boolean isSelect, int position) {
                  SecondHandElementDTO.ListDTO.CategoryDTO.ChildrenDTO childrenDTO = (SecondHandElementDTO.ListDTO.CategoryDTO.ChildrenDTO) data;

                  // The tapped label's data object is the ChildrenDTO itself, so toggling writes
                  // the choice where getCid reads it.
                  childrenDTO.setSelected(isSelect);
                }
              });
        }
      }
    };

    categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      @SingleClick
      public void onItemClick(BaseQuickAdapter adapter, View view,
          int position) {

      }
    });

    categoryRecycler.setAdapter(categoryAdapter);
  }

  @Override
  public void setCategory(SecondHandElementDTO dto) {
    // Responses missing the list or the category part are ignored.
    if (dto != null && dto.getList() != null
        && dto.getList().getCategory() != null) {
      elementData = dto;

      categoryAdapter.setNewData(dto.getList().getCategory());

      // If the detail already arrived, this applies its saved category ids now.
      checkCid();
    }
  }

  private void setGridView(NoScrollGrid photoGrid, GridPhotoAdapter adapter,
      List<String> photos, int max) {
    // choose opens a bottom list for the source; delete removes from photos, the list publish
    // reads; reset only shows a toast asking the user to delete the image first.
    adapter.setOperation(true);
    adapter.setLayoutInflater(getLayoutInflater());
    adapter.setMaxImageSize(max);
    adapter.setNoImgResource(0);
    adapter.setCallBack(new GridPhotoAdapter.ChooseCallBack() {

      @Override
      public void choose(int position) {
        new XPopup.Builder(getActivity()).hasShadowBg(true)
            .asBottomList("请选择图片",
                new String[]{"拍照", "从相册选择"},
                new OnSelectListener() {
                  @Override
                  public void onSelect(int position, String text) {
                    // Position 0 opens the camera, position 1 the album limited to one picture;
                    // both report back under CAMERA_OR_ALBUM_REQUEST_CODE.
                    if (position == 0) {
                      EasyPhotos.createCamera(getActivity())
                          .setFileProviderAuthority(
                              "com.cy.luohao.demo.fileProvider")
                          .start(CAMERA_OR_ALBUM_REQUEST_CODE);
                    } else if (position == 1) {
                      EasyPhotos.createAlbum(getActivity(), false,
                          GlideEngine.getInstance())
                          .setFileProviderAuthority(
                              "com.cy.luohao.demo.fileProvider")
                          .setCount(1)
                          .setPuzzleMenu(false)
                          .setCleanMenu(false)
                          .start(CAMERA_OR_ALBUM_REQUEST_CODE);
                    }
                  }
                }).show();
      }

      @Override
      public void delete(int position) {
        photos.remove(position);
        adapter.notifyDataSetChanged();
      }

      @Override
      public void reset(int position) {
        ToastUtil.s("请删除后再上传");
      }
    });
    adapter.update(photos);
    photoGrid.setAdapter(adapter);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode,
      @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Two steps pass through here: a picker result starts a crop, and the crop result is handed to
    // the presenter to compress.
    if (Activity.RESULT_OK == resultCode) {
      if (requestCode == CAMERA_OR_ALBUM_REQUEST_CODE) {
        ArrayList<String> resultPaths = data.getStringArrayListExtra(
            "keyOfEasyPhotosResultPaths");

        // Only a result with exactly one path continues, matching the album count of 1.
        if (resultPaths != null && resultPaths.size() == 1) {
          Uri uri = Uri.fromFile(new File(resultPaths.get(0)));

          // The crop output goes to a cache file named by the current milliseconds, so each crop
          // gets a new file.
          File file = new File(getCacheDir(),
              System.currentTimeMillis() + ".jpg");

          UCrop.Options options = new UCrop.Options();
          options.setHideBottomControls(true);

          // The crop is forced to a 1:1 ratio and capped at 900 by 900 pixels.
          UCrop.of(uri, Uri.fromFile(file))
              .withAspectRatio(1, 1)
              .withMaxResultSize(900, 900)
              .withOptions(options)
              .start(getActivity());
        }
      } else if (requestCode == UCrop.REQUEST_CROP) {
        Uri resultUri = UCrop.getOutput(data);

        mPresenter.compress(resultUri.getPath(), getActivity());
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // Cancelling the crop step is silent; only cancelling the picker shows a toast.
      if (requestCode == CAMERA_OR_ALBUM_REQUEST_CODE) {
        ToastUtil.s("取消选择");
      }
    }
  }

  @Override
  public void onUploadFinish(String url) {
    // The URL is appended after existing photos and the grid is redrawn.
    mMerchantLogoPhotos.add(url);
    mMerchantLogoAdapter.notifyDataSetChanged();
  }

  public void showCityPicker() {
    // A new picker is built on each open, preselected at the last chosen or restored positions.
    mAreaPicker = new OptionsPickerBuilder(this,
        new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2,
              int options3, View v) {
            //返回的分别是三个级别的选中位置
            mCurProvincePosition = options1;
            mCurCityPosition = options2;
            mCurAreaPosition = options3;

            // The three indices address the parallel lists; for example, (2, 0, 1) takes province
            // 2, city 0 of that province and area 1 of that city, and areaTv shows
            // "province-city-area".
            mProvince = mProvinceList.get(options1).getName();
            mCity = mCityList.get(mCurProvincePosition)
                .get(options2)
                .getName();
            mArea = mAreaList.get(mCurProvincePosition)
                .get(mCurCityPosition)
                .get(options3)
                .getName();

            areaTv.setText(mProvince + "-" + mCity + "-" + mArea);

            mAddressInfo.setProvince(mProvince);
            mAddressInfo.setCity(mCity);
            mAddressInfo.setArea(mArea);
          }
        })
        .setSubmitText("完成")
        .setCancelText("取消")
        .setSubCalSize(20)
        .setTitleBgColor(Color.WHITE)
        .setTitleText("省市区")
        .setSelectOptions(mCurProvincePosition, mCurCityPosition,
            mCurAreaPosition)
        .setSubmitColor(Color.parseColor("#515C6F"))
        .setCancelColor(Color.parseColor("#515C6F"))
        .setTextColorCenter(Color.parseColor("#515C6F"))
        .setContentTextSize(18)
        .isCenterLabel(false)
        .setOutSideCancelable(true)
        .build();

    if (mProvinceList != null &&
        mProvinceList != null && mCityList != null &&
        mAreaList != null) {
      mAreaPicker.setPicker(mProvinceList, mCityList, mAreaList);
      mAreaPicker.show();
    }
  }

  @Override
  public void getAllAddress(ProvinceBaseBean bean) {
    // The province list from the response is flattened into the three parallel lists the picker
    // needs, then the current names are turned back into picker positions.
    mProvinceList = bean.getList().getProvince();
    //解析数据
    if (mProvinceList != null && mProvinceList.size() > 0) {
      for (int i = 0; i < mProvinceList.size(); i++) {
        List<ProvinceBean.CityBean> city_AreaList = new ArrayList<>();
        List<List<ProvinceBean.CityBean.AreaBean>> provinceAreaList = new ArrayList<>();
        for (int j = 0; j
            < mProvinceList.get(i)
            .getCity()
            .size(); j++) {//遍历该省份的所有城市
          ProvinceBean.CityBean cityBean = mProvinceList.get(i).getCity().get(j);
          city_AreaList.add(cityBean);
          //添加城区
          List<ProvinceBean.CityBean.AreaBean> city_area = mProvinceList.get(i)
              .getCity()
              .get(j)
              .getArea();
          ArrayList<ProvinceBean.CityBean.AreaBean> c_a_list = new ArrayList<>();
          // A city without areas gets one area built from its own name and code, so every city has
          // at least one third-level entry and the picker columns stay aligned.
          if (city_area == null || city_area.size() == 0) {
            ProvinceBean.CityBean.AreaBean areaBean = new ProvinceBean.CityBean.AreaBean();
            areaBean.setName(cityBean.getName());
            areaBean.setCode(cityBean.getCode());
            c_a_list.add(areaBean);
          } else {
            for (ProvinceBean.CityBean.AreaBean areaBean : city_area) {
              c_a_list.add(areaBean);
            }
          }

          provinceAreaList.add(c_a_list);
        }

        mCityList.add(city_AreaList);
        mAreaList.add(provinceAreaList);
      }
    }

    // Maps the current names, for example those set by setData, back to indices; the breaks stop
    // at the first match, and a name that is not found leaves its index at the previous value.
    if (mProvinceList != null && mProvinceList.size() > 0) {
      for (int i = 0; i < mProvinceList.size(); i++) {
        ProvinceBean provinceItem = mProvinceList.get(i);
        String provinceName = provinceItem.getName();
        if (mProvince.equals(provinceName)) {
          mCurProvincePosition = i;
          if (mCityList != null && mCityList.size() > 0) {
            for (int j = 0; j < mCityList.get(i).size(); j++) {
              ProvinceBean.CityBean cityBean = mCityList.get(i).get(j);
              String cityName = cityBean.getName();
              if (mCity.equals(cityName)) {
                mCurCityPosition = j;
                if (mAreaList != null && mAreaList.size() > 0) {
                  for (int k = 0; k < mAreaList.get(i).get(j).size(); k++) {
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

    isLoadAllData = true;
  }

  @OnClick({R.id.backView, R.id.ziquLay, R.id.baoyouLay, R.id.publishTv,
      R.id.addressLay, R.id.freeTv, R.id.sellTv, R.id.exchangeTv})
  @SingleClick
  public void onClickView(View view) {
    // The three trade modes are exclusive: sell shows both price rows, exchange shows only the
    // wanted-item row, and free hides all three.
    switch (view.getId()) {
      case R.id.sellTv:
        freeTv.setSelected(false);
        exchangeTv.setSelected(false);
        sellTv.setSelected(true);

        yixiangLay.setVisibility(View.GONE);
        priceLay.setVisibility(View.VISIBLE);
        handPriceLay.setVisibility(View.VISIBLE);
        break;
      case R.id.exchangeTv:
        freeTv.setSelected(false);
        exchangeTv.setSelected(true);
        sellTv.setSelected(false);

        yixiangLay.setVisibility(View.VISIBLE);
        priceLay.setVisibility(View.GONE);
        handPriceLay.setVisibility(View.GONE);
        break;
      case R.id.freeTv:
        freeTv.setSelected(true);
        exchangeTv.setSelected(false);
        sellTv.setSelected(false);

        yixiangLay.setVisibility(View.GONE);
        priceLay.setVisibility(View.GONE);
        handPriceLay.setVisibility(View.GONE);
        break;
      case R.id.backView:
        finish();
        break;
      case R.id.baoyouLay:
        // Free shipping and self pickup toggle each other off; both off means postage is charged.
        baoyouIv.setSelected(!baoyouIv.isSelected());

        if (baoyouIv.isSelected()) {
          ziquIv.setSelected(false);
        }

        checkPostage();
        break;
      case R.id.ziquLay:
        ziquIv.setSelected(!ziquIv.isSelected());

        if (ziquIv.isSelected()) {
          baoyouIv.setSelected(false);
        }

        checkPostage();
        break;

      case R.id.addressLay:
        // Blocks the picker until the region data is parsed, because showCityPicker indexes into
        // those lists.
        if (mProvinceList == null || mProvinceList.size() == 0
            || !isLoadAllData) {
          ToastUtil.s("正在加载数据");
          break;
        }

        // The keyboard is hidden first so it does not cover the picker.
        hideSoftInput();
        showCityPicker();
        break;

      case R.id.publishTv:
        showPublishDialog();
        break;
    }
  }

  private void checkPostage() {
    // With neither free shipping nor self pickup, the postage field is editable and shown in red;
    // otherwise it is forced to "0.00", disabled and greyed. When it is re-enabled it keeps
    // "0.00".
    if (!ziquIv.isSelected() && !baoyouIv.isSelected()) {
      postageEdit.setEnabled(true);
      postageEdit.setTextColor(getResources().getColor(R.color.color_ff0000));
      postageUnitTv.setTextColor(getResources().getColor(R.color.color_ff0000));
    } else {
      postageEdit.setText("0.00");
      postageEdit.setEnabled(false);
      postageEdit.setTextColor(getResources().getColor(R.color.color_999999));
      postageUnitTv.setTextColor(getResources().getColor(R.color.color_999999));
    }
  }

  private void showPublishDialog() {
    OnConfirmListener oc = new OnConfirmListener() {

      @Override
      public void onConfirm(BasePopupView popupView) {
        publish();

        popupView.dismiss();
      }
    };

    // The confirm message differs between create and edit mode.
    String msg = "";
    if (TextUtils.isEmpty(id)) {
      msg = "是否要发布该商品？";
    } else {
      msg = "是否要编辑该商品？";
    }

    // autoDismiss is off, so the popup closes only through onConfirm after publish() has sent the
    // request.
    new XPopup.Builder(getActivity()).dismissOnBackPressed(true)
        .dismissOnTouchOutside(true)
        .isDestroyOnDismiss(true)
        .autoDismiss(false)
        .asConfirm("", msg,
            "取消",
            "确定",
            oc,
            null,
            false,
            0, getResources().getColor(R.color.color_999999),
            getResources().getColor(R.color.color_6299ec))
        .show();
  }

  private void publish() {
    // Hidden fields are still read and sent; for example, in free mode priceEdit's last text goes
    // out as price.
    String title = titleEdit.getText().toString().trim();
    String buyDate = reasonEdit.getText().toString().trim();
    String desc = otherEdit.getText().toString().trim();
    String images = ConvertUtils.convertListToString(mMerchantLogoPhotos);
    String price = priceEdit.getText().toString().trim();
    String fakePrice = handPriceEdit.getText().toString().trim();
    String postagePrice = postageEdit.getText().toString().trim();
    String itemName = yixiangEdit.getText().toString().trim();
    // The trade mode and postage type come from the selection state of their views, not from
    // separate fields.
    String extWay = null;
    if (freeTv.isSelected()) {
      extWay = "gift";
    } else if (exchangeTv.isSelected()) {
      extWay = "things2things";
    } else if (sellTv.isSelected()) {
      extWay = "sale";
    }

    // If neither postage toggle is selected, the type stays "price".
    String postageType = "price";
    if (ziquIv.isSelected()) {
      postageType = "selfGet";
    } else if (baoyouIv.isSelected()) {
      postageType = "free";
    }

    // With no id the presenter creates a listing; otherwise it updates the one loaded into
    // setData.
    if (TextUtils.isEmpty(id)) {
      mPresenter.replacementManagerCreate(title,
          price,
          postagePrice,
          fakePrice,
          "",
          images,
          getCid(),
          buyDate,
          desc,
          mProvince,
          mCity,
          mArea,
          "",
          itemName,
          extWay,
          postageType);
    } else {
      mPresenter.replacementManagerUpdate(id,
          title,
          price,
          postagePrice,
          fakePrice,
          "",
          images,
          getCid(),
          buyDate,
          desc,
          mProvince,
          mCity,
          mArea,
          "",
          itemName,
          extWay,
          postageType
      );
    }
  }

  private String getCid() {
    // Joins the ids of all selected tags, each followed by a comma; for example, selected ids 3
    // and 7 give "3,7,". With nothing selected it returns "".
    String cids = "";
    for (SecondHandElementDTO.ListDTO.CategoryDTO categoryDTO : (List<SecondHandElementDTO.ListDTO.CategoryDTO>) categoryAdapter.getData()) {
      for (SecondHandElementDTO.ListDTO.CategoryDTO.ChildrenDTO childrenDTO : categoryDTO.getChildren()) {
        if (childrenDTO.isSelected()) {
          cids += childrenDTO.getId() + ",";
        }
      }
    }

    return cids;
  }

  private void hideSoftInput() {
    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
        Context.INPUT_METHOD_SERVICE);
    // Hiding needs the focused view's window token, so it is skipped when nothing has focus.
    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
      inputMethodManager.hideSoftInputFromWindow(
          getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Override
  public void onPublishResult(boolean success) {
    // Only success closes the screen; otherwise the form stays filled in.
    if (success) {
      finish();
    }
  }

  @Override
  public void setData(ManagerGoodsDetailDTO dto) {
    // Fills the form from a loaded listing in edit mode; replies without a list are ignored.
    if (dto != null && dto.getList() != null) {
      ManagerGoodsDetailDTO.ListDTO detailDTO = dto.getList();

      contentData = dto;

      titleEdit.setText(detailDTO.getTitle());
      reasonEdit.setText(detailDTO.getReason());
      otherEdit.setText(detailDTO.getDesc());
      priceEdit.setText(detailDTO.getPrice());
      handPriceEdit.setText(detailDTO.getFakePrice());
      postageEdit.setText(detailDTO.getPostagePrice());
      areaTv.setText(
          detailDTO.getProvince() + detailDTO.getCity() + detailDTO.getArea());
      // The shown region is also the one sent back on update.
      mProvince = detailDTO.getProvince();
      mCity = detailDTO.getCity();
      mArea = detailDTO.getArea();

      // An empty item name leaves the wanted-item field as it was.
      if (!TextUtils.isEmpty(detailDTO.getItemName())) {
        yixiangEdit.setText(detailDTO.getItemName());
      }

      // The photo list is cleared and refilled from the comma-separated image string; for example,
      // "a.jpg,b.jpg" gives two grid entries.
      mMerchantLogoPhotos.clear();
      if (!TextUtils.isEmpty(detailDTO.getImgs())) {
        String[] items = detailDTO.getImgs().split(",");

        Collections.addAll(mMerchantLogoPhotos, items);

        mMerchantLogoAdapter.notifyDataSetChanged();
      }

      // Applies the saved category ids if the category elements are already loaded.
      checkCid();

      // Mirrors the trade-mode clicks; an unknown value keeps the current selection, which is sale
      // by default.
      if ("gift".equals(detailDTO.getExtWay())) {
        freeTv.setSelected(true);
        exchangeTv.setSelected(false);
        sellTv.setSelected(false);

        yixiangLay.setVisibility(View.GONE);
        priceLay.setVisibility(View.GONE);
        handPriceLay.setVisibility(View.GONE);
      } else if ("things2things".equals(detailDTO.getExtWay())) {
        freeTv.setSelected(false);
        exchangeTv.setSelected(true);
        sellTv.setSelected(false);

        yixiangLay.setVisibility(View.VISIBLE);
        priceLay.setVisibility(View.GONE);
        handPriceLay.setVisibility(View.GONE);
      } else if ("sale".equals(detailDTO.getExtWay())) {
        freeTv.setSelected(false);
        exchangeTv.setSelected(false);
        sellTv.setSelected(true);

        yixiangLay.setVisibility(View.GONE);
        priceLay.setVisibility(View.VISIBLE);
        handPriceLay.setVisibility(View.VISIBLE);
      }

      // Mirrors the postage toggles, but unlike checkPostage it keeps the loaded postage text
      // instead of writing "0.00".
      if ("selfGet".equals(detailDTO.getPostageType())) {
        ziquIv.setSelected(true);
        baoyouIv.setSelected(false);

        postageEdit.setEnabled(false);
        postageEdit.setTextColor(getResources().getColor(R.color.color_999999));
        postageUnitTv.setTextColor(
            getResources().getColor(R.color.color_999999));
      } else if ("free".equals(detailDTO.getPostageType())) {
        ziquIv.setSelected(false);
        baoyouIv.setSelected(true);

        postageEdit.setEnabled(false);
        postageEdit.setTextColor(getResources().getColor(R.color.color_999999));
        postageUnitTv.setTextColor(
            getResources().getColor(R.color.color_999999));
      } else if ("price".equals(detailDTO.getPostageType())) {
        ziquIv.setSelected(false);
        baoyouIv.setSelected(false);

        postageEdit.setEnabled(true);
        postageEdit.setTextColor(getResources().getColor(R.color.color_ff0000));
        postageUnitTv.setTextColor(
            getResources().getColor(R.color.color_ff0000));
      }
    }
  }

  private void checkCid() {
    // Runs only once both responses are present. It splits the saved cids on commas and marks each
    // matching child; for example, "3,7" selects the tags with ids "3" and "7". Tags that do not
    // match are left as they were.
    if (contentData != null && elementData != null) {
      String[] cids = contentData.getList().getCids().split(",");
      List<SecondHandElementDTO.ListDTO.CategoryDTO> dto = elementData.getList()
          .getCategory();

      for (SecondHandElementDTO.ListDTO.CategoryDTO categoryDTO : dto) {
        for (SecondHandElementDTO.ListDTO.CategoryDTO.ChildrenDTO childrenDTO : categoryDTO.getChildren()) {
          for (String cid : cids) {
            if (cid.equals(childrenDTO.getId())) {
              childrenDTO.setSelected(true);
            }
          }
        }
      }

      // Rebinding makes the LabelsViews show the newly set flags.
      categoryAdapter.setNewData(dto);
    }
  }
}
