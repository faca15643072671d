package com.lanledex.sdk.core.model;

/**
 * A cell tower seen by the device, sent with an ad request.
 */
public class CellBean {
}
