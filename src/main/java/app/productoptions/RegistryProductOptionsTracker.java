/*
 * Records option taps: showTitle tracks a ProductOptionTap event of type TAP for PRODUCTOPTIONSKU,
 * with the given string as option_name, using the tracking manager and token passed up to
 * BackNavTracker.
 */
package app.productoptions;

import app.ar.util.HelperUtils;
import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import dagger.Lazy;

public class RegistryProductOptionsTracker extends BackNavTracker implements OptionSelectTitleView {
    private static final String REGISTRY_CHECKLIST_CONTEXT = "1";
    private static final String REGISTRY_CONTEXT = "1";
    private final boolean fromRegistryChecklist;

    public RegistryProductOptionsTracker(WfTrackingManager wfTrackingManager, Lazy<TransactionToken> lazy, boolean z) {
        super(wfTrackingManager, lazy);
        this.fromRegistryChecklist = z;
    }

    @Override // app.productoptions.OptionSelectTitleView
    public void showTitle(String str) {
        // The transaction id is read through getTrackingInfo on each call.
        this.wfTrackingManager.trackEventWithPayload("ProductOptionTap", TrackingAction.TAP, "PRODUCTOPTIONSKU", HelperUtils.newHashMapWithEntry(1, "option_name", str), getTrackingInfo().getTransactionId());
    }
}
