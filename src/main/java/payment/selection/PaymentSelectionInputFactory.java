/*
 * Supplies a PaymentSelectionInput for injection by reading it from the PaymentSelectionFragment
 * obtained through a Provider. If the fragment holds none, a default input is built instead. An
 * existing input is returned as it is, while each default is a fresh object.
 */
package payment.selection;

import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState;
import app.payment.mappers.PaymentSession;
import app.calmetia.waypay.WayPayStatusSource.WayPayStatus;

import com.eldaza.payment.profiles.list.PaymentSelectionFragment;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectionInputFactory implements Provider {
    private Provider<PaymentSelectionFragment> fragmentProvider;

    public PaymentSelectionInputFactory(Provider<PaymentSelectionFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static PaymentSelectionInput provideInput(PaymentSelectionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // In the default, the session strings are empty, its int is zero and its last field is
        // null, and the WayPay status is false. The remaining arguments are null, null, 0L, 0 and
        // 0.0.
        PaymentSelectionInput input = fragment.getInput();
        // Without an input on the fragment an empty one is used
        return input == null
                ? new PaymentSelectionInput(null, new CalmeTiaState(new PaymentSession("", "", "", 0, "", "", null), new WayPayStatus(false)), null, 0L,
                0, 0.0) : input;
    }

    @Override
    public Object get() {
        return provideInput(this.fragmentProvider.get());
    }
}
