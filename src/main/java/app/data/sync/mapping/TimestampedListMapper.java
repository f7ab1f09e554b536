package app.data.sync.mapping;

import java.util.List;

import l2.b.d0.n;

/**
 * The timestamp is fixed at construction, and every id list this maps is passed on with that same
 * value.
 */
public final class TimestampedListMapper implements n<List<String>, m.o> {

  public final LogEventQueueManager owner;
  public final long timestamp;

  public TimestampedListMapper(LogEventQueueManager owner, long timestamp) {
    this.owner = owner;
    this.timestamp = timestamp;
  }

  @Override
  public m.o apply(List<String> entityIds) {
    LogEventQueueManager.removeStaleEntities(owner, timestamp, entityIds);
    return m.o.a;
  }
}
