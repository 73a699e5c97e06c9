package com.cy.luohao.utils;

import android.app.Activity;
import android.content.Context;

import com.cy.luohao.ui.base.activity.ActivityManager;
import com.cy.luohao.ui.base.activity.NormalWebActivity;
import com.cy.luohao.ui.goods.GoodsDetailActivity;
import com.cy.luohao.ui.goods.UnknownGetLinkActivity;
import com.cy.luohao.ui.goods.pdd.OpenPddActivity;
import com.cy.luohao.ui.goods.pdd.PddGoodsDetailWebActivity;
import com.cy.luohao.ui.goods.search.SearchActivity;
import com.cy.luohao.ui.goods.tb.TbActivity;
import com.cy.luohao.ui.goods.tb.TbBangDanActivity;
import com.cy.luohao.ui.goods.waimai.WaimaiActivity;
import com.cy.luohao.ui.user.signin.SignInActivity;

/**
 * Router of the server's banners, icons and activity blocks. toType picks the target, mallType is
 * the platform (淘宝, 天猫, 京东, 拼多多, 唯品会) and link its argument:
 * <ul>
 * <li>"goods": goods detail of goods id link; "search": search results for keyword link</li>
 * <li>"shop": link handed to the platform: Baichuan (pid) for 淘宝/天猫, the JD app for 京东, the
 * PDD goods page (goodsSign, searchId, path) for 拼多多, the web view otherwise</li>
 * <li>"pddAct": PDD campaign of type link (path: page in the PDD app)</li>
 * <li>"getLink": the link the server makes for type link and acid</li>
 * <li>"web": link in the web view</li>
 * <li>"tb", "tbBangDan", "waimai", "signIn": the app's screens 淘宝专区, 榜单, 外卖, 签到</li>
 * </ul>
 * title, acType and id describe the block and do not change the target.
 */
public class JumpHelper {

    private static final String PLATFORM_TB = "淘宝";
    private static final String PLATFORM_TMALL = "天猫";
    private static final String PLATFORM_JD = "京东";
    private static final String PLATFORM_PDD = "拼多多";

    /**
     * @param showTitle whether a web screen shows its title bar
     */
    public static void jumpByType(Context context, String mallType, String toType, String title, String link,
                                  String acid, String acType, String id, boolean showTitle, String pid,
                                  String path, String goodsSign, String searchId) {
        if (toType == null) {
            return;
        }
        switch (toType) {
            case "goods":
                GoodsDetailActivity.start(context, mallType, link, searchId);
                break;
            case "search":
                SearchActivity.start(context, mallType, link);
                break;
            case "shop":
                toShop(context, mallType, link, showTitle, pid, path, goodsSign, searchId);
                break;
            case "pddAct":
                OpenPddActivity.start(context, null, link, StringUtil.convertNullString("", path));
                break;
            case "getLink":
                UnknownGetLinkActivity.start(context, link, acid, showTitle);
                break;
            case "web":
                if (!StringUtil.isTrimEmpty(link)) {
                    NormalWebActivity.start(context, link, NormalWebActivity.OPEN_TYPE_DERECT, showTitle);
                }
                break;
            case "tb":
                TbActivity.start(context);
                break;
            case "tbBangDan":
                TbBangDanActivity.start(context);
                break;
            case "waimai":
                WaimaiActivity.start(context);
                break;
            case "signIn":
                SignInActivity.start(context);
                break;
            default:
                break;
        }
    }

    private static void toShop(Context context, String platform, String link, boolean showTitle, String pid,
                               String path, String goodsSign, String searchId) {
        if (PLATFORM_TB.equals(platform) || PLATFORM_TMALL.equals(platform)) {
            Activity activity = context instanceof Activity ? (Activity) context
                    : ActivityManager.getInstance().getCurrent();
            ALibcHelper.openUrlByAlibc(activity, StringUtil.convertNullString("", pid),
                    ALibcHelper.CLIENT_TYPE_TAOBAO, link, null, null, null, true);
        } else if (PLATFORM_JD.equals(platform)) {
            JDKelperHelper.getInstance(context).openJDByUrl(link);
        } else if (PLATFORM_PDD.equals(platform)) {
            PddGoodsDetailWebActivity.start(context, link, StringUtil.convertNullString("", path), goodsSign, searchId);
        } else if (!StringUtil.isTrimEmpty(link)) {
            NormalWebActivity.start(context, link, NormalWebActivity.OPEN_TYPE_DERECT, showTitle);
        }
    }
}
