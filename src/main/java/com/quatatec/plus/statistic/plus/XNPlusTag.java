package com.quatatec.plus.statistic.plus;

/**
 * 埋点数据的归属，决定批量事件的上报虚拟地址
 */
public enum XNPlusTag {
    TAG_BIG_DATA("https://newsdkaidataprobe.stats.example/newsdkaidataprobe");

    public final String virtualUrl;

    XNPlusTag(String virtualUrl) {
        this.virtualUrl = virtualUrl;
    }
}
