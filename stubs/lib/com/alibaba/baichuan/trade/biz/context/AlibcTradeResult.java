// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan, not served here; outside service).
package com.alibaba.baichuan.trade.biz.context;

/** A finished trade; the stand-in never completes one (no Taobao app), so it has no fields. */
public class AlibcTradeResult {
}
