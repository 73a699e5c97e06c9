// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan, not served here; outside service).
package com.alibaba.baichuan.android.trade.model;

/** Auto: the Taobao app when installed, else the page in the web view. */
public enum OpenType {
    Auto
}
