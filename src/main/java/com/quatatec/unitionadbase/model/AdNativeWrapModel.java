package com.quatatec.unitionadbase.model;

/**
 * Default template style of a native ad position.
 */
public class AdNativeWrapModel {
}
