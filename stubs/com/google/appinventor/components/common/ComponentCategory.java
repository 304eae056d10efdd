// Stand-in for App Inventor's component categories (the host framework, not served by a registry).
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
