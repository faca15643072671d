package com.quatatec.unitionadbase.model;

public class AdClickModel extends MidasEvent {
    public AdClickModel(String adpos_id, String session_id, String app_session_id) {
        super(adpos_id, session_id, app_session_id);
    }
}
