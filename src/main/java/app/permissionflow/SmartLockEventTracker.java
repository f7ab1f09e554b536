/*
 * Records each Smart Lock step as a tracking event through the tracking manager. Each method sends
 * one fixed event name, an action, a fixed label string and a null payload. Each event is tagged
 * with the transaction id read from the token at call time, so events sent through one token share
 * its id. The class keeps no state beyond its two collaborators.
 */
package app.permissionflow;

import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public class SmartLockEventTracker implements SmartLockEvents {

  private final WfTrackingManager wfTrackingManager;
  /**
   * The id is fetched from the token on each call, not cached at construction.
   */
  private final TransactionToken trackingInfo;

  public SmartLockEventTracker(WfTrackingManager wfTrackingManager,
      TransactionToken trackingInfo) {
    this.wfTrackingManager = wfTrackingManager;
    this.trackingInfo = trackingInfo;
  }

  @Override
  public void trackTriggered() {
    wfTrackingManager
        .trackEventWithPayload("smartlock_triggered", TrackingAction.TAP,
            "FullscreenOnboardingSignin",
            null,
            trackingInfo.getTransactionId());
  }

  /**
   * Pairs with trackSaved: both use the register label, this one for a declined save prompt and
   * trackSaved for a completed save.
   */
  @Override
  public void trackSaveDismissed() {
    wfTrackingManager.trackEventWithPayload(
        "SmartLockDismissSave", TrackingAction.TAP, "register",
        null,
        trackingInfo.getTransactionId());
  }

  @Override
  public void trackFullLoginNoCredentials() {
    wfTrackingManager
        .trackEventWithPayload("smartlock_fulllogin_nocredentials", TrackingAction.FAILURE, "Homepage",
            null,
            trackingInfo.getTransactionId());
  }

  @Override
  public void trackShown() {
    wfTrackingManager
        .trackEventWithPayload("smartlock_shown", TrackingAction.TAP, "FullscreenOnboardingSignin", null,
            trackingInfo.getTransactionId());
  }

  @Override
  public void trackSaved() {
    wfTrackingManager
        .trackEventWithPayload("SmartLockSave", TrackingAction.TAP, "register",
            null,
            trackingInfo.getTransactionId());
  }

  @Override
  public void trackLoginError() {
    wfTrackingManager
        .trackEventWithPayload("smartlock_login_error", TrackingAction.FAILURE, "Homepage",
            null, trackingInfo.getTransactionId());
  }

  @Override
  public void trackSelectFullLogin() {
    wfTrackingManager
        .trackEventWithPayload("smartlockselectfulllogin", TrackingAction.TAP,
            "FullscreenOnboardingSignin",
            null,
            trackingInfo.getTransactionId());
  }

  @Override
  public void trackDismissFullLogin() {
    wfTrackingManager
        .trackEventWithPayload("SmartLockDismissFullLogin", TrackingAction.TAP,
            "Homepage",
            null,
            trackingInfo.getTransactionId());
  }

  /**
   * The helper sends this when the credential request succeeds directly, before any listener call.
   */
  @Override
  public void trackAutoSignIn() {
    wfTrackingManager
        .trackEventWithPayload("smartlock_auto_signin", TrackingAction.TAP, "AppStartup",
            null,
            trackingInfo.getTransactionId());
  }

}
