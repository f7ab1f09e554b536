package app.data.sync.mapping;

/**
 * Ignores its value; it is stateless, so the single INSTANCE is shared.
 */
public final class UnitConsumer implements l2.b.d0.f<m.o> {
  public static final UnitConsumer INSTANCE = new UnitConsumer();

  @Override
  public void accept(m.o unit) {
  }
}
