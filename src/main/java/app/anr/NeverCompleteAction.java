package app.anr;

import io.reactivex.functions.Action;

/** Completion action for streams that must never complete; throws an IllegalStateException when run. */
public final class NeverCompleteAction implements Action {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final NeverCompleteAction INSTANCE = new NeverCompleteAction();

  @Override
  public final void run() {
    throw new IllegalStateException("Should never complete");
  }
}
