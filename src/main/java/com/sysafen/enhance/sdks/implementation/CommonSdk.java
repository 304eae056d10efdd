/*
 * Gives each ad-network adapter a shared lifecycle. Enhance calls initializeSdk,
 * notifyDataConsentStatusChange, activityOnPause and activityOnResume on it, and subclasses
 * override the protected hooks and no-op methods they need. Consent is read from Enhance's static
 * status rather than kept here, and log lines are tagged with getSdkName.
 */
package com.sysafen.enhance.sdks.implementation;

import android.app.Activity;
import android.util.Log;

import co.enhance.core.DataConsent.Status;

import com.sysafen.enhance.Enhance;

/** Base of the adapters that Enhance creates, one for each ad network. */
public abstract class CommonSdk {
    private boolean sdkInitialized;

    public abstract String getSdkName();

    public void initializeSdk() {
        initializeSdkImpl();
        // Set only after initializeSdkImpl returns normally, so an exception there leaves
        // isSdkInitialized false.
        sdkInitialized = true;
    }

    protected void initializeSdkImpl() {
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public boolean isDataConsentOptedIn() {
        return Enhance.getDataConsentStatus() == Status.OPTED_IN;
    }

    /** Enhance's way in to onDataConsentStatusChange, which adapters keep protected. */
    public void notifyDataConsentStatusChange(Status oldStatus, Status newStatus) {
        onDataConsentStatusChange(oldStatus, newStatus);
    }

    protected void onDataConsentStatusChange(Status oldConsentStatus, Status newConsentStatus) {
    }

    public void activityOnPause(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    protected void logDebug(String message) {
        Log.d(getSdkName(), message);
    }

    protected void logError(String message, Throwable cause) {
        Log.e(getSdkName(), message, cause);
    }
}
