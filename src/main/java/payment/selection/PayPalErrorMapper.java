package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PayPalErrorMapper implements Function<Throwable, PayPalProfileSaver.SaveResult.SaveFailure> {
    public static final PayPalErrorMapper INSTANCE = new PayPalErrorMapper();

    @Override
    public final PayPalProfileSaver.SaveResult.SaveFailure apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return new PayPalProfileSaver.SaveResult.SaveFailure(th);
    }
}
