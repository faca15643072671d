package com.quatatec.unitionadbase.model;

public class BaseErrorModel extends Throwable {
    private final String errorCode, errorMsg;

    public BaseErrorModel(String errorCode, String errorMsg) {
        super(errorCode + ":" + errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() { return errorCode; }

    public String getErrorMsg() { return errorMsg; }
}
