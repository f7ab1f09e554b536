/*
 * Dismisses the message dialog captured at construction when invoked as a no-argument Kotlin
 * function, then returns Unit.
 */
package app.pdp;

import app.dialog.message.MessageDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
  public final MessageDialog dialog;

  @Override
  public final Unit invoke() {
    dialog.dismiss();
    return Unit.INSTANCE;
  }

  public DismissAction(MessageDialog dialog) {
    this.dialog = dialog;
  }
}
