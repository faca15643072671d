package com.xn.adevent.utils;

public class EConstant {
    public static final String PUSH_API_URL = "https://adevent.stats.example";
    // 明文上报
    public static final boolean IS_PLAINT_TEXT = true;
    // 定时上报间隔（秒）
    public static final int PUSH_CUT_DURATION = 60;
}
