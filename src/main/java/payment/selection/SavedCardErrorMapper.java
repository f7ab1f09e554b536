package payment.selection;

import io.reactivex.functions.Function;

import retrofit2.HttpException;

public final class SavedCardErrorMapper implements Function<Throwable, PaymentSelectionPresenter.PaymentSelectionResult<?>> {
  public static final SavedCardErrorMapper INSTANCE = new SavedCardErrorMapper();

  @Override
  public PaymentSelectionPresenter.PaymentSelectionResult<?> apply(Throwable throwable) {
    return throwable instanceof HttpException ? new PaymentSelectionPresenter.PaymentSelectionResult.Failure.UnexpectedWayPayError<>(throwable) : new PaymentSelectionPresenter.PaymentSelectionResult.Failure.Error<>(throwable);
  }
}
