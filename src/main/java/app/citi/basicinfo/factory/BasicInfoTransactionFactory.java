/*
 * Supplies the transaction token for the basic info screen. get() resolves the fragment and the
 * tracking manager from providers. provideTransactionModel then uses the fragment's transaction id
 * and, if it is null, the manager's.
 */
package app.citi.basicinfo.factory;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class BasicInfoTransactionFactory implements Provider {
    private Provider<CitiBasicInfoFragment> viewProvider;
    private Provider<WfTrackingManager> wfTrackingManagerProvider;

    @Override
    public Object get() {
        return provideTransactionModel(this.viewProvider.get(), this.wfTrackingManagerProvider.get());
    }

    public static TransactionToken provideTransactionModel(CitiBasicInfoFragment view, WfTrackingManager wfTrackingManager) {
        Objects.requireNonNull(BasicInfoModule.Companion);
        // A null view or tracking manager throws here, before any id lookup.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        // Falls back to the tracking manager's id when the view has none
        String wfTransactionId = view.getTransactionId();
        if (wfTransactionId == null) {
            wfTransactionId = wfTrackingManager.getTransactionId();
        }
        // When neither source has an id, a null id is handed to the TransactionToken constructor.
        return new TransactionToken(wfTransactionId);
    }
}
