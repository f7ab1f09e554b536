/*
 * Map step that takes a list of entity ids and calls LogEventQueueManager.removeStaleEntities with
 * the owner and the timestamp fixed at construction, then emits Unit. Every list it maps uses that
 * same timestamp.
 */
package app.data.sync.mapping;

import java.util.List;

import io.reactivex.functions.Function;

public final class TimestampedListMapper implements Function<List<String>, kotlin.Unit> {

  public final LogEventQueueManager owner;
  public final long timestamp;

  public TimestampedListMapper(LogEventQueueManager owner, long timestamp) {
    this.owner = owner;
    this.timestamp = timestamp;
  }

  @Override
  public kotlin.Unit apply(List<String> entityIds) {
    LogEventQueueManager.removeStaleEntities(owner, timestamp, entityIds);
    return kotlin.Unit.INSTANCE;
  }
}
