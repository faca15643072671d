package com.quatatec.unitionadbase.model;

public class SourceOfferModel extends MidasEvent {
    public String title, describe, adsource, icon_url, banner_url, source_result_code;

    public SourceOfferModel(String adpos_id, String session_id) {
        super(adpos_id, session_id);
    }
}
