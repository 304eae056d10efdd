/*
 * Drives Screen1 through Robolectric to check what its launch starts and what SuperActivity1's
 * actions send. Each test gets a freshly built, resumed screen after Vungle's static fields are
 * cleared, so values seen afterwards come from this launch. Actions are checked through the next
 * Intent the shadow activity recorded; GotValue through its return values; pause and resume
 * through lines logged under the Vungle tag.
 */
package io.zaldatec.coinsearch.snake_ladder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.google.youngandroid.runtime.YailRuntimeError;
import com.sysafen.thirdparty.common.CommonVungle;
import com.vungle.warren.Vungle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private ActivityController<Screen1> controller;
    private Screen1 screen;

    @Before
    public void launch() {
        // These fields are static and outlive a test, so they are cleared before the launch sets
        // them again.
        Vungle.lastAppId = null;
        Vungle.lastConsent = null;
        controller = Robolectric.buildActivity(Screen1.class).setup();
        screen = controller.get();
    }

    private Intent started() {
        // Returns the oldest started Intent not yet read, so each test sees the one its own action
        // started.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void launchCreatesSuperActivityAndStartsTheAdSdk() {
        assertNotNull(screen.SuperActivity1);
        assertTrue(CommonVungle.getInstance().isConfigured());
        // The app id the adapter read from the manifest meta-data and passed to Vungle.init.
        assertEquals("5f1a2b3c4d5e6f7a8b9c0d1e", Vungle.lastAppId);
        // lastConsent was cleared just before the launch, so this OPTED_OUT must come from the
        // launch itself.
        assertEquals(Vungle.Consent.OPTED_OUT, Vungle.lastConsent);
    }

    @Test
    public void mailsenderSendsPlainTextToTheReceiver() {
        screen.SuperActivity1.mailsender("a@b.io", "Hi", "Text");
        Intent intent = started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertArrayEquals(new String[] {"a@b.io"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Text", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void viewAppOpensTheStorePage() {
        screen.SuperActivity1.viewApp("com.example.game");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.game", intent.getDataString());
    }

    @Test
    public void exteanalwebviewOpensTheUriAsGiven() {
        screen.SuperActivity1.exteanalwebview("https://example.org/a?b=c");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/a?b=c", intent.getDataString());
    }

    @Test
    public void bluetoothDiscoverAsksForDiscoverability() {
        screen.SuperActivity1.BluetoothDiscover();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, started().getAction());
    }

    @Test
    public void bluetoothEnableAsksToSwitchBluetoothOn() {
        screen.SuperActivity1.BluetoothENABLE();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, started().getAction());
    }

    @Test
    public void gotValueHoldsOnlyForPointsWithTheTextNull() throws Throwable {
        assertEquals(true, screen.GotValue("Points", "null"));
        assertEquals(false, screen.GotValue("Points", "5"));
        // A Java null is not the text "null": once either side fails to read as a number, the
        // equality falls back to equals.
        assertEquals(false, screen.GotValue("Points", null));
        // The value is not looked at when the tag is not "Points".
        assertEquals(false, screen.GotValue("Coins", String.class.getPackage()));
        try {
            // A Package as the tag is expected to raise the blocks' Unbound Variable error rather
            // than return false.
            screen.GotValue(String.class.getPackage(), "null");
            throw new AssertionError("an unbound tag must signal an error");
        } catch (YailRuntimeError e) {
            assertEquals("Unbound Variable", e.errorType);
            assertEquals("The variable tag is not bound in the current context", e.getMessage());
        }
    }

    @Test
    public void pauseAndResumeReachTheAdapter() {
        // Drops the launch's log lines so that index 0 is the pause.
        ShadowLog.clear();
        // One pause then one resume pass through Enhance to the adapter, which logs them under the
        // Vungle tag in that order.
        controller.pause().resume();
        assertEquals("onPause", ShadowLog.getLogsForTag("Vungle").get(0).msg);
        assertEquals("onResume", ShadowLog.getLogsForTag("Vungle").get(1).msg);
    }
}
