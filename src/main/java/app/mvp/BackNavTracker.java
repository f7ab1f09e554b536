/*
 * Sends a stored back-navigation tracking event and keeps the transaction token in step with it.
 * The token comes either directly from a constructor or lazily from a Dagger Lazy on first use,
 * and is cached after that.
 */
package app.mvp;

import app.tracking.TrackingEvent;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import dagger.Lazy;

public class BackNavTracker implements BackNavTrackable {
    private TrackingEvent backNavTrackingEvent;
    public final WfTrackingManager wfTrackingManager;
    private TransactionToken trackingInfo;
    public Lazy<TransactionToken> trackingInfoLazy;

    public BackNavTracker(WfTrackingManager wfTrackingManager, Lazy<TransactionToken> lazy) {
        this.wfTrackingManager = wfTrackingManager;
        this.trackingInfoLazy = lazy;
    }

    public TrackingEvent getBackNavTrackingEvent() {
        return this.backNavTrackingEvent;
    }

    @Override // app.mvp.BackNavTrackable
    public TransactionToken getTrackingInfo() {
        TransactionToken transactionToken = this.trackingInfo;
        // The first call resolves the Lazy and caches the result, so later calls return the same
        // token.
        if (transactionToken == null) {
            transactionToken = this.trackingInfoLazy.get();
            this.trackingInfo = transactionToken;
        }
        return transactionToken;
    }

    public void setBackNavTrackingEvent(TrackingEvent trackingEvent) {
        this.backNavTrackingEvent = trackingEvent;
    }

    @Override // app.mvp.BackNavTrackable
    public void trackBackNavigation() {
        TrackingEvent trackingEvent = this.backNavTrackingEvent;
        // With no event set, nothing is sent and the token is left untouched.
        if (trackingEvent != null) {
            // The session id is stamped before sending so the sent event carries it.
            trackingEvent.setSessionId(this.wfTrackingManager.getSessionId());
            this.wfTrackingManager.sendTrackingEvent(this.backNavTrackingEvent);
            getTrackingInfo().setTransactionId(this.backNavTrackingEvent.getTransactionId());
            this.backNavTrackingEvent.getTransactionId();
        }
    }

    public BackNavTracker(WfTrackingManager wfTrackingManager, TransactionToken transactionToken) {
        this.wfTrackingManager = wfTrackingManager;
        // trackingInfoLazy stays null with this constructor, so getTrackingInfo depends on this
        // token being non-null.
        this.trackingInfo = transactionToken;
    }
}
