package com.xn.adevent.bean;

/**
 * 上报接口的返回：{"code":200,"msg":"..."}
 */
public class EResultBean {
    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }
}
