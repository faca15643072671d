package com.quatatec.plus.statistic.bean;

/**
 * 上报接口的返回：{"code":200,"msg":"..."}
 */
public class XNResponse {
    public int code;
    public String msg;

    public boolean isSuccess() {
        return code == 200;
    }
}
