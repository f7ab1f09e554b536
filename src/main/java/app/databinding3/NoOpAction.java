/*
 * Rx Action whose run does nothing, shared through one instance.
 */
package app.databinding3;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
  public static final NoOpAction instance = new NoOpAction();

  @Override
  public final void run() {}
}
