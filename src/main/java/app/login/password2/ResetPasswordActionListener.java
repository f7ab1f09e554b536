/*
 * Connects a message dialog's positive-button click to the reset-password router, which then calls
 * shouldShowLoginScreen on the held host.
 */
package app.login.password2;

import app.dialog.MessageDialogFragment;

public final class ResetPasswordActionListener implements MessageDialogFragment.PositiveButtonListener {
  public final ResetPasswordRouter host;

  public ResetPasswordActionListener(ResetPasswordRouter host) {
    this.host = host;
  }

  @Override
  public void onClick() {
    host.shouldShowLoginScreen();
  }
}
