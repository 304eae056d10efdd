// Stand-in for the Vungle ad SDK 6.5.3 (an ad service, not served by a registry): no network; a
// blank app id fails, any other succeeds. It keeps what it last got, so that a run can deliver an
// auto-cache notice through the kept callback, as the ad network would, and read the consent.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    public enum Consent {
        OPTED_IN, OPTED_OUT
    }

    public static String lastAppId;
    public static InitCallback lastCallback;
    public static Consent lastConsent;

    public static void init(String appId, Context context, InitCallback callback) {
        lastAppId = appId;
        lastCallback = callback;
        if (appId.trim().isEmpty()) {
            callback.onError(new VungleException("blank app id"));
        } else {
            callback.onSuccess();
        }
    }

    public static void updateConsentStatus(Consent consent, String consentMessageVersion) {
        // This ignores the message version, which the real SDK stores.
        lastConsent = consent;
    }
}
