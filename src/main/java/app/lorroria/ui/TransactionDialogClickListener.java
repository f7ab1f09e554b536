/*
 * Handles clicks on a two-item dialog in a TransactionScreen. Item 0 leads to the LorroRia screen
 * and item 1 to sending an email. For either item, it first records the choice with the screen's
 * tracker when a transaction id is present. It then routes through the screen's router, and any
 * other index does nothing.
 */
package app.lorroria.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDialogClickListener implements DialogInterface.OnClickListener {
    public final TransactionScreen owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TransactionScreen transactionScreen = this.owner;
        TransactionScreen.Companion companion = TransactionScreen.Companion;
        Intrinsics.checkNotNullParameter(transactionScreen, "this$0");
        // The index is the position of the clicked dialog item.
        if (i == 0) {
            String transactionId = transactionScreen.getTransactionId();
            // With no transaction id, the tracking step is skipped but the navigation below still
            // runs.
            if (transactionId != null) {
                TransactionTracker transactionTracker = transactionScreen.tracker;
                if (transactionTracker != null) {
                    transactionTracker.trackLorroRiaMode(transactionId);
                } else {
                    // A tracker that was never set throws an uninitialized-property exception when
                    // the tracking step is reached.
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
            }
            // The router must be a TransactionRouterImpl, or the cast throws. A router that was
            // never set throws an uninitialized-property exception.
            TransactionRouter transactionRouter = transactionScreen.router;
            if (transactionRouter != null) {
                ((TransactionRouterImpl) transactionRouter).showLorroRiaScreen();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
        } else if (i == 1) {
            // This branch uses the same id check and tracker rules as item 0, but records email
            // mode.
            String transactionId2 = transactionScreen.getTransactionId();
            if (transactionId2 != null) {
                TransactionTracker transactionTracker2 = transactionScreen.tracker;
                if (transactionTracker2 != null) {
                    transactionTracker2.trackEmailMode(transactionId2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
            }
            // The transaction id is read again here and passed to sendEmail even when it is null.
            TransactionRouter transactionRouter2 = transactionScreen.router;
            if (transactionRouter2 != null) {
                ((TransactionRouterImpl) transactionRouter2).sendEmail(transactionScreen.getTransactionId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
        }
    }

    public TransactionDialogClickListener(TransactionScreen transactionScreen) {
        this.owner = transactionScreen;
    }
}
