package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, which is not rebuilt here. Builder.addTestDevice(String)
 * names a test device; the stand-in serves no ads, so it only keeps the chain going.
 */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            // Empty here; the library's request keeps the added test devices.
            return new AdRequest();
        }
    }
}
