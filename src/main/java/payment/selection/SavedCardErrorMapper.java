package payment.selection;

import io.reactivex.functions.Function;
import kotlin.Unit;

import retrofit2.HttpException;

/**
 * Turns an interaction error into a failed InteractionResult that keeps the throwable, sorted by
 * exception type.
 */
public final class SavedCardErrorMapper implements Function<Throwable, PaymentSelectionRepository.InteractionResult<Unit>> {
  public static final SavedCardErrorMapper INSTANCE = new SavedCardErrorMapper();

  @Override
  public PaymentSelectionRepository.InteractionResult<Unit> apply(Throwable throwable) {
    // Only an HttpException becomes UnexpectedWayPayError; any other throwable becomes Error, and
    // both carry the original throwable.
    return throwable instanceof HttpException ? new PaymentSelectionRepository.InteractionResult.Failure.UnexpectedWayPayError<>(throwable) : new PaymentSelectionRepository.InteractionResult.Failure.Error<>(throwable);
  }
}
