/*
 * Builds the fixed benefit lists shown for four partner tiers. Each generator returns a new list
 * of six AgentApplyQYBean entries in the same order: monthly income, invite code income, partner
 * reward, unlimited fans, material discount and renewal terms. Each entry has a title, a drawable
 * and styled text. The text is assembled with AndroidSpan as a plain lead-in, one highlighted
 * value in a single parsed color, and a plain tail. Tiers differ only in the highlighted figures
 * and a few lead-in words; the fans and material entries are identical in all four.
 */
package com.cy.luohao.ui.member.agent;

import android.graphics.Color;

import com.cy.luohao.R;
import com.cy.luohao.data.member.agent.AgentApplyQYBean;

import java.util.ArrayList;
import java.util.List;

import me.jamesxu.androidspan.AndroidSpan;

/**
 * Holds only static factories and no fields, so no instance is needed and every call rebuilds its
 * beans from scratch.
 */
public class AgentRuleHelper {
    /**
     * County-level text (县级): 3% monthly share, a 2亿 reward unlocked at 3%, a 4-6 digit super
     * invite code, and renewal above 30万.
     */
    public static List<AgentApplyQYBean> genAreaData(){
        List<AgentApplyQYBean> data = new ArrayList<>();
        AgentApplyQYBean bean = new AgentApplyQYBean();
        bean.setTitle("月结收益");
        // The image is stored as a resource id; every generator reuses the same six ids in the
        // same order.
        bean.setImageResId(R.drawable.ic_agent_apply_month_shouyi);
        // The three pieces are appended in order, so the colored part sits between the two plain
        // ones. Here the lead-in is 8 characters, so "3%" spans indices 8 to 10 of the resulting
        // text. Style 0 equals Typeface.NORMAL, so the outer pieces keep normal weight.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("按区域内总业绩的",0)
                .drawForegroundColor("3%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("结算收益；",0)
                .getSpanText());
        data.add(bean);

         // A fresh bean is required here. Re-setting the previous one would change the entry
         // already in the list, ending with six references to one object that all hold the last
         // item's values.
         bean = new AgentApplyQYBean();
        bean.setTitle("邀请码收益");
        bean.setImageResId(R.drawable.ic_agent_apply_yaoqingma_shouyi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("县级合伙人可设置4-6位数",0)
                .drawForegroundColor("超级邀请码",Color.parseColor("#ffF23536"))
                .drawStyleSpan("；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("合伙人奖励");
        bean.setImageResId(R.drawable.ic_agent_apply_hehuoren_jiangli);
        // The reward amount stays plain and only the unlock percentage is highlighted. In every
        // tier it equals that tier's monthly share, here 3%.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("县级合伙人获得2亿花朵的积分奖励，按区域业绩",0)
                .drawForegroundColor("3%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("解锁；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("无限粉丝");
        bean.setImageResId(R.drawable.ic_agent_apply_wuxianfensi);
        // This text is repeated verbatim in all four generators; editing one copy leaves the
        // others unchanged.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人名下粉丝不设等级及收益限制，直推/间推都享受",0)
                .drawForegroundColor("50%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("的花朵解锁额度；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("物料优惠");
        bean.setImageResId(R.drawable.ic_agent_wuliaoyouhui);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人购买营销物料时享受",0)
                .drawForegroundColor("5折",Color.parseColor("#ffF23536"))
                .drawStyleSpan("优惠；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("权益优惠");
        bean.setImageResId(R.drawable.ic_agent_apply_quanyiyouhui);
        // The highlighted threshold is the figure that varies by tier: 10万 for town, 30万 here, 50万
        // for city and 100万 for province.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("1年内解锁花朵大于",0)
                .drawForegroundColor("30万",Color.parseColor("#ffF23536"))
                .drawStyleSpan("朵次年免费续约，反之权益失效，未解锁奖励花朵收回。",0)
                .getSpanText());
        data.add(bean);
        // Each call returns a new ArrayList holding six items, so a caller can modify it without
        // affecting later calls.
        return data;
    }
    /**
     * Town-level text (镇级): the highest monthly share, 5%, with a 1亿 reward and the lowest renewal
     * threshold, 10万.
     */
    public static List<AgentApplyQYBean> genTownData(){
        List<AgentApplyQYBean> data = new ArrayList<>();
        AgentApplyQYBean bean = new AgentApplyQYBean();
        bean.setTitle("月结收益");
        bean.setImageResId(R.drawable.ic_agent_apply_month_shouyi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("按区域内总业绩的",0)
                .drawForegroundColor("5%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("结算收益；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("邀请码收益");
        bean.setImageResId(R.drawable.ic_agent_apply_yaoqingma_shouyi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("镇级合伙人可设置4-6位数",0)
                .drawForegroundColor("超级邀请码",Color.parseColor("#ffF23536"))
                .drawStyleSpan("；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("合伙人奖励");
        bean.setImageResId(R.drawable.ic_agent_apply_hehuoren_jiangli);
        // This is the only tier that says 可获得 instead of 获得. Otherwise the pattern matches the
        // others, with 5% highlighted.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("镇级合伙人可获得1亿花朵的积分奖励，按区域业绩",0)
                .drawForegroundColor("5%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("解锁；",0)
                .getSpanText());
        data.add(bean);


         bean = new AgentApplyQYBean();
        bean.setTitle("无限粉丝");
        bean.setImageResId(R.drawable.ic_agent_apply_wuxianfensi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人名下粉丝不设等级及收益限制，直推/间推都享受",0)
                .drawForegroundColor("50%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("的花朵解锁额度；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("物料优惠");
        bean.setImageResId(R.drawable.ic_agent_wuliaoyouhui);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人购买营销物料时享受",0)
                .drawForegroundColor("5折",Color.parseColor("#ffF23536"))
                .drawStyleSpan("优惠；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("权益优惠");
        bean.setImageResId(R.drawable.ic_agent_apply_quanyiyouhui);
        // The tail after the figure, about voiding the rights and reclaiming unreleased reward
        // flowers, is identical in every tier.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("1年内解锁花朵大于",0)
                .drawForegroundColor("10万",Color.parseColor("#ffF23536"))
                .drawStyleSpan("朵次年免费续约，反之权益失效，未解锁奖励花朵收回。",0)
                .getSpanText());
        data.add(bean);
        return data;
    }
    /**
     * City-level text (市级): 2% monthly share and unlock rate, a 3亿 reward, and a 50万 renewal
     * threshold.
     */
    public static List<AgentApplyQYBean> genCityData(){
        List<AgentApplyQYBean> data = new ArrayList<>();
        AgentApplyQYBean bean = new AgentApplyQYBean();
        bean.setTitle("月结收益");
        bean.setImageResId(R.drawable.ic_agent_apply_month_shouyi);
        // As in every tier, the color string uses #AARRGGBB form and is parsed again on each call;
        // every highlighted piece shares it.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("按区域内总业绩的",0)
                .drawForegroundColor("2%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("结算收益；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("邀请码收益");
        bean.setImageResId(R.drawable.ic_agent_apply_yaoqingma_shouyi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("市级合伙人可设置4-6位数",0)
                .drawForegroundColor("超级邀请码",Color.parseColor("#ffF23536"))
                .drawStyleSpan("；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("合伙人奖励");
        bean.setImageResId(R.drawable.ic_agent_apply_hehuoren_jiangli);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("市级合伙人获得3亿花朵的积分奖励，按区域业绩",0)
                .drawForegroundColor("2%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("解锁；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("无限粉丝");
        bean.setImageResId(R.drawable.ic_agent_apply_wuxianfensi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人名下粉丝不设等级及收益限制，直推/间推都享受",0)
                .drawForegroundColor("50%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("的花朵解锁额度；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("物料优惠");
        bean.setImageResId(R.drawable.ic_agent_wuliaoyouhui);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人购买营销物料时享受",0)
                .drawForegroundColor("5折",Color.parseColor("#ffF23536"))
                .drawStyleSpan("优惠；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("权益优惠");
        bean.setImageResId(R.drawable.ic_agent_apply_quanyiyouhui);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("1年内解锁花朵大于",0)
                .drawForegroundColor("50万",Color.parseColor("#ffF23536"))
                .drawStyleSpan("朵次年免费续约，反之权益失效，未解锁奖励花朵收回。",0)
                .getSpanText());
        data.add(bean);
        return data;
    }
    /**
     * Province-level text (省级): the lowest share, 1%, the largest reward, 10亿, and the highest
     * threshold, 100万.
     */
    public static List<AgentApplyQYBean> genProvinceData(){
        List<AgentApplyQYBean> data = new ArrayList<>();
        AgentApplyQYBean bean = new AgentApplyQYBean();
        bean.setTitle("月结收益");
        bean.setImageResId(R.drawable.ic_agent_apply_month_shouyi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("按区域内总业绩的",0)
                .drawForegroundColor("1%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("结算收益；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("邀请码收益");
        bean.setImageResId(R.drawable.ic_agent_apply_yaoqingma_shouyi);
        // This is the only tier whose super invite code is 3 digits; the other three allow 4 to 6.
        bean.setContent(new AndroidSpan().
                drawStyleSpan("省级合伙人可设置3位数",0)
                .drawForegroundColor("超级邀请码",Color.parseColor("#ffF23536"))
                .drawStyleSpan("；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("合伙人奖励");
        bean.setImageResId(R.drawable.ic_agent_apply_hehuoren_jiangli);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("省级合伙人获得10亿花朵的积分奖励，按区域业绩",0)
                .drawForegroundColor("1%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("解锁；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("无限粉丝");
        bean.setImageResId(R.drawable.ic_agent_apply_wuxianfensi);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人名下粉丝不设等级及收益限制，直推/间推都享受",0)
                .drawForegroundColor("50%",Color.parseColor("#ffF23536"))
                .drawStyleSpan("的花朵解锁额度；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("物料优惠");
        bean.setImageResId(R.drawable.ic_agent_wuliaoyouhui);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("合伙人购买营销物料时享受",0)
                .drawForegroundColor("5折",Color.parseColor("#ffF23536"))
                .drawStyleSpan("优惠；",0)
                .getSpanText());
        data.add(bean);

         bean = new AgentApplyQYBean();
        bean.setTitle("权益优惠");
        bean.setImageResId(R.drawable.ic_agent_apply_quanyiyouhui);
        bean.setContent(new AndroidSpan().
                drawStyleSpan("1年内解锁花朵大于",0)
                .drawForegroundColor("100万",Color.parseColor("#ffF23536"))
                .drawStyleSpan("朵次年免费续约，反之权益失效，未解锁奖励花朵收回。",0)
                .getSpanText());
        data.add(bean);
        return data;
    }
}
