package com.quatatec.unitionadbase.model;

public class ConfigOfferModel extends ConfigRequestModel {
    public String config_result_code;
    public int status_code;

    public ConfigOfferModel(int request_type) {
        super(request_type);
    }

    public void setTake_time(int take_time) { this.take_time = take_time; }

    public void setStrategy_id(String strategy_id) { this.strategy_id = strategy_id; }

    public void setAd_request_type(int ad_request_type) { this.ad_request_type = ad_request_type; }

    public void setStyle(String style) { this.style = style; }

    public void setSource_timeout(int source_timeout) { this.source_timeout = source_timeout; }

    public void setAd_timeout(int ad_timeout) { this.ad_timeout = ad_timeout; }

    public void setConfig_result_code(String config_result_code) { this.config_result_code = config_result_code; }

    public void setStatus_code(int status_code) { this.status_code = status_code; }

    public void setStrategy_type(int strategy_type) { this.strategy_type = strategy_type; }
}
