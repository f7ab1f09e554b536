/*
 * Fragment result listener that runs a stored no-argument callback when a biometric enrollment
 * success result arrives.
 */
package app.navigation;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.functions.Function0;

public final class BiometricResultListener implements FragmentResultListener {
    public final Function0 listener;

    public BiometricResultListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Function0 listener = this.listener;
        // Results under any other request key are ignored, and the bundle is never read.
        if ("biometricEnrollmentSuccessListener".equals(requestKey)) {
            listener.invoke();
        }
    }
}
