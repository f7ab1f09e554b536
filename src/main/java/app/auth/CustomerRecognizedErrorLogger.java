/*
 * Singleton RxJava consumer that casts each received value to Throwable and logs it under fixed
 * tags; a value that is not a Throwable fails the cast with ClassCastException.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;

public final class CustomerRecognizedErrorLogger implements io.reactivex.functions.Consumer<Object> {
    public static final CustomerRecognizedErrorLogger INSTANCE = new CustomerRecognizedErrorLogger();

    @Override
    public final void accept(Object value) {
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "Customer Recognized exception", (Throwable) value);
    }
}
