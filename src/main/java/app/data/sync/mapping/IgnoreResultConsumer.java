/*
 * Shared no-op consumer for clear-queue results, reached through INSTANCE; it ignores every value
 * it receives.
 */
package app.data.sync.mapping;

public final class IgnoreResultConsumer implements io.reactivex.functions.Consumer<LogEventQueueManager.ClearQueueResult> {

  public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

  @Override
  public void accept(LogEventQueueManager.ClearQueueResult result) {
  }
}
