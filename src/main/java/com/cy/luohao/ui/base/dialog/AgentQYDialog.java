/*
 * Shows a centered popup listing title/content rows for one agent tier, chosen by the integer
 * passed to the constructor. Construction only stores the tier. onCreate runs once the popup base
 * has inflated the layout from getImplLayoutId; it wires the cancel button, builds the adapter,
 * then fills it from one of the AgentRuleHelper generators.
 */
package com.cy.luohao.ui.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.luohao.R;
import com.cy.luohao.base.BaseRVAdapter;
import com.cy.luohao.base.BaseRVHolder;
import com.cy.luohao.data.member.agent.AgentApplyQYBean;
import com.cy.luohao.ui.member.agent.AgentRuleHelper;
import com.lxj.xpopup.core.CenterPopupView;

public class AgentQYDialog extends CenterPopupView {
    private Context context;
    private RecyclerView recyclerView;

    private BaseRVAdapter<AgentApplyQYBean> adapter;

    /**
     * Tier selector read once in onCreate: 1, 2, 3 and 4 pick the province, city, area and town
     * lists, and any other value leaves the list empty.
     */
    private int agentType;

    public AgentQYDialog(@NonNull Context context, int agentType) {
        super(context);
        this.context = context;
        this.agentType = agentType;
    }


    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.cancelTv).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
        // Must come before the switch, since every case writes into the adapter created here.
        initAdapter();
        switch (agentType) {
            case 3:
                adapter.setNewData(AgentRuleHelper.genAreaData());
                return;
            case 2:
                adapter.setNewData(AgentRuleHelper.genCityData());
                return;
            case 1:
                adapter.setNewData(AgentRuleHelper.genProvinceData());
                return;
            case 4:
                adapter.setNewData(AgentRuleHelper.genTownData());
                return;
            default:
                return;
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseRVAdapter<AgentApplyQYBean>(R.layout.item_agent_qy) {
            // Each row puts a bean's title and content into the two text views of item_agent_qy.
            public void onBindVH(BaseRVHolder holder, AgentApplyQYBean bean, int position) {
                holder.setText(R.id.titleTv, bean.getTitle());
                holder.setText(R.id.contentTv, bean.getContent());
            }
        };
        recyclerView.setAdapter(adapter);
    }


    protected int getImplLayoutId() {
        return R.layout.dialog_agent_qy;
    }
}
