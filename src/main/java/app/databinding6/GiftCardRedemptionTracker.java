/*
 * Records redemption taps and submissions through the tracking manager inherited from
 * BackNavTracker. Each event carries the transaction id, read from the token at the moment of the
 * call.
 */
package app.databinding6;

import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import app.mvp.BackNavTracker;

public class GiftCardRedemptionTracker extends BackNavTracker implements TrackerContract {

  private final TransactionToken trackingInfo;

  public GiftCardRedemptionTracker(
      WfTrackingManager trackingManager,
      TransactionToken trackingInfo
  ) {
    super(trackingManager, trackingInfo);
    this.trackingInfo = trackingInfo;
  }

  /**
   * The interactor passes action names such as GIFTCARDTERMS and FINDGIFTCARDCODE. All taps share
   * the fixed GIFTCARDREDEMPTION value in the third argument.
   */
  public void trackTap(String actionName) {
    wfTrackingManager.trackEventWithPayload(
        actionName,
        TrackingAction.TAP,
        "GIFTCARDREDEMPTION",
        null,
        trackingInfo.getTransactionId()
    );
  }

  public void trackRedeemSubmit() {
    wfTrackingManager.trackEventWithPayload(
        "REDEEMGIFTCARD",
        TrackingAction.SUBMIT,
        "REDEEMGIFTCARD",
        null,
        trackingInfo.getTransactionId()
    );
  }
}
