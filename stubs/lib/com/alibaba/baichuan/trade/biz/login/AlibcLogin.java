// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan, not served here; outside service).
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

/**
 * Taobao account login, answered on the main thread. There is no Taobao app here: showLogin
 * succeeds only when the phone stand-in or a test has set taobaoNick (a Taobao account signed in
 * on the device), and otherwise fails.
 */
public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    /** The nick of the Taobao account on the device; null: none (no Taobao app). */
    public static String taobaoNick;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String nick;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        final String account = taobaoNick;
        main.post(() -> {
            if (account == null) {
                callback.onFailure(-1, "未安装手机淘宝");
            } else {
                nick = account;
                callback.onSuccess(0, openId(account), account);
            }
        });
    }

    /** Ends the session; succeeds whether or not one was open. */
    public void logout(AlibcLoginCallback callback) {
        final String old = nick;
        nick = null;
        main.post(() -> callback.onSuccess(0, old == null ? null : openId(old), old));
    }

    private static String openId(String nick) {
        return Integer.toHexString(nick.hashCode());
    }
}
