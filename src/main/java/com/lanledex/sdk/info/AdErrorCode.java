package com.lanledex.sdk.info;

public enum AdErrorCode {
    ACTIVITY_AD_EMPTY("7001", "广告位ID为空"),
    BUSINESS_AD_POSITION_EMPTY("7002", "暂无广告"),
    HTTP_NET_WORK_DISCONNECTED_CODE("7003", "网络连接失败"),
    HTTP_RESPONSE_IO_EXCEPTION_CODE("7004", "服务器响应异常"),
    HTTP_RESPONCE_CODE("7005", "接口返回错误"),
    API_DATA_PARSE_EXCEPTION("7006", "广告数据解析失败"),
    AD_REQUEST_PARAMS_EXCEPTION("7007", "广告素材地址为空"),
    AD_PICTURE_FAILD("7008", "广告图片加载失败"),
    AD_NOTSUPPORT_FAILED("7009", "不支持的广告类型"),
    AD_RENDER_FAILED("7010", "广告渲染失败"),
    AD_VIEW_EMPTY("7011", "广告容器为空");

    public final String errorCode;
    public final String errorMsg;

    AdErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
