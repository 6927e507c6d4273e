// Stand-in for the nlbn ad library's BannerPlugin: only its Config (what banner to ask for); Admob.loadBannerPlugin reads it.
package com.nlbn.ads.banner;

public class BannerPlugin {
    public enum BannerType {
        Standard, Adaptive
    }

    public static class Config {
        public String defaultAdUnitId = "";
        public BannerType defaultBannerType = BannerType.Adaptive;
        public int defaultRefreshRateSec = 0;
        public int defaultCBFetchIntervalSec = 0;
    }
}
