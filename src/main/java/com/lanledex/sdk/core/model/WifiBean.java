package com.lanledex.sdk.core.model;

/**
 * A Wi-Fi network seen by the device, sent with an ad request.
 */
public class WifiBean {
}
