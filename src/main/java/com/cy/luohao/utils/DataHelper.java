/*
 * Copies login results into SPManager and resets them on logout. It also clears the image cache
 * off the main thread and formats numeric strings for display. saveUserInfo passes its values to
 * saveOpenIdAndTbAuthor, and clearUserInfo resets those same stored values along with the relation
 * id.
 */
package com.cy.luohao.utils;

import com.cy.luohao.data.user.UserTokenBaseBean;
import com.cy.luohao.ui.base.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DataHelper {

    public static void saveUserInfo(UserTokenBaseBean userTokenBaseBean) {
        UserTokenBaseBean.ListBean userToken = userTokenBaseBean.getList();
        SPManager.setToken(userToken.getAppauthentication());
        saveOpenIdAndTbAuthor(userToken.getOpenid(), userToken.getAuthorized(), userToken.getYaoqingma());
    }

    /**
     * A blank openId or invite code keeps the value already stored, but the authorization flag is
     * overwritten every time.
     */
    public static void saveOpenIdAndTbAuthor(String openId, int authored, String yaoqingma) {
        if (!StringUtil.isTrimEmpty(openId)) {
            SPManager.setOpenId(openId);
        }
        if (!StringUtil.isTrimEmpty(yaoqingma)) {
            SPManager.setYaoqingma(yaoqingma);
        }
        SPManager.setAuthor(authored);
    }

    public static Observable<Boolean> clearAllCache(BaseActivity activity) {
        return Observable
                .<Boolean>create(subscriber -> {
                    GlideUtil.clearImageAllCache();
                    subscriber.onNext(true);
                    subscriber.onComplete();
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> activity.showProgressDialog())
                .doOnTerminate(activity::hideProgressDialog);
    }

    public static void clearUserInfo() {
        SPManager.setToken("");
        SPManager.setOpenId("");
        // 1 is the value that ALibcHelper.isAuth treats as needing login, so after this the next
        // check shows the authorization dialog again.
        SPManager.setAuthor(1);
        SPManager.setYaoqingma("");
        SPManager.setRelationId("");
    }


    public static String setDataDecimal2(String s) {
        // null, blank, "false" and "null" all become "0" and are formatted as 0. Text containing
        // "*" is returned as it is, and any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        if (s == null || "false".equals(s) || "null".equals(s) || StringUtil.isTrimEmpty(s)){
            s = "0";
        }
        if (s.contains("*")) {
            return s;
        } else {
            return DecimalUtil.formatDecimal2(Double.parseDouble(s));
        }
    }

    public static String convertSales(String s) {
        if (StringUtil.isTrimEmpty(s) || !RegUtils.isInteger(s)) {
            return s;
        }
        long sales = Long.parseLong(s);
        // The test is strictly greater, so "10000" is returned unchanged while "25000" becomes
        // formatDecimal2(2.5) followed by "万". Non-integer or blank input is returned as given.
        if (sales > 10000) {
            return DecimalUtil.formatDecimal2((sales / 10000.0)) + "万";
        }
        return s;
    }
}
