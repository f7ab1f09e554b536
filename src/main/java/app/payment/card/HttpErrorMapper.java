/*
 * Sorts a save-card failure by type: a Retrofit HttpException, which stands for a non-2xx server
 * response, becomes UnexpectedWayPayError. Any other Throwable becomes a plain Error.
 */
package app.payment.card;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class HttpErrorMapper implements Function<Throwable, SaveCreditCardInteractor.SaveCardResult> {
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    @Override
    public SaveCreditCardInteractor.SaveCardResult apply(Throwable throwable) {

        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Subclasses of HttpException also take this branch.
        if (throwable instanceof HttpException) {
            return new SaveCreditCardInteractor.SaveCardResult.SaveCardFailure.UnexpectedWayPayError(throwable);
        } else {
            return new SaveCreditCardInteractor.SaveCardResult.SaveCardFailure.Error(throwable);
        }
    }
}
