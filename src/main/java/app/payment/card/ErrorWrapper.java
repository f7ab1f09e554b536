/*
 * Maps every Throwable to a SaveCardFailure.Error that wraps it, with no HTTP special case, unlike
 * HttpErrorMapper. It keeps no state, so one shared INSTANCE serves all callers.
 */
package app.payment.card;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWrapper implements Function<Throwable, SaveCreditCardInteractor.SaveCardResult> {
    public static final ErrorWrapper INSTANCE = new ErrorWrapper();

    public SaveCreditCardInteractor.SaveCardResult apply(Throwable error) {
        Throwable it = error;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SaveCreditCardInteractor.SaveCardResult.SaveCardFailure.Error(it);
    }
}
