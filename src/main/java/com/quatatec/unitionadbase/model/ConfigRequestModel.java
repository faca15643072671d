package com.quatatec.unitionadbase.model;

public class ConfigRequestModel extends MidasEvent {
    public int request_type;

    public ConfigRequestModel(int request_type) {
        this.request_type = request_type;
    }

    public void setAdpos_id(String adpos_id) { this.adpos_id = adpos_id; }

    public void setSession_id(String session_id) { this.session_id = session_id; }
}
