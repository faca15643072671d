package com.quatatec.unitionadbase.model;

public class ECPMLevel {
    private String ranking;
    private float ecpm;

    public String getRanking() { return ranking; }

    public float getEcpm() { return ecpm; }
}
