package app.databinding6;

import app.mvp.BackNavTrackable;

/**
 * Tracking of the redemption screen, as its interactor holds it; the interactor reaches the taps and
 * submits through {@link GiftCardRedemptionTracker}.
 */
public interface TrackerContract extends BackNavTrackable {
}
