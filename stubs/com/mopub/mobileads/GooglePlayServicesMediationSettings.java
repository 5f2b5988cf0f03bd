// Stand-in for MoPub's AdMob adapter (an ad service, not rebuilt here). It keeps the extras, such as
// "npa", that AdMob's requests are to carry.
package com.mopub.mobileads;

import android.os.Bundle;

import com.mopub.common.MediationSettings;

public class GooglePlayServicesMediationSettings implements MediationSettings {
    private final Bundle extras;

    public GooglePlayServicesMediationSettings(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return extras.toString();
    }
}
