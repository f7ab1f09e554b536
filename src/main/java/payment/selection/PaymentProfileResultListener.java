/*
 * Fragment result listener that runs a no-argument callback when a result arrives under one fixed
 * request key; the result Bundle is never read.
 */
package payment.selection;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentProfileResultListener implements FragmentResultListener {
    public final Function0 listener;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Function0 actionCallback = this.listener;
        // A null callback, key or bundle throws in these checks before the key is compared.
        Intrinsics.checkNotNullParameter(actionCallback, "$listener");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        // Only results for this request key trigger the listener
        if (Intrinsics.areEqual(str, "cyletraPaymentProfileListener")) {
            // Results posted under any other key are ignored, and the callback cannot see what the
            // bundle holds.
            actionCallback.invoke();
        }
    }

    public PaymentProfileResultListener(Function0 actionCallback) {
        this.listener = actionCallback;
    }
}
