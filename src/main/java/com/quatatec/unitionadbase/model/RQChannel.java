package com.quatatec.unitionadbase.model;

public enum RQChannel {
    REAL_TIME_REQUEST, PRE_LOAD_REQUEST, CACHE_REQUEST
}
