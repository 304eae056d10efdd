package io.zaldatec.coinsearch.snake_ladder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start under Robolectric, as Android does it: build and resume Screen1, showing its log. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        // This sends Robolectric's log to standard output, so the launch's log shows in the test
        // run.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(Screen1.class).setup();
    }
}
