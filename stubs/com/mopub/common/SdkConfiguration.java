// Stand-in for the MoPub SDK (an ad service, not rebuilt here).
package com.mopub.common;

import java.util.Arrays;
import java.util.List;

/**
 * Holds an ad unit id and a fixed-size list of mediation settings, both set only through Builder;
 * settings left unset give an empty list.
 */
public class SdkConfiguration {
    final String adUnitId;
    final List<MediationSettings> mediationSettings;

    private SdkConfiguration(String adUnitId, List<MediationSettings> mediationSettings) {
        this.adUnitId = adUnitId;
        this.mediationSettings = mediationSettings;
    }

    public static class Builder {
        private final String adUnitId;
        private MediationSettings[] mediationSettings = {};

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withMediationSettings(MediationSettings... mediationSettings) {
            this.mediationSettings = mediationSettings;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, Arrays.asList(mediationSettings));
        }
    }
}
