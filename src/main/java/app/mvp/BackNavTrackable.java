/*
 * Contract for sending a back-navigation event and reading the transaction token.
 */
package app.mvp;

import app.tracking.TransactionToken;

public interface BackNavTrackable {
    TransactionToken getTrackingInfo();

    void trackBackNavigation();
}
