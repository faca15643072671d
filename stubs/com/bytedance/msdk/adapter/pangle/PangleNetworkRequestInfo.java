// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which is not served: only the members this app calls.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
