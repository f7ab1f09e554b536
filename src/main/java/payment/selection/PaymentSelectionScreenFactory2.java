/*
 * Provider that builds a PaymentProfileDeleter by asking the PaymentApiFactory for a customer
 * session keyed by the customer id in the selection input. get() takes one value from each
 * provider, and provideScreen reads the id through the input, its CalmeTiaState and that state's
 * PaymentSession.
 */
package payment.selection;

import d.a.p3.t.paymentapi.PaymentApiFactory;
import app.calmetia.repository.PaymentProfileDeleter;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectionScreenFactory2 implements Provider {
    private Provider<PaymentSelectionInput> inputProvider;
    private Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider;

    public PaymentSelectionScreenFactory2(Provider<PaymentSelectionInput> inputProvider, Provider<PaymentApiFactory> paymentSelectionScreenComponentProvider) {
        this.inputProvider = inputProvider;
        this.paymentSelectionScreenComponentProvider = paymentSelectionScreenComponentProvider;
    }

    public static PaymentProfileDeleter provideScreen(PaymentApiFactory paymentApiFactory, PaymentSelectionInput paymentSelectionInput) {
        // The check labels name the parameters paymentSelectionScreenComponent and input, not the
        // Java parameter names.
        Intrinsics.checkNotNullParameter(paymentApiFactory, "paymentSelectionScreenComponent");
        Intrinsics.checkNotNullParameter(paymentSelectionInput, "input");
        // The customer id is read again on each call, so a different input yields a session for
        // its own customer.
        return paymentApiFactory.createCustomerSession(paymentSelectionInput.getCalmeTiaState().getPaymentSession().getCustomerId());
    }

    @Override
    public Object get() {
        return provideScreen(this.paymentSelectionScreenComponentProvider.get(), this.inputProvider.get());
    }
}
