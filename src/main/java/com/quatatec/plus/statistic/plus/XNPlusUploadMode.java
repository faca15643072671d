package com.quatatec.plus.statistic.plus;

/**
 * MODE_DEBUG 每条事件立即上报，MODE_RELEASE 事件攒批后延时上报
 */
public enum XNPlusUploadMode {
    MODE_DEBUG, MODE_RELEASE
}
