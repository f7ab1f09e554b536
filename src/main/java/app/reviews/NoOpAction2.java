package app.reviews;

import io.reactivex.functions.Action;

/**
 * A {@link Action} implementation that does absolutely nothing.
 */
public final class NoOpAction2 implements Action {
  /**
   * One shared stateless instance, so callers can reuse it instead of allocating.
   */
  public static final NoOpAction2 INSTANCE = new NoOpAction2();

  @Override public final void run() {
    /* Intentionally left empty */
  }
}
