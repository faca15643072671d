package com.quatatec.unitionadbase.model;

public class AdPatternType {
    public static final int BIG_IMG_TYPE = 1, SMALL_IMG_TYPE = 2, THREE_IMG_TYPE = 3, VIDEO_TYPE = 4;
}
