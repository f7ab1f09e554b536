/*
 * Form-side view contract for the notify-me fields. It receives change callbacks for first name,
 * last name and email and click callbacks for the privacy policy, and it has setters that attach
 * text-change listeners, a ContactFormItem and a checked-change listener for the privacy checkbox.
 */
package app.notifyme;

import android.widget.CompoundButton;

import app.mvp.TransactionBackNavigable;
import d.a.checkout.contactitem.ContactFormItem;

public interface NotifyMeFormView
  extends TransactionBackNavigable
{
  void onFirstNameChanged();
  
  void onLastNameChanged();
  
  /**
   * Only the email callback carries the new text; the name callbacks take no argument.
   */
  void onEmailChanged(String paramString);
  
  void onPrivacyPolicyClicked();
  
  void onPrivacyPolicyTitleClicked();
  
  /**
   * Takes SimpleTextWatcher's nested listener type, so one SimpleTextWatcher wrapping it can send
   * each edit as a full String.
   */
  void setFirstNameListener(SimpleTextWatcher.OnTextChangedListener paramOnTextChangedListener);
  
  void setLastNameListener(SimpleTextWatcher.OnTextChangedListener paramOnTextChangedListener);
  
  void setEmailListener(SimpleTextWatcher.OnTextChangedListener paramOnTextChangedListener);
  
  void setPrivacyListener(ContactFormItem paramContactFormItem);
  
  void setPrivacyCheckedListener(CompoundButton.OnCheckedChangeListener paramOnCheckedChangeListener);
}
