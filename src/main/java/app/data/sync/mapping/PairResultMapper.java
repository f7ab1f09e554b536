/*
 * Turns a pair of a send result and its clear-queue result into the clear-queue result, first
 * updating the status of that result's data entities through the owning manager. A Success marks
 * them TimerStatus.Paused and returns the result. A Failure marks them TimerStatus.Completed and
 * then throws the failure's throwable, so the stream ends in error. A result that is neither
 * passes through with no status update.
 */
package app.data.sync.mapping;

import app.timer.state.TimerStatus;
import transport.send.result.SendResult;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class PairResultMapper implements Function<Pair<SendResult, LogEventQueueManager.ClearQueueResult>, LogEventQueueManager.ClearQueueResult> {

  public final LogEventQueueManager owner;

  public PairResultMapper(LogEventQueueManager owner) {
    this.owner = owner;
  }

  @Override
  public LogEventQueueManager.ClearQueueResult apply(Pair<SendResult, LogEventQueueManager.ClearQueueResult> pair) {
    try {
      Intrinsics.checkNotNullParameter(pair, "pair");
      SendResult sendResult = pair.getFirst();
      LogEventQueueManager.ClearQueueResult clearQueueResult = pair.getSecond();
      if (sendResult instanceof SendResult.Success) {
        owner.updateEntitiesStatus(clearQueueResult.getDataEntities(), TimerStatus.Paused.INSTANCE);
      } else if (sendResult instanceof SendResult.Failure) {
        owner.updateEntitiesStatus(clearQueueResult.getDataEntities(), TimerStatus.Completed.INSTANCE);
        // The status update runs before the throw, so the entities are marked even though the
        // stream then fails.
        throw ((SendResult.Failure) sendResult).getThrowable();
      }
      return clearQueueResult;
    } catch (Throwable thrown) {
      // The helper always throws, so this throw is never reached and only satisfies the compiler;
      // checked throwables from getThrowable and the exception from the not-null check leave apply
      // unchanged.
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
