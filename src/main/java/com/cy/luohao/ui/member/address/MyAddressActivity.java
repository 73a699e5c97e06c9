/*
 * Lists the user's addresses and lets each be added, edited, deleted or picked. Every time the
 * screen resumes it asks MyAddressPresenter for a page of addresses. The presenter returns the
 * result through setLoadMore, which also switches between the empty-state and non-empty add
 * buttons. Deleting goes through a confirmation popup to the presenter, which reloads the list on
 * success. Tapping a row posts the chosen address on the event bus and closes the screen, so a
 * caller can use this screen as an address picker.
 */
package com.cy.luohao.ui.member.address;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import com.cy.luohao.data.address.AddressDetailBean;
import com.cy.luohao.ui.base.activity.BaseActivity;
import com.cy.luohao.ui.event.EventBusUtil;
import com.cy.luohao.ui.event.EventMessage;
import com.cy.luohao.ui.member.address.add.AddAddressActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty-state add button, shown only when the last loaded list was null or empty.
     */
    @BindView(R.id.noAddressAddLay)
    View noAddressAddLay;
    /**
     * Add button shown instead of noAddressAddLay once at least one address has been loaded.
     */
    @BindView(R.id.hasAddressAddLay)
    View hasAddressAddLay;

    @UserAuth
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        context.startActivity(intent);
    }

    @SingleClick
    @OnClick({R.id.noAddressAddLay, R.id.hasAddressAddLay})
    public void onClickView(View view) {
        // Both add buttons behave the same: passing null as the address opens the add screen for a
        // new entry rather than for editing.
        int id = view.getId();
        if (id == R.id.noAddressAddLay || id == R.id.hasAddressAddLay) {
            AddAddressActivity.start(getActivity(), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initialize() {
        mPresenter = new MyAddressPresenter(this);
        initAdapter();
        initToolbar(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in AddAddressActivity, because returning
        // from that screen resumes this one.
        loadData();
    }

    @Override
    protected void loadData() {
        // Requests the page given by the inherited mPage and mPageSize; the answer arrives later,
        // asynchronously, in setLoadMore.
        mPresenter.addressList(mPage, mPageSize);
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        autoFixHeight(recyclerView, layoutManager);
        adapter = new BaseRVAdapter<AddressDetailBean>(R.layout.item_my_address) {

            @Override
            public void onBindVH(BaseRVHolder holder, AddressDetailBean item, int position) {
                holder.setText(R.id.nameTv, item.getRealname() + " " + item.getMobile());
                // Province, city, area, town and street are joined with no separator into one
                // line.
                holder.setText(R.id.addressTv, item.getProvince() + item.getCity() + item.getArea() + item.getTown() + item.getAddress());
                // The default tag shows only when isdefault is exactly the string "1"; any other
                // value, including null, hides it.
                holder.setVisible(R.id.defaultLay, "1".equals(item.getIsdefault()));
                // Registering these child ids routes their taps to the OnItemChildClickListener
                // below; the row root is included so a whole-row tap arrives there too.
                holder.addOnClickListener(R.id.editLay, R.id.deleteLay, R.id.rootView);
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by its adapter position at tap time, so the edit, delete
                // and pick actions all act on the row that was tapped.
                AddressDetailBean item = (AddressDetailBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.editLay:
                        AddAddressActivity.start(getActivity(), item);
                        break;
                    case R.id.deleteLay:
                        OnConfirmListener onConfirmListener = new OnConfirmListener() {
                            @Override
                            public void onConfirm(BasePopupView popupView) {
                                // Because autoDismiss(false) is set, the popup stays open after
                                // confirm and is dismissed here after the delete request is sent;
                                // the list refresh comes from the presenter's success callback.
                                mPresenter.addressDelete(item.getId());
                                popupView.dismiss();
                            }
                        };
                        new XPopup.Builder(getActivity())
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .isDestroyOnDismiss(true)
                                .autoDismiss(false)
                                .asConfirm("删除地址", "确认要删除该地址吗？", "取消", "确定",
                                        onConfirmListener, null, false, 0, getResources().getColor(R.color.color_999999), getResources().getColor(R.color.color_6299ec))
                                .show();
                        break;
                    case R.id.rootView:
                        // Publishes the tapped address under CHOOSE_ADDRESS and closes, handing
                        // the choice to whichever screen listens for that event.
                        EventBusUtil.sendEvent(new EventMessage<>(EventBusUtil.CHOOSE_ADDRESS, item));
                        finish();
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setLoadMore(List<?> data) {
        // The base class handles the list first; the branch below only toggles the two add
        // buttons. For example, an empty list from the presenter makes noAddressAddLay visible and
        // hides hasAddressAddLay.
        super.setLoadMore(data);
        if (data == null || data.size() == 0) {
            noAddressAddLay.setVisibility(View.VISIBLE);
            hasAddressAddLay.setVisibility(View.GONE);
        } else {
            noAddressAddLay.setVisibility(View.GONE);
            hasAddressAddLay.setVisibility(View.VISIBLE);
        }
    }

}
