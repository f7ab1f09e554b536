package app.databinding3;

import l2.b.d0.a_2;

/**
 * Action that does nothing; one shared instance is enough since it keeps no state.
 */
public final class NoOpAction implements a_2 {
  public static final NoOpAction instance = new NoOpAction();

  @Override
  public final void run() {}
}
