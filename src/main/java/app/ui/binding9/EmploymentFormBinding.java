/*
 * Binds an employment-information view model to a scrolling form with a progress stepper, a title,
 * a description, an employment-status dropdown, three text inputs and a continue button. The
 * parent view model is watched in slot 5 and each of its eight child view models in its own slot.
 * Whole-object notices and the optionalFieldVisibility property set dirty bits. executeBindings
 * then re-reads only the affected children, re-registers them and hands them to their components.
 * One computed visibility value controls the employer name, employer phone and job title inputs
 * together.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.cyletra.employment.EmploymentInfoViewModel;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class EmploymentFormBinding extends EmploymentFormBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ScrollView scrollView;

  /**
   * Bits: 0x1 description, 0x2 continue, 0x4 stepper, 0x8 employer name, 0x10 header, 0x20 parent
   * view model, 0x40 employer phone, 0x80 employment status, 0x100 job title, 0x200 optional field
   * visibility, 0x400 full refresh. The initial -1 is replaced by 0x400 in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public EmploymentFormBinding(DataBindingComponent bindingComponent, View root) {
    // The 9 is the number of mapped views, with index 0 being the scroll view root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // The views are mapped once, before the base constructor receives them.
  private EmploymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the base constructor's parameter order: 8 continue button, 6 employer
    // name, 7 employer phone, 4 dropdown, 5 job title, 3 description, 2 title, 1 stepper. A
    // mismatched index either throws ClassCastException or wires the wrong view to a field. The 9
    // here counts observation slots, 0 to 8.
    super(bindingComponent, root, 9,
        (ButtonComponent) bindings[8],
        (TextInputComponent) bindings[6],
        (TextInputComponent) bindings[7],
        (DropdownComponent) bindings[4],
        (TextInputComponent) bindings[5],
        (TextComponent) bindings[3],
        (TextComponent) bindings[2],
        (ProgressStepperComponent) bindings[1]);
    // The base constructor has already stored the views, so they are read back from its fields to
    // clear their tags.
    continueButton.setTag(null);
    employerName.setTag(null);
    employerPhoneNumber.setTag(null);
    employmentStatus.setTag(null);
    jobTitle.setTag(null);
    scrollView = (ScrollView) bindings[0];
    scrollView.setTag(null);
    pageDescription.setTag(null);
    pageTitle.setTag(null);
    progressStepper.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock leaves any change that arrives during binding
      // for the next pass.
      mDirtyFlags = 0;
    }
    EmploymentInfoViewModel viewModel = mViewModel;
    TextComponent.TextViewModel descriptionViewModel = null;
    ButtonComponent.ButtonViewModel.PrimaryButtonViewModel continueViewModel = null;
    ProgressStepperComponent.ViewModel progressStepperViewModel = null;
    TextInputComponent.TextInputViewModel employerNameViewModel = null;
    int viewModelInt0 = 0;
    TextComponent.TextViewModel headerViewModel = null;
    TextInputComponent.TextInputViewModel employerPhoneNumberViewModel = null;
    DropdownComponent.DropdownModel employmentStatusViewModel = null;
    TextInputComponent.TextInputViewModel jobTitleViewModel = null;
    // Every child mask holds 0x400 and 0x20, so a full refresh or a new parent re-reads all of
    // them, while a child's own bit re-reads only that child. Example: a job title notice gives
    // 0x100, and 0x100 & 0x520 is the only nonzero test, so just jobTitle is re-read,
    // re-registered and re-bound.
    if ((dirtyFlags & 0x7ffL) != 0) {

      if ((dirtyFlags & 0x421L) != 0) {
        // read viewModel.descriptionViewModel
        descriptionViewModel = viewModel != null ? viewModel.getDescriptionViewModel() : null;
        // updateRegistration moves slot 0 to the child just read; when the parent is null the slot
        // stops observing and the component later gets null.
        updateRegistration(0, descriptionViewModel);

      }
      if ((dirtyFlags & 0x422L) != 0) {
        // read viewModel.continueViewModel
        continueViewModel = viewModel != null ? viewModel.getContinueViewModel() : null;
        updateRegistration(1, continueViewModel);

      }
      if ((dirtyFlags & 0x424L) != 0) {
        // read viewModel.progressStepperViewModel
        progressStepperViewModel = viewModel != null ? viewModel.getProgressStepperViewModel() : null;
        updateRegistration(2, progressStepperViewModel);

      }
      if ((dirtyFlags & 0x428L) != 0) {
        // read viewModel.employerNameViewModel
        employerNameViewModel = viewModel != null ? viewModel.getEmployerNameViewModel() : null;
        updateRegistration(3, employerNameViewModel);

      }
      // Example: an optionalFieldVisibility notice sets 0x200. That bit matches only 0x620, so
      // computeOptionalFieldVisibility runs again without touching any child view model or
      // registration.
      if ((dirtyFlags & 0x620L) != 0) {
        // read viewModel
        viewModelInt0 = viewModel != null ? viewModel.computeOptionalFieldVisibility() : 0;

      }
      if ((dirtyFlags & 0x430L) != 0) {
        // read viewModel.headerViewModel
        headerViewModel = viewModel != null ? viewModel.getHeaderViewModel() : null;
        updateRegistration(4, headerViewModel);

      }
      if ((dirtyFlags & 0x460L) != 0) {
        // read viewModel.employerPhoneNumberViewModel
        employerPhoneNumberViewModel = viewModel != null ? viewModel.getEmployerPhoneNumberViewModel() : null;
        updateRegistration(6, employerPhoneNumberViewModel);

      }
      if ((dirtyFlags & 0x4a0L) != 0) {
        // read viewModel.employmentStatusViewModel
        employmentStatusViewModel = viewModel != null ? viewModel.getEmploymentStatusViewModel() : null;
        updateRegistration(7, employmentStatusViewModel);

      }
      if ((dirtyFlags & 0x520L) != 0) {
        // read viewModel.jobTitleViewModel
        jobTitleViewModel = viewModel != null ? viewModel.getJobTitleViewModel() : null;
        updateRegistration(8, jobTitleViewModel);

      }
    }
    // Each apply test reuses its read mask, so a component is set only in a pass where its local
    // was filled.
    if ((dirtyFlags & 0x422L) != 0) {

      continueButton.setComponentViewModel(continueViewModel);
    }
    // This pass gives the three inputs one shared visibility; the dropdown is not affected.
    if ((dirtyFlags & 0x620L) != 0) {

      employerName.setVisibility(viewModelInt0);
      employerPhoneNumber.setVisibility(viewModelInt0);
      jobTitle.setVisibility(viewModelInt0);
    }
    if ((dirtyFlags & 0x428L) != 0) {

      employerName.setComponentViewModel(employerNameViewModel);
    }
    if ((dirtyFlags & 0x460L) != 0) {

      employerPhoneNumber.setComponentViewModel(employerPhoneNumberViewModel);
    }
    if ((dirtyFlags & 0x4a0L) != 0) {

      employmentStatus.setComponentViewModel(employmentStatusViewModel);
    }
    if ((dirtyFlags & 0x520L) != 0) {

      jobTitle.setComponentViewModel(jobTitleViewModel);
    }
    if ((dirtyFlags & 0x421L) != 0) {

      pageDescription.setComponentViewModel(descriptionViewModel);
    }
    if ((dirtyFlags & 0x430L) != 0) {

      pageTitle.setComponentViewModel(headerViewModel);
    }
    if ((dirtyFlags & 0x424L) != 0) {

      progressStepper.setComponentViewModel(progressStepperViewModel);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x400 replaces all pending bits, which loses nothing because 0x400 is in every
      // mask.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids other than viewModel return false, so the caller knows this binding holds no such
    // variable.
    if (ViewIds.viewModel == variableId) {
      setViewModel((EmploymentInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(EmploymentInfoViewModel ViewModel) {
    // Slot 5 moves to the new parent before it is stored, so its notices reach onChangeViewModel.
    // Bit 0x20 then makes the next pass re-read every child and the visibility.
    updateRegistration(5, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(ViewIds.viewModel);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateRegistration calls in executeBindings and setViewModel. A true result
    // means a bit was set, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
      case 1 :
        return onChangeContinueViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
      case 2 :
        return onChangeProgressStepperViewModel((ProgressStepperComponent.ViewModel) object, fieldId);
      case 3 :
        return onChangeEmployerNameViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
      case 4 :
        return onChangeHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
      case 5 :
        return onChangeViewModel((EmploymentInfoViewModel) object, fieldId);
      case 6 :
        return onChangeEmployerPhoneNumberViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
      case 7 :
        return onChangeEmploymentStatusViewModel((DropdownComponent.DropdownModel) object, fieldId);
      case 8 :
        return onChangeJobTitleViewModel((TextInputComponent.TextInputViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDescriptionViewModel(TextComponent.TextViewModel object, int fieldId) {
    // Only a whole-object notice from a child marks it dirty; a single-property notice returns
    // false and leaves the form as it is.
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeContinueViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressStepperViewModel(ProgressStepperComponent.ViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmployerNameViewModel(TextInputComponent.TextInputViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeaderViewModel(TextComponent.TextViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(EmploymentInfoViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == ViewIds.optionalFieldVisibility) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmployerPhoneNumberViewModel(TextInputComponent.TextInputViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmploymentStatusViewModel(DropdownComponent.DropdownModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeJobTitleViewModel(TextInputComponent.TextInputViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
}
