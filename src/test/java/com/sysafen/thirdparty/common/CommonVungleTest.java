/*
 * Checks the Vungle adapter's init gating, listener calls, error logging and consent forwarding
 * under Robolectric. Each test first launches Screen1, then edits the meta-data Bundle the package
 * manager serves, so a fresh CommonVungle reads the changed values. Results are read from the
 * fields Vungle keeps from its last calls and from the Vungle log tag.
 */
package com.sysafen.thirdparty.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import co.enhance.core.DataConsent.Status;

import com.sysafen.enhance.Enhance;
import com.vungle.warren.Vungle;

import io.zaldatec.coinsearch.snake_ladder.Screen1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonVungleTest {
    private Bundle metaData;

    @Before
    public void launch() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // The mutable package info is what the shadow package manager serves, so keys put or
        // removed here change what Enhance.getStringMetadata reads afterwards.
        metaData = shadowOf(screen.getPackageManager())
                .getInternalMutablePackageInfo(screen.getPackageName()).applicationInfo.metaData;
    }

    @Test
    public void listenersHearInitSuccessAndAutoCacheNotices() {
        List<String> heard = new ArrayList<>();
        CommonVungle vungle = new CommonVungle();
        vungle.setInterstitialsListener(new CommonVungle.AdListener() {
            public void onSdkInitSuccess() {
                heard.add("init");
            }

            public void onAutoCacheAdAvailable(String placementId) {
                heard.add(placementId);
            }
        });
        vungle.initializeSdk();
        // Delivers a notice through the callback the adapter handed to Vungle.init, the path the
        // ad network itself would use.
        Vungle.lastCallback.onAutoCacheAdAvailable("INTERSTITIAL-0001");
        assertEquals(List.of("init", "INTERSTITIAL-0001"), heard);
    }

    @Test
    public void withoutAnEnabledAdTypeOrAnAppIdVungleIsNotCalled() {
        metaData.putBoolean("enhance.vungle.interstitial.enabled", false);
        // An absent key counts the same as false here, so no ad type is enabled.
        metaData.remove("enhance.vungle.rewarded.enabled");
        assertNotInitialized();
        metaData.putBoolean("enhance.vungle.rewarded.enabled", true);
        // Rewarded ads are now on but the app id is gone, the second case that must stop init.
        metaData.remove("enhance.vungle.app_id");
        assertNotInitialized();
    }

    private void assertNotInitialized() {
        Vungle.lastAppId = null;
        CommonVungle vungle = new CommonVungle();
        vungle.initializeSdk();
        assertFalse(vungle.isConfigured());
        assertNull(Vungle.lastAppId);
    }

    @Test
    public void aBlankAppIdEndsInTheLoggedInitErrorThatListenersHear() {
        metaData.putString("enhance.vungle.app_id", " ");
        // Drops the lines logged by the launch in launch(), so log indexes count from this
        // adapter's init.
        ShadowLog.clear();
        List<Throwable> heard = new ArrayList<>();
        CommonVungle vungle = new CommonVungle();
        vungle.setRewardedAdsListener(new CommonVungle.AdListener() {
            public void onSdkInitError(Throwable cause) {
                heard.add(cause);
            }
        });
        vungle.initializeSdk();
        // Index 1 is checked, so the error line is expected as the second Vungle-tagged message
        // after the clear.
        assertEquals("[Vungle.init] onError", ShadowLog.getLogsForTag("Vungle").get(1).msg);
        assertEquals(1, heard.size());
    }

    @Test
    public void consentReachesVungleOnceInitialized() {
        // Relies on the adapter Enhance.start created at launch: Enhance forwards each change to
        // it, and it passes the consent on.
        Enhance.setDataConsentStatus(Status.OPTED_IN);
        assertEquals(Vungle.Consent.OPTED_IN, Vungle.lastConsent);
        Enhance.setDataConsentStatus(Status.OPTED_OUT);
        assertEquals(Vungle.Consent.OPTED_OUT, Vungle.lastConsent);
    }
}
