/*
 * Declares the fifteen view references of a financing confirmation layout and the
 * FinancingPrintViewModel field that a subclass fills. The views include an accept button, an
 * acceptance checkbox with its text, print and select-another-plan action texts, disclosure and
 * suggested-payment texts, and a scroll view. The constructor only stores the views it is handed.
 * Concrete subclasses bind them by implementing setViewModel and the ViewDataBinding callbacks.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import d.a.h.b.a.listeners.FinancingPrintViewModel;

public abstract class CitiConfirmationBinding extends ViewDataBinding {
  public final ButtonComponent acceptButton;

  public final CheckBox acceptanceCheckbox;

  public final TextComponent acceptanceCheckboxText;

  public final View bottomSpace;

  public final ImageComponent cardImage;

  public final ConstraintLayout citiConfirmationRoot;

  public final TextComponent deviceRequirements;

  public final ActionTextComponent printActionText;

  public final TextComponent promotionalDisclosureText;

  public final TextComponent promotionalDisclosureTitle;

  public final ScrollView scrollView;

  public final ActionTextComponent selectAnotherPlan;

  public final TextComponent suggestedPaymentsText;

  public final TextComponent suggestedPaymentsTitle;

  public final TextComponent title;

  /**
   * Null until assigned; it is not final because the model can be replaced after construction.
   */
  public FinancingPrintViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable slots a
   * subclass can register; each view arrives already found in the inflated layout and is stored as
   * given.
   */
  public CitiConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonComponent acceptButton, CheckBox acceptanceCheckbox,
      TextComponent acceptanceCheckboxText, View bottomSpace, ImageComponent cardImage,
      ConstraintLayout citiConfirmationRoot, TextComponent deviceRequirements,
      ActionTextComponent printActionText, TextComponent promotionalDisclosureText,
      TextComponent promotionalDisclosureTitle, ScrollView scrollView,
      ActionTextComponent selectAnotherPlan, TextComponent suggestedPaymentsText,
      TextComponent suggestedPaymentsTitle, TextComponent title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.acceptanceCheckbox = acceptanceCheckbox;
    this.acceptanceCheckboxText = acceptanceCheckboxText;
    this.bottomSpace = bottomSpace;
    this.cardImage = cardImage;
    this.citiConfirmationRoot = citiConfirmationRoot;
    this.deviceRequirements = deviceRequirements;
    this.printActionText = printActionText;
    this.promotionalDisclosureText = promotionalDisclosureText;
    this.promotionalDisclosureTitle = promotionalDisclosureTitle;
    this.scrollView = scrollView;
    this.selectAnotherPlan = selectAnotherPlan;
    this.suggestedPaymentsText = suggestedPaymentsText;
    this.suggestedPaymentsTitle = suggestedPaymentsTitle;
    this.title = title;
  }

  public abstract void setViewModel(FinancingPrintViewModel viewModel);
}
