package com.lanledex.sdk.core.model;

import android.location.Location;

import java.util.List;

/**
 * Device surroundings sent in the body of an ad request.
 */
public class DataModel {

    private final List<WifiBean> wifi;
    private final List<CellBean> cell;
    private final Double lat;
    private final Double lng;

    public DataModel(List<WifiBean> wifi, List<CellBean> cell, Location location) {
        this.wifi = wifi;
        this.cell = cell;
        this.lat = location == null ? null : location.getLatitude();
        this.lng = location == null ? null : location.getLongitude();
    }
}
