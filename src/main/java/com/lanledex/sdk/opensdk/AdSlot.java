package com.lanledex.sdk.opensdk;

/**
 * The ad position to request.
 */
public class AdSlot {

    private String adId;

    public String getAdId() {
        return adId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setAdId(String adId) {
            slot.adId = adId;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
