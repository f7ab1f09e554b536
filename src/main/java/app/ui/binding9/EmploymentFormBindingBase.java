/*
 * Abstract base for the employment form binding. It holds the eight form views as public final
 * fields, set once from the subclass constructor, plus the bound view model, and leaves
 * setViewModel to the subclass.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cyletra.employment.EmploymentInfoViewModel;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class EmploymentFormBindingBase extends ViewDataBinding {
  public final ButtonComponent continueButton;
  public final TextInputComponent employerName;
  public final TextInputComponent employerPhoneNumber;
  public final DropdownComponent employmentStatus;
  public final TextInputComponent jobTitle;
  public final TextComponent pageDescription;
  public final TextComponent pageTitle;
  public final ProgressStepperComponent progressStepper;
  /**
   * Not final: the subclass's setViewModel replaces it, and executeBindings reads it on each pass.
   */
  public EmploymentInfoViewModel mViewModel;
  /**
   * Stores the view references right after ViewDataBinding has taken the root and the slot count,
   * so the fields are ready before the subclass constructor clears their tags.
   */
  public EmploymentFormBindingBase(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ButtonComponent continueButton,
      TextInputComponent employerName,
      TextInputComponent employerPhoneNumber,
      DropdownComponent employmentStatus,
      TextInputComponent jobTitle,
      TextComponent pageDescription,
      TextComponent pageTitle,
      ProgressStepperComponent progressStepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.employerName = employerName;
    this.employerPhoneNumber = employerPhoneNumber;
    this.employmentStatus = employmentStatus;
    this.jobTitle = jobTitle;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.progressStepper = progressStepper;
  }

  public abstract void setViewModel(EmploymentInfoViewModel viewModel);
}
