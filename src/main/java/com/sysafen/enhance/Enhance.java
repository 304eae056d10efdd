package com.sysafen.enhance;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import co.enhance.core.DataConsent.Status;

import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.thirdparty.common.CommonVungle;

/** The ad SDK's entry point: starts the adapters, keeps the user's data consent, forwards the lifecycle. */
public class Enhance {
    private static Application application;
    private static CommonSdk[] sdks = {};
    private static Status dataConsentStatus = Status.UNKNOWN;

    /** Starts the adapters once for the process, that is for its Application. */
    public static void start(Activity activity) {
        // The same Application means start already ran, so a recreated or second screen does not
        // create or initialize the adapters again.
        if (application == activity.getApplication()) {
            return;
        }
        application = activity.getApplication();
        // The adapters are created only here, so consent, pause and resume calls made before start
        // reach none.
        sdks = new CommonSdk[] {new CommonVungle()};
        for (CommonSdk sdk : sdks) {
            sdk.initializeSdk();
        }
    }

    public static Application getApplicationInstance() {
        return application;
    }

    /** The manifest's meta-data value as text (aapt stores "true" and digits typed), or null if absent. */
    public static String getStringMetadata(String key) {
        try {
            // Needs start to have run first, since application is null until then.
            Bundle metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data at all.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Status getDataConsentStatus() {
        return dataConsentStatus;
    }

    /** Records the user's data consent and tells each adapter of the change. */
    public static void setDataConsentStatus(Status status) {
        Status oldStatus = dataConsentStatus;
        dataConsentStatus = status;
        // Adapters hear the change even when the new status equals the old one.
        for (CommonSdk sdk : sdks) {
            sdk.notifyDataConsentStatusChange(oldStatus, status);
        }
    }

    public static void onPause(Activity activity) {
        for (CommonSdk sdk : sdks) {
            sdk.activityOnPause(activity);
        }
    }

    public static void onResume(Activity activity) {
        for (CommonSdk sdk : sdks) {
            sdk.activityOnResume(activity);
        }
    }
}
