// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan, not served here; outside service).
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
