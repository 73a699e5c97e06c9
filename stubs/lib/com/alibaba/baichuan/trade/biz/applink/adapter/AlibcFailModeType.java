// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan, not served here; outside service).
package com.alibaba.baichuan.trade.biz.applink.adapter;

/** What happens when the Taobao app cannot be opened. */
public enum AlibcFailModeType {
    AlibcNativeFailModeJumpDOWNLOAD
}
