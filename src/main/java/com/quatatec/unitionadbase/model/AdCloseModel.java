package com.quatatec.unitionadbase.model;

public class AdCloseModel extends MidasEvent {
    public AdCloseModel(String adpos_id, String session_id, String app_session_id) {
        super(adpos_id, session_id, app_session_id);
    }
}
