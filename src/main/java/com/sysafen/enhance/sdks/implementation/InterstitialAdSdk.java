package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.Enhance;

public class InterstitialAdSdk {
    /** "true" (or a Boolean true) reads as true; an absent key or any other value as false. */
    public static boolean getBooleanMetadata(String key) {
        // Case is ignored, so "TRUE" also counts as true.
        return Boolean.parseBoolean(Enhance.getStringMetadata(key));
    }
}
