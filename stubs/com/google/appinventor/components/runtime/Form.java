// Stand-in for App Inventor's component runtime (the host framework, not served by a registry):
// a screen is an Activity that is its own component container.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements ComponentContainer {
    public Activity $context() {
        return this;
    }

    public Form $form() {
        return this;
    }
}
