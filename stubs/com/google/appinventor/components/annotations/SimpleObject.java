// Stand-in for App Inventor's component annotations (the host framework, not served by a registry).
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
