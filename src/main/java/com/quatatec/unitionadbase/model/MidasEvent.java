package com.quatatec.unitionadbase.model;

/**
 * Fields shared by the ad tracking events (serialised as they are named).
 */
public class MidasEvent {
    public String logid, adpos_id, session_id, app_session_id, strategy_id, style, source, placement_id, priority;
    public int strategy_type, ad_request_type, ad_timeout, source_timeout, open_type, ecpm, take_time;

    public MidasEvent() {
    }

    public MidasEvent(String adpos_id, String session_id) {
        this.adpos_id = adpos_id;
        this.session_id = session_id;
    }

    public MidasEvent(String adpos_id, String session_id, String app_session_id) {
        this(adpos_id, session_id);
        this.app_session_id = app_session_id;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }
}
