/*
 * Routes each SaveCardResult to one of three Kotlin callbacks by its concrete type. Error and
 * UnexpectedWayPayError pass on their Throwable, and Success passes its card token. It consumes
 * the results that ErrorWrapper, HttpErrorMapper and the two PaymentMethodsWrapper classes
 * produce.
 */
package app.payment.card;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher implements Consumer<SaveCreditCardInteractor.SaveCardResult> {
    public final Function1 onError;
    public final Function1 onUnexpectedWayPayError;
    public final Function1 onSuccess;

    public final void accept(SaveCreditCardInteractor.SaveCardResult result) {
        Function1 onError = this.onError;
        Function1 onUnexpectedWayPayError = this.onUnexpectedWayPayError;
        Function1 onSuccess = this.onSuccess;
        SaveCreditCardInteractor.SaveCardResult it = result;
        // All three callbacks are checked before dispatch, so a null callback fails even when its
        // branch would not run.
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullParameter(onUnexpectedWayPayError, "$onUnexpectedWayPayError");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // A result of none of the three types, null included, makes instanceof false in every
        // branch, so no callback runs. The callbacks' return values are dropped.
        if (it instanceof SaveCreditCardInteractor.SaveCardResult.SaveCardFailure.Error) {
            onError.invoke((Object) ((SaveCreditCardInteractor.SaveCardResult.SaveCardFailure.Error) it).getThrowable());
        } else if (it instanceof SaveCreditCardInteractor.SaveCardResult.SaveCardFailure.UnexpectedWayPayError) {
            onUnexpectedWayPayError.invoke((Object) ((SaveCreditCardInteractor.SaveCardResult.SaveCardFailure.UnexpectedWayPayError) it).getThrowable());
        } else if (it instanceof SaveCreditCardInteractor.SaveCardResult.Success) {
            onSuccess.invoke((Object) ((SaveCreditCardInteractor.SaveCardResult.Success) it).getCardToken());
        }
    }

    public ResultDispatcher(Function1 onError, Function1 onUnexpectedWayPayError, Function1 onSuccess) {

        this.onError = onError;
        this.onUnexpectedWayPayError = onUnexpectedWayPayError;
        this.onSuccess = onSuccess;
    }
}
