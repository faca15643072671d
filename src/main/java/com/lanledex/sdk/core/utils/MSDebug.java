package com.lanledex.sdk.core.utils;

public class MSDebug {

    /** Logs the decrypted ad server reply. */
    public static final boolean PRINT_LOAD_INFO = false;
}
