// Stand-in for the Vungle ad SDK 6.5.3 (an ad service, not served by a registry).
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
