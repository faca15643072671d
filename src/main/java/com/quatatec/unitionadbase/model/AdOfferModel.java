package com.quatatec.unitionadbase.model;

public class AdOfferModel extends MidasEvent {
    public int fill_count;
    public String unit_result_code;

    public AdOfferModel(String adpos_id, String session_id) {
        super(adpos_id, session_id);
    }
}
