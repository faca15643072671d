package com.quatatec.unitionadbase.model;

public class SourceRequestModel extends MidasEvent {
    public SourceRequestModel(String adpos_id, String session_id) {
        super(adpos_id, session_id);
    }
}
