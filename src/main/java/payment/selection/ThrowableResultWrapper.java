package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class ThrowableResultWrapper implements Function<Throwable, PaymentSelectionPresenter.ProfileLoadResult.LoadFailure> {
    public static final ThrowableResultWrapper INSTANCE = new ThrowableResultWrapper();

    @Override
    public final PaymentSelectionPresenter.ProfileLoadResult.LoadFailure apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        return th instanceof HttpException ? new PaymentSelectionPresenter.ProfileLoadResult.LoadFailure.HttpLoadFailure<>(th) : new PaymentSelectionPresenter.ProfileLoadResult.LoadFailure.GenericLoadFailure<>(th);
    }
}
