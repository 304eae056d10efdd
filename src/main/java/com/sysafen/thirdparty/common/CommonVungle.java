/*
 * Wraps the Vungle ad SDK as an Enhance common SDK. At initialization it reads manifest metadata
 * for the app id and for which of the interstitial and rewarded formats are enabled, collects
 * their placement ids, and starts Vungle when at least one format is on and an app id exists.
 * Results from the SDK's init callbacks go to up to two AdListener objects registered by the
 * ad-format code. On success, the current data-consent choice is pushed to Vungle, and later
 * consent changes are forwarded only once the SDK reports itself initialized.
 */
package com.sysafen.thirdparty.common;

import android.app.Activity;

import co.enhance.core.DataConsent;
import co.enhance.core.DataConsent.Status;
import co.enhance.core.DataConsent.Type;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.Vungle.Consent;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.List;

public class CommonVungle extends CommonSdk {
   public static final String SDK_ID = "vungle";
   public static final String SDK_NAME = "Vungle";
   public static final String SDK_VERSION = "6.5.3";
   /**
    * Holds the first instance constructed, and stays null until a constructor has run.
    */
   private static CommonVungle m_instance;
   /**
    * Set once Vungle.init returns without throwing, and the lifecycle hooks and isConfigured read
    * it.
    */
   private boolean m_configured;
   private boolean isInterstitialEnabled;
   private boolean isRewardedEnabled;
   private List<String> placementList;
   private AdListener interstitialsListener;
   private AdListener rewardedAdsListener;

   public static CommonVungle getInstance() {
      return m_instance;
   }

   public CommonVungle() {
      // Only the first instance becomes the shared one, and later constructions leave it in place.
      if(m_instance == null) {
         m_instance = this;
      }

   }

   protected void initializeSdkImpl() {
      super.initializeSdkImpl();
      String appId = Enhance.getStringMetadata("enhance.vungle.app_id");
      this.isInterstitialEnabled = InterstitialAdSdk.getBooleanMetadata("enhance.vungle.interstitial.enabled");
      this.isRewardedEnabled = InterstitialAdSdk.getBooleanMetadata("enhance.vungle.rewarded.enabled");
      // Rebuilt on each initialization, with the interstitial placement first, so a repeated call
      // starts from an empty list.
      this.placementList = new ArrayList<>();
      String placement;
      if(this.isInterstitialEnabled) {
         placement = this.getPlacementFromManifestVar("enhance.vungle.interstitial.placement_id");
         if(placement != null) {
            this.placementList.add(placement);
         }
      }

      if(this.isRewardedEnabled) {
         placement = this.getPlacementFromManifestVar("enhance.vungle.rewarded.placement_id");
         if(placement != null) {
            this.placementList.add(placement);
         }
      }

      // Both an enabled format and an app id are needed, and otherwise only a debug line is logged
      // and m_configured stays false.
      if(this.isInterstitialEnabled || this.isRewardedEnabled) {
         if(appId != null) {
            try {
               this.logDebug("initialize SDK");
               // The listener fields are read when each callback fires, so a listener set after
               // this call but before the callback still receives it.
               Vungle.init(appId, Enhance.getApplicationInstance(), new InitCallback() {
                  public void onSuccess() {
                     CommonVungle.this.logDebug("[Vungle.init] onSuccess");
                     // Any consent state other than opted-in is sent as opted-out, together with
                     // the consent version string.
                     Vungle.updateConsentStatus(CommonVungle.this.isDataConsentOptedIn()?Consent.OPTED_IN:Consent.OPTED_OUT, "1.0.0");
                     if(CommonVungle.this.interstitialsListener != null) {
                        CommonVungle.this.interstitialsListener.onSdkInitSuccess();
                     }

                     if(CommonVungle.this.rewardedAdsListener != null) {
                        CommonVungle.this.rewardedAdsListener.onSdkInitSuccess();
                     }

                  }

                  public void onError(VungleException e) {
                     CommonVungle.this.logError("[Vungle.init] onError", e);
                     if(CommonVungle.this.interstitialsListener != null) {
                        CommonVungle.this.interstitialsListener.onSdkInitError(e);
                     }

                     if(CommonVungle.this.rewardedAdsListener != null) {
                        CommonVungle.this.rewardedAdsListener.onSdkInitError(e);
                     }

                  }

                  public void onAutoCacheAdAvailable(String placement) {
                     CommonVungle.this.logDebug("[Vungle.init] onAutoCacheAdAvailable -> placement: " + placement);
                     if(CommonVungle.this.interstitialsListener != null) {
                        CommonVungle.this.interstitialsListener.onAutoCacheAdAvailable(placement);
                     }

                     if(CommonVungle.this.rewardedAdsListener != null) {
                        CommonVungle.this.rewardedAdsListener.onAutoCacheAdAvailable(placement);
                     }

                  }
               });
               // This runs right after init returns, before onSuccess or onError arrives, so the
               // flag is true even if init later reports an error.
               this.m_configured = true;
            } catch (Exception ex) {
               this.logError("exception initializing Vungle: " + ex.toString(), ex);
            } catch (Error er) {
               this.logError("error initializing Vungle: " + er.toString(), er);
            }

         } else {
            this.logDebug("not configured");
         }
      } else {
         this.logDebug("not configured");
      }
   }

   /**
    * Returns the trimmed value, or null when the key is missing or blank: "  abc " gives "abc" and
    * "   " gives null.
    */
   private String getPlacementFromManifestVar(String placementName) {
      String result = null;
      String placement = Enhance.getStringMetadata(placementName);
      if(placement != null) {
         String trimmed = placement.trim();
         if(!trimmed.equals("")) {
            result = trimmed;
         }
      }

      return result;
   }

   public boolean requiresDataConsent() {
      return true;
   }

   protected void onDataConsentStatusChange(Status oldConsentStatus, Status newConsentStatus) {
      // Changes before initialization are dropped here, and the onSuccess callback sends the
      // consent current at that time.
      if(this.isSdkInitialized()) {
         if(newConsentStatus == Status.OPTED_IN) {
            Vungle.updateConsentStatus(Consent.OPTED_IN, "1.0.0");
         } else {
            Vungle.updateConsentStatus(Consent.OPTED_OUT, "1.0.0");
         }
      }

   }

   public boolean autoConfirmDataConsentOptIn() {
      return true;
   }

   public Type getRecommendedDataConsentType() {
      return Type.API;
   }

   public boolean isConfigured() {
      return this.m_configured;
   }

   public void setInterstitialsListener(AdListener listener) {
      this.interstitialsListener = listener;
   }

   public void setRewardedAdsListener(AdListener listener) {
      this.rewardedAdsListener = listener;
   }

   public String getSdkName() {
      return SDK_NAME;
   }

   public String getSdkVersion() {
      return SDK_VERSION;
   }

   public String getSdkId() {
      return SDK_ID;
   }

   /**
    * Only logs, and only after initialization has been configured.
    */
   public void activityOnPause(Activity activity) {
      if(this.m_configured) {
         try {
            this.logDebug("onPause");
         } catch (Exception ex) {
            this.logError("exception in VunglePub.onPause: " + ex.toString(), ex);
         } catch (Error er) {
            this.logError("error in VunglePub.onPause: " + er.toString(), er);
         }

      }
   }

   public void activityOnResume(Activity activity) {
      if(this.m_configured) {
         try {
            this.logDebug("onResume");
         } catch (Exception ex) {
            this.logError("exception in VunglePub.onResume: " + ex.toString(), ex);
         } catch (Error er) {
            this.logError("error in VunglePub.onResume: " + er.toString(), er);
         }

      }
   }

   /**
    * Every method has an empty default, so a subclass overrides only the callbacks it needs.
    */
   public abstract static class AdListener {
      public void onSdkInitSuccess() {
      }

      public void onSdkInitError(Throwable cause) {
      }

      public void onAutoCacheAdAvailable(String placementId) {
      }
   }
}
