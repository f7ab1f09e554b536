/*
 * Consumer that passes each throwable it receives to logError with fixed tag, package and message
 * strings about observing the biometric toggle, and does not rethrow it.
 */
package app.biometric2;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import io.reactivex.functions.Consumer;

public final class BiometricToggleErrorLogger implements Consumer<Throwable> {
    public static final BiometricToggleErrorLogger INSTANCE = new BiometricToggleErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        ErrorFormattingKt.logError("BiometricEnrollmentHelper", "com.example.biometric.util", "error observing feature toggle for biometric", throwable);
    }
}
