package com.quatatec.unitionadbusiness.model;

public class AllianceAppInfoModel {
    public String advertId;
}
