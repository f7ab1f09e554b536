package app.data.sync.mapping;

/**
 * Ignores its value; it behaves the same as UnitConsumer.
 */
public final class UnitResultConsumer implements l2.b.d0.f<m.o> {
  public static final UnitResultConsumer INSTANCE = new UnitResultConsumer();

  @Override
  public void accept(m.o unit) {
  }
}
