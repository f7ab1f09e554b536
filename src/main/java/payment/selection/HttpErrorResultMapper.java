/*
 * Sorts a Throwable into one of two credit-card selection Failure singletons, for use as an RxJava
 * error mapper that tells HTTP errors apart from all others.
 */
package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class HttpErrorResultMapper implements Function<Throwable, CreditCardProfileSelector.SelectCreditCardResult.Failure> {
    public static final HttpErrorResultMapper INSTANCE = new HttpErrorResultMapper();

    @Override
    public final CreditCardProfileSelector.SelectCreditCardResult.Failure apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // A retrofit HttpException becomes UnexpectedWayPayError, and any other throwable, such as
        // an IOException, becomes the generic Error.
        return th instanceof HttpException ? CreditCardProfileSelector.SelectCreditCardResult.Failure.UnexpectedWayPayError.INSTANCE : CreditCardProfileSelector.SelectCreditCardResult.Failure.Error.INSTANCE;
    }
}
