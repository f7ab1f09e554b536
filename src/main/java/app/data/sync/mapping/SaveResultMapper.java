package app.data.sync.mapping;

import logging.db.mapping.LogEventDbModel;

import l2.b.d0.n;

/**
 * Saves each log event through owner; the event itself is not passed downstream.
 */
public final class SaveResultMapper implements n<LogEventDbModel, m.o> {
  public final LogEventQueueManager owner;

  public SaveResultMapper(LogEventQueueManager owner) {
    this.owner = owner;
  }

  @Override
  public m.o apply(LogEventDbModel logEvent) {
    LogEventQueueManager.saveLogEvent(owner, logEvent);
    return m.o.a;
  }
}
