/*
 * View contract for the notify-me form: error display for each name, email and privacy field,
 * privacy checkbox state, loading and progress indicators, a success state and a submit hook.
 */
package app.notifyme;

import app.mvp.ViperView;

public interface NotifyMeView
  extends ViperView<NotifyMePresenter, NotifyMeDialogView>
{
  void showFirstNameError(String paramString);
  
  void showLastNameError(String paramString);
  
  void showEmailError(String paramString);
  
  void showPrivacyError(String paramString);
  
  void setPrivacyChecked(boolean paramBoolean);
  
  void showLoading();
  
  void hideLoading();
  
  void showSuccess();
  
  void hideProgress();
  
  void onSubmitClicked();
}
