// Stand-in for the MoPub SDK (an ad service, not rebuilt here).
package com.mopub.common;

public interface MediationSettings {
}
