// Stand-in for the Baidu content SDK (com.baidu.mobads.nativecpu), which is not served: only the members this app calls.
package com.baidu.mobads.nativecpu;

public enum CpuLpFontSize {
    REGULAR
}
