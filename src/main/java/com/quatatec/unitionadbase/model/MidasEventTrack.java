package com.quatatec.unitionadbase.model;

public class MidasEventTrack {
    public String event_code;
    public long time;
    public MidasEvent data;

    public MidasEventTrack(String event_code, long time, MidasEvent data) {
        this.event_code = event_code;
        this.time = time;
        this.data = data;
    }
}
