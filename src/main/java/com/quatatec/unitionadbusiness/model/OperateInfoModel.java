package com.quatatec.unitionadbusiness.model;

/**
 * A self-operated ad from the business server.
 */
public class OperateInfoModel {
    public String source, title, contentDesc, imgUrl, url;
    public int contentType;
}
