/*
 * Passes a clear-queue result through unchanged after handing it, together with the owning manager
 * and a Kotlin callback, to LogEventQueueManager.invokeCallback, so the callback can run inside a
 * reactive map step.
 */
package app.data.sync.mapping;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

public final class CallbackResultMapper implements Function<LogEventQueueManager.ClearQueueResult, LogEventQueueManager.ClearQueueResult> {
  public final LogEventQueueManager owner;
  public final Function1 callback;

  public CallbackResultMapper(LogEventQueueManager owner, Function1 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public LogEventQueueManager.ClearQueueResult apply(LogEventQueueManager.ClearQueueResult clearQueueResult) {
    LogEventQueueManager.invokeCallback(owner, callback, clearQueueResult);
    // Returning the same object keeps the stream's value intact for later steps.
    return clearQueueResult;
  }
}
