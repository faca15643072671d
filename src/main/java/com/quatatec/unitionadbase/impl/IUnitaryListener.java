package com.quatatec.unitionadbase.impl;

/**
 * Global listener of the ad SDK, registered through MidasAdSdk.registerUnitaryListener.
 */
public interface IUnitaryListener {
}
