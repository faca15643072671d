package com.quatatec.unitionadbase.model;

import java.util.List;

/**
 * One ad source of a strategy layer; sorts by weight, highest first.
 */
public class ParallelStrategy implements Comparable<ParallelStrategy> {
    public String adId, adUnion, adsAppId, requestOrder;
    public float ecpm;
    public List<ECPMLevel> ladderEcpms;
    public int weight;

    @Override
    public int compareTo(ParallelStrategy o) {
        return Integer.compare(o.weight, weight);
    }
}
