package com.quatatec.statistic;

/**
 * 牛数据统计的配置
 */
public class Configuration {
    public String channel;
    public String serverUrl;
    public String businessUrl;
    public String productId;
    public boolean timelyReport;
    public boolean logClose;
    public int heartbeatMode;

    public Configuration channel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration serverUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public Configuration businessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
        return this;
    }

    public Configuration setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public Configuration setTimelyReport(boolean timelyReport) {
        this.timelyReport = timelyReport;
        return this;
    }

    public Configuration logClose() {
        this.logClose = true;
        return this;
    }

    public Configuration setHeartbeatMode(int heartbeatMode) {
        this.heartbeatMode = heartbeatMode;
        return this;
    }
}
