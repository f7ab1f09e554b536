/*
 * A separate no-op Unit consumer with its own INSTANCE; it ignores every value.
 */
package app.data.sync.mapping;

public final class UnitResultConsumer implements io.reactivex.functions.Consumer<kotlin.Unit> {
  public static final UnitResultConsumer INSTANCE = new UnitResultConsumer();

  @Override
  public void accept(kotlin.Unit unit) {
  }
}
