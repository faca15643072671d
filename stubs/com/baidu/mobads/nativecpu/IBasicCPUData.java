// Stand-in for the Baidu content SDK (com.baidu.mobads.nativecpu), which is not served: only the members this app calls.
package com.baidu.mobads.nativecpu;

import android.view.View;

public interface IBasicCPUData {
    String getTitle();

    void handleClick(View view);
}
