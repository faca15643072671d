package com.quatatec.plus.statistic.utils;

public enum XNPermissionType {
    PERMISSION_WRITE_EXTERNAL_STORAGE, PERMISSION_READ_PHONE_STATE
}
