package com.yy.mobile.rollingtextview.strategy;

/**
 * Stand-in for RollingText's strategies (RollingText is not served by a registry).
 */
public class Strategy {
    public static Strategy CarryBitAnimation() {
        return new Strategy();
    }
}
