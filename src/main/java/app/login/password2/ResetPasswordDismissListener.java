/*
 * Sends a message dialog's dismiss event to the router's shouldShowLoginScreen, the same call
 * ResetPasswordActionListener makes for the positive button.
 */
package app.login.password2;

import app.dialog.MessageDialogFragment;

public final class ResetPasswordDismissListener implements MessageDialogFragment.OnDismissListener {
  public final ResetPasswordRouter host;

  public ResetPasswordDismissListener(ResetPasswordRouter host) {
    this.host = host;
  }

  @Override
  public void onDismiss() {
    host.shouldShowLoginScreen();
  }
}
