/*
 * Shared no-op consumer for Unit values, used through INSTANCE.
 */
package app.data.sync.mapping;

public final class UnitConsumer implements io.reactivex.functions.Consumer<kotlin.Unit> {
  public static final UnitConsumer INSTANCE = new UnitConsumer();

  @Override
  public void accept(kotlin.Unit unit) {
  }
}
