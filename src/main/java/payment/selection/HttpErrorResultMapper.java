package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class HttpErrorResultMapper implements Function<Throwable, CreditCardSelector.SelectCreditCardResult.Failure> {
    public static final HttpErrorResultMapper INSTANCE = new HttpErrorResultMapper();

    @Override
    public final CreditCardSelector.SelectCreditCardResult.Failure apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        return th instanceof HttpException ? CreditCardSelector.SelectCreditCardResult.Failure.UnexpectedServiceError.INSTANCE : CreditCardSelector.SelectCreditCardResult.Failure.Error.INSTANCE;
    }
}
