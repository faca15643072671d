package com.xn.adevent;

/**
 * 广告事件模块的入口类
 */
public class EventManager {
}
