package com.quatatec.plus.statistic.h;

import android.content.Context;

public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    public Context context;
    private final UserInfo userInfo = new UserInfo();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
