package app.pdp;

import app.dialog.message.MessageDialog;

import m.o;
import m.v.b.a_2;

public final class DismissAction implements a_2<o> {
  public final MessageDialog dialog;

  @Override
  public final o invoke() {
    // Dismisses the dialog captured at construction on every invoke.
    dialog.dismiss();
    return o.a;
  }

  public DismissAction(MessageDialog dialog) {
    this.dialog = dialog;
  }
}
