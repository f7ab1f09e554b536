/*
 * Registry-specific BackNavTracker subtype that adds no behavior and passes the tracking manager
 * and transaction token straight to its superclass.
 */
package app.registry2;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.mvp.BackNavTracker;

public class RegistryTracker extends BackNavTracker {
    public RegistryTracker(WfTrackingManager wfTrackingManager, TransactionToken transactionToken) {
        super(wfTrackingManager, transactionToken);
    }
}
