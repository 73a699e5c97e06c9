// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan, not served here; outside service).
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

/** How the Taobao app is opened; kept for it, which the stand-in does not have. */
public class AlibcShowParams {
    private OpenType openType;
    private String clientType, backUrl;
    private AlibcFailModeType nativeOpenFailedMode;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    /** "taobao" or "tmall": which app to open. */
    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /** Where the Taobao app returns to. */
    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        this.nativeOpenFailedMode = mode;
    }
}
