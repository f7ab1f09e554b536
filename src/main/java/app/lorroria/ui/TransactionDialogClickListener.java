package app.lorroria.ui;

import android.content.DialogInterface;

import m.v.c.j;

/**
 * Handles dialog item 0 and item 1. Any other index does nothing.
 */
public final class TransactionDialogClickListener implements DialogInterface.OnClickListener {
    public final TransactionScreen owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TransactionScreen transactionScreen = this.owner;
        TransactionScreen.Companion companion = TransactionScreen.Companion;
        j.e(transactionScreen, "this$0");
        // Tracking runs only when a transaction id exists, but routing runs either way.
        if (i == 0) {
            String transactionId = transactionScreen.getTransactionId();
            if (transactionId != null) {
                TransactionTracker transactionTracker = transactionScreen.tracker;
                if (transactionTracker != null) {
                    transactionTracker.trackPositiveClick(transactionId);
                } else {
                    // If the tracker was never set, the click throws instead of skipping tracking.
                    j.l("tracker");
                    throw null;
                }
            }
            // The router is cast to TransactionRouterImpl, so any other implementation throws
            // ClassCastException.
            TransactionRouter transactionRouter = transactionScreen.router;
            if (transactionRouter != null) {
                ((TransactionRouterImpl) transactionRouter).routeToFirst();
            } else {
                // If the router was never set, the click throws instead of doing nothing.
                j.l("router");
                throw null;
            }
        } else if (i == 1) {
            // The id is read again for each use, so the tracking call and the routing call can see
            // different values.
            String transactionId2 = transactionScreen.getTransactionId();
            if (transactionId2 != null) {
                TransactionTracker transactionTracker2 = transactionScreen.tracker;
                if (transactionTracker2 != null) {
                    transactionTracker2.trackNegativeClick(transactionId2);
                } else {
                    j.l("tracker");
                    throw null;
                }
            }
            // routeToSecond receives getTransactionId() as is, which may be null.
            TransactionRouter transactionRouter2 = transactionScreen.router;
            if (transactionRouter2 != null) {
                ((TransactionRouterImpl) transactionRouter2).routeToSecond(transactionScreen.getTransactionId());
            } else {
                j.l("router");
                throw null;
            }
        }
    }

    public TransactionDialogClickListener(TransactionScreen transactionScreen) {
        this.owner = transactionScreen;
    }
}
