package app.data.sync.mapping;

import m.v.b.l;

import l2.b.d0.n;

/**
 * Runs the callback for its side effect and returns the same result unchanged, so later steps see
 * the original value.
 */
public final class CallbackResultMapper implements n<LogEventQueueManager.ClearQueueResult, LogEventQueueManager.ClearQueueResult> {
  public final LogEventQueueManager owner;
  public final l callback;

  public CallbackResultMapper(LogEventQueueManager owner, l callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public LogEventQueueManager.ClearQueueResult apply(LogEventQueueManager.ClearQueueResult clearQueueResult) {
    LogEventQueueManager.invokeCallback(owner, callback, clearQueueResult);
    return clearQueueResult;
  }
}
