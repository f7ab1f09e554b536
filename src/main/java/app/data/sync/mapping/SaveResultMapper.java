/*
 * Map step that saves each LogEventDbModel through LogEventQueueManager.saveLogEvent for the
 * owning manager and emits Unit, so downstream steps see only that the save happened.
 */
package app.data.sync.mapping;

import logging.db.mapping.LogEventDbModel;

import io.reactivex.functions.Function;

public final class SaveResultMapper implements Function<LogEventDbModel, kotlin.Unit> {
  public final LogEventQueueManager owner;

  public SaveResultMapper(LogEventQueueManager owner) {
    this.owner = owner;
  }

  @Override
  public kotlin.Unit apply(LogEventDbModel logEvent) {
    LogEventQueueManager.saveLogEvent(owner, logEvent);
    return kotlin.Unit.INSTANCE;
  }
}
