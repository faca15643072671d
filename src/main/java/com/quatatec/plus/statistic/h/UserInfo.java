package com.quatatec.plus.statistic.h;

public class UserInfo {
    public String userId;
    public String latitude;
    public String longitude;
    public String locationExtra;
    public String networkType;
}
