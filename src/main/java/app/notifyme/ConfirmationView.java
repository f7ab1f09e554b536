/*
 * View contract with back-navigation tracking that is told when its dialog is dismissed.
 */
package app.notifyme;

import app.mvp.BackNavTrackable;

public abstract interface ConfirmationView
  extends BackNavTrackable
{
  public abstract void onDialogDismissed();
}
