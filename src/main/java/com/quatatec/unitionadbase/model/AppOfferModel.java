package com.quatatec.unitionadbase.model;

public class AppOfferModel extends MidasEvent {
    public String app_result_code;

    public AppOfferModel(String adpos_id, String session_id, String app_session_id) {
        super(adpos_id, session_id, app_session_id);
    }
}
