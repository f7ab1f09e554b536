/*
 * Router contract for the dialog: it shows a message made from two strings and dismisses itself.
 */
package app.notifyme;

import app.mvp.ViperRouter;

public interface NotifyMeDialogView
  extends ViperRouter
{
  void showMessage(String paramString1, String paramString2);
  
  void dismiss();
}
