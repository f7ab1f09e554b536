/*
 * Data-binding base class for the PelbeTor application form. It holds one final reference per form
 * view, each assigned once in the constructor: name, date of birth, SSN, phone and gross income
 * inputs, a consent checkbox with its text and error message, legal disclosures, submit and terms
 * buttons, a footer and a scroll view. It also holds the ApplicationViewModel that the layout
 * binds to, which a concrete subclass attaches through setViewModel.
 */
package app.financing.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

import app.financing.application.ApplicationViewModel;

public abstract class PelbeTorApplicationBinding extends ViewDataBinding {
   public final ConstraintLayout applicationCardFooter;
   /**
    * Consent checkbox that is shown alongside applicationCheckMarkText and
    * applicationCheckMarkErrorMessage.
    */
   public final CheckBox applicationCheckMark;
   public final TextComponent applicationCheckMarkErrorMessage;
   public final TextComponent applicationCheckMarkText;
   public final DatePickerComponent applicationDob;
   public final TextInputComponent applicationFirstName;
   public final TextInputComponent applicationGrossIncome;
   /**
    * Action text that pairs with the gross income input; applicationPhoneNumberAction plays the
    * same role for the phone input.
    */
   public final ActionTextComponent applicationGrossIncomeAction;
   public final TextComponent applicationHeader;
   public final TextInputComponent applicationLastName;
   public final TextComponent applicationLegalDisclosuresBody;
   public final TextComponent applicationLegalDisclosuresTitle;
   public final TextInputComponent applicationPhoneNumber;
   public final ActionTextComponent applicationPhoneNumberAction;
   public final ScrollView applicationScrollView;
   public final TextInputComponent applicationSsn;
   public final ButtonComponent applicationSubmitCta;
   public final ButtonComponent applicationTermsAndConditionsCta;
   /**
    * Stays null until assigned, and it is not final, unlike the view fields.
    */
   public ApplicationViewModel mViewModel;

   /**
    * Arguments after _localFieldCount must follow the field order exactly; swapping two views of
    * the same type would still compile but would bind the wrong view.
    */
   public PelbeTorApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout applicationCardFooter, CheckBox applicationCheckMark, TextComponent applicationCheckMarkErrorMessage, TextComponent applicationCheckMarkText, DatePickerComponent applicationDob, TextInputComponent applicationFirstName, TextInputComponent applicationGrossIncome, ActionTextComponent applicationGrossIncomeAction, TextComponent applicationHeader, TextInputComponent applicationLastName, TextComponent applicationLegalDisclosuresBody, TextComponent applicationLegalDisclosuresTitle, TextInputComponent applicationPhoneNumber, ActionTextComponent applicationPhoneNumberAction, ScrollView applicationScrollView, TextInputComponent applicationSsn, ButtonComponent applicationSubmitCta, ButtonComponent applicationTermsAndConditionsCta) {
      // The first three arguments go straight to ViewDataBinding, and every later one is stored
      // unchanged in its matching field.
      super(_bindingComponent, _root, _localFieldCount);
      this.applicationCardFooter = applicationCardFooter;
      this.applicationCheckMark = applicationCheckMark;
      this.applicationCheckMarkErrorMessage = applicationCheckMarkErrorMessage;
      this.applicationCheckMarkText = applicationCheckMarkText;
      this.applicationDob = applicationDob;
      this.applicationFirstName = applicationFirstName;
      this.applicationGrossIncome = applicationGrossIncome;
      this.applicationGrossIncomeAction = applicationGrossIncomeAction;
      this.applicationHeader = applicationHeader;
      this.applicationLastName = applicationLastName;
      this.applicationLegalDisclosuresBody = applicationLegalDisclosuresBody;
      this.applicationLegalDisclosuresTitle = applicationLegalDisclosuresTitle;
      this.applicationPhoneNumber = applicationPhoneNumber;
      this.applicationPhoneNumberAction = applicationPhoneNumberAction;
      this.applicationScrollView = applicationScrollView;
      this.applicationSsn = applicationSsn;
      this.applicationSubmitCta = applicationSubmitCta;
      this.applicationTermsAndConditionsCta = applicationTermsAndConditionsCta;
   }

   /**
    * Abstract, so each concrete binding decides how the view model is stored and pushed to the
    * views.
    */
   public abstract void setViewModel(ApplicationViewModel viewModel);
}
