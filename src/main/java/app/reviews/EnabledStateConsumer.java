package app.reviews;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A {@link Consumer} that passes each emitted value to the {@code isEnabled} callback.
 */
public final class EnabledStateConsumer implements Consumer<Boolean> {
  /**
   * Untyped callback: the Boolean is passed on as is and any return value is discarded.
   */
  public final Function1 isEnabled;

  @Override public final void accept(Boolean enabled) {
    isEnabled.invoke(enabled);
  }

  public EnabledStateConsumer(Function1 isEnabled) {
    this.isEnabled = isEnabled;
  }
}
