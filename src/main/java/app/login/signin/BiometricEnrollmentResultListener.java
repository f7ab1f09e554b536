/*
 * Runs a Kotlin callback when a fragment result arrives under the request key
 * biometricEnrollmentSuccessListener. Results with any other key are ignored, and the result
 * Bundle is never read.
 */
package app.login.signin;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class BiometricEnrollmentResultListener implements FragmentResultListener {
    public final Function0 listener;

    public BiometricEnrollmentResultListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // Objects.equals accepts a null requestKey, which simply does not match.
        if (Objects.equals(requestKey, "biometricEnrollmentSuccessListener")) {
            this.listener.invoke();
        }
    }
}
