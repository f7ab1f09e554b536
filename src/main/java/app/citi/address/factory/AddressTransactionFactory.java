/*
 * Supplies the transaction token for the address screen. get() pulls the fragment and the tracking
 * manager from their providers and passes them to the static provideTransactionModel. That method
 * picks the transaction id and wraps it in a TransactionToken. The view's id wins, so a screen
 * that carries its own id keeps it.
 */
package app.citi.address.factory;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import com.eldaza.creditcard.citi.application.address.CitiAddressFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class AddressTransactionFactory implements Provider {
    private Provider<WfTrackingManager> wfTrackingManagerProvider;
    private Provider<CitiAddressFragment> viewProvider;

    /**
     * The providers are stored as given, and neither is asked for an instance until get() runs,
     * once per call.
     */
    public AddressTransactionFactory(Provider<CitiAddressFragment> viewProvider, Provider<WfTrackingManager> wfTrackingManagerProvider) {
        this.viewProvider = viewProvider;
        this.wfTrackingManagerProvider = wfTrackingManagerProvider;
    }

    @Override
    public Object get() {
        return provideTransactionModel(viewProvider.get(), wfTrackingManagerProvider.get());
    }

    public static TransactionToken provideTransactionModel(CitiAddressFragment view, WfTrackingManager wfTrackingManager) {
        AddressModule.Companion companion = AddressModule.Companion;
        Objects.requireNonNull(companion);
        // A null view or tracking manager throws here, before either id is read.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(wfTrackingManager, "wfTrackingManager");
        // Falls back to the tracking manager's id when the view has none
        String transactionId = view.getTransactionId();
        if (transactionId == null) {
            transactionId = wfTrackingManager.getTransactionId();
        }
        // When neither source has an id, null is what reaches the TransactionToken constructor.
        return new TransactionToken(transactionId);
    }
}
