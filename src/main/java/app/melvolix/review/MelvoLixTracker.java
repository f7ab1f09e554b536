/*
 * Sends the review screen's analytics through the inherited wfTrackingManager, always under
 * category "MelvoLix" with the transaction id from getTrackingInfo(). Every payload starts from
 * buildTrackingMap. The share, SMS, save and email taps go through trackEvent, which adds the
 * image type and logs a TAP. The three add-to-cart methods all log "VIR_ATC" and add the step;
 * they differ only in whether the action is TAP, SUCCESS or FAILURE.
 */
package app.melvolix.review;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import java.util.HashMap;

public class MelvoLixTracker extends BackNavTracker implements ReviewTracker {
    /**
     * Base payload for every event: buildTrackingMap("SKU1", 42) gives sku=SKU1, mkcid="42",
     * 3dmodel="1". A fresh map is returned on each call, so callers can add keys without affecting
     * other events.
     */
    public final HashMap<String, String> buildTrackingMap(String str, int i) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sku", str);
        hashMap.put("mkcid", String.valueOf(i));
        hashMap.put("3dmodel", "1");
        return hashMap;
    }

    @Override
    public void trackShare(String str, String str2, int i) {
        trackEvent("MelvoLixShare", str, str2, i);
    }

    @Override
    public void trackSms(String str, String str2, int i) {
        trackEvent("MelvoLixSMS", str, str2, i);
    }

    @Override
    public void trackLoginBeforeAddToCart(String str, int i) {
        HashMap<String, String> buildTrackingMap = buildTrackingMap(str, i);
        // Two events share one name here: a DISPLAY event with no payload, then an OTHER event
        // that carries sku and mkcid but no image type.
        this.wfTrackingManager.trackSimpleEvent("LoginBeforeAddToBasket", TrackingAction.DISPLAY, "MelvoLix", getTrackingInfo().getTransactionId());
        this.wfTrackingManager.trackEventWithPayload("LoginBeforeAddToBasket", TrackingAction.OTHER, "MelvoLix", buildTrackingMap, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackSave(String str, String str2, int i) {
        trackEvent("MelvoLixSave", str, str2, i);
    }

    public MelvoLixTracker(WfTrackingManager wfTrackingManager, TransactionToken transactionToken) {
        super(wfTrackingManager, transactionToken);
    }

    /**
     * The parameters are event name, image type, SKU and category id, in that order; the interface
     * methods pass their image type and SKU straight through.
     */
    public final void trackEvent(String str, String str2, String str3, int i) {
        HashMap<String, String> buildTrackingMap = buildTrackingMap(str3, i);
        buildTrackingMap.put("imagetype", str2);
        this.wfTrackingManager.trackEventWithPayload(str, TrackingAction.TAP, "MelvoLix", buildTrackingMap, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackAddToCartSuccess(String str, String str2, int i) {
        HashMap<String, String> buildTrackingMap = buildTrackingMap(str2, i);
        buildTrackingMap.put("step", str);
        // Calling equals on a null step throws NullPointerException. The image type is forced to
        // "picture" only for the "review" step; other steps carry no imagetype key.
        if (str.equals("review")) {
            buildTrackingMap.put("imagetype", "picture");
        }
        this.wfTrackingManager.trackEventWithPayload("VIR_ATC", TrackingAction.SUCCESS, "MelvoLix", buildTrackingMap, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackEmail(String str, String str2, int i) {
        trackEvent("MelvoLixEmail", str, str2, i);
    }

    @Override
    public void trackAddToCartFailure(String str, String str2, int i) {
        HashMap<String, String> buildTrackingMap = buildTrackingMap(str2, i);
        buildTrackingMap.put("step", str);
        if (str.equals("review")) {
            buildTrackingMap.put("imagetype", "picture");
        }
        this.wfTrackingManager.trackEventWithPayload("VIR_ATC", TrackingAction.FAILURE, "MelvoLix", buildTrackingMap, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackAddToCartTap(String str, String str2, int i) {
        HashMap<String, String> buildTrackingMap = buildTrackingMap(str2, i);
        buildTrackingMap.put("step", str);
        if (str.equals("review")) {
            buildTrackingMap.put("imagetype", "picture");
        }
        this.wfTrackingManager.trackEventWithPayload("VIR_ATC", TrackingAction.TAP, "MelvoLix", buildTrackingMap, getTrackingInfo().getTransactionId());
    }
}
