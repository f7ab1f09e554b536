/*
 * Presenter contract tying the form view to the dialog router: it takes the ContactForm used for
 * field validation, receives the field and privacy events, and handles submit and progress
 * display.
 */
package app.notifyme;

import app.mvp.ViperPresenter;
import d.a.checkout.contact.ContactForm;

public interface NotifyMePresenter
  extends ViperPresenter<NotifyMeFormView, NotifyMeDialogView>
{
  void setFieldValidator(ContactForm paramContactForm);
  
  void onFirstNameChanged();
  
  void onLastNameChanged();
  
  void onEmailChanged(String paramString);
  
  void onPrivacyPolicyClicked();
  
  void onPrivacyPolicyTitleClicked();
  
  void onSubmitClicked();
  
  void showProgress();
}
