// Stand-in for App Inventor's component runtime (the host framework, not served by a registry).
package com.google.appinventor.components.runtime;

public interface Component {
}
