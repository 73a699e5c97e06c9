// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan, not served here; outside service).
package com.alibaba.baichuan.trade.biz.core.taoke;

/** The affiliate ids a trade is credited to; kept for the Taobao app, which the stand-in does not have. */
public class AlibcTaokeParams {
    private String pid, unionId, subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
