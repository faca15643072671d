package com.quatatec.unitionadbase.model;

public class AppRequestModel extends MidasEvent {
    public AppRequestModel(String adpos_id, String session_id, String app_session_id) {
        super(adpos_id, session_id, app_session_id);
    }
}
