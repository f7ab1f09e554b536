/*
 * Maps a Throwable to an Afterpay InteractionResult.Failure that keeps the throwable, for the
 * error branch of an RxJava chain.
 */
package payment.selection;

import d.a.p3.payment.afterpay.AfterpayPaymentProfile;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class ThrowableResultWrapper implements Function<Throwable, PaymentSelectionRepository.InteractionResult.Failure<AfterpayPaymentProfile>> {
    public static final ThrowableResultWrapper INSTANCE = new ThrowableResultWrapper();

    @Override
    public final PaymentSelectionRepository.InteractionResult.Failure<AfterpayPaymentProfile> apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // An HttpException gives UnexpectedWayPayError and any other throwable, such as a timeout,
        // gives Error; both carry th and are new on each call.
        return th instanceof HttpException ? new PaymentSelectionRepository.InteractionResult.Failure.UnexpectedWayPayError<>(th) : new PaymentSelectionRepository.InteractionResult.Failure.Error<>(th);
    }
}
