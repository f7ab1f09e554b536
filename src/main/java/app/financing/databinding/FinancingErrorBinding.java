/*
 * Binds the financing error layout to an ErrorViewModel: the title, message and continue button
 * each receive a component view model read from it. setViewModel and the onChange handlers set
 * bits in mDirtyFlags_. executeBindings takes a snapshot of those bits, re-reads only the getters
 * whose bits are set, re-registers the returned observables and passes them to
 * BindingAdaptersComponents.bindComponentViewModel. Bits 0 to 2 belong to the title, message and
 * button sub-models, bit 3 to the view model and bit 4 to a full rebind, and every flag access
 * happens under synchronized(this).
 */
package app.financing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.databinding25.BindingVariables;
import app.databinding25.FinancingIds;
import app.financing.error2.ErrorViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class FinancingErrorBinding extends FinancingErrorBindingBase  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // The continue card has an id but no binding expression, so it is found by id and placed in
      // slot 4.
      sViewsWithIds.put(FinancingIds.financing_error_continue_card, 4);
  }
  // views
  private final ConstraintLayout mboundView0;

  public FinancingErrorBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root layout, 1 to 3 the bound views by tag index, and 4 the id-only
    // card.
    this(bindingComponent, root, FinancingErrorBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
    private FinancingErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the count of observed local fields, ids 0 to 3. The views are passed in the base
      // constructor's parameter order, which differs from slot order.
      super(bindingComponent, root, 4
      , (ButtonComponent) bindings[1]
      , (FrameLayout) bindings[4]
      , (TextComponent) bindings[3]
      , (TextComponent) bindings[2]
      );
    this.financingContinueButton.setTag(null);
    this.financingErrorMessage.setTag(null);
    this.financingErrorTitle.setTag(null);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets only the rebind-all bit, so the first pass reads every getter and binds nulls while no
    // view model is set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags_;
      // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for a
      // later pass.
      mDirtyFlags_ = 0;
    }
    // localize variables for thread safety
    TextComponent.TextViewModel viewModelMessageViewModel = null;
    ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueButtonViewModel = null;
    TextComponent.TextViewModel viewModelTitleViewModel = null;
    ErrorViewModel viewModel = mViewModel;

    // Example: if only the message sub-model fires, dirtyFlags is 0x2; it matches 0x1a but neither
    // 0x1c nor 0x19, so only getErrorMessage is re-read and only financingErrorMessage is rebound.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelMessageViewModel = viewModel.getErrorMessage();
                }
                // Registration id 1 ties this object to case 1 of onFieldChange; a null value
                // stops observation for that id.
                updateRegistration(1, viewModelMessageViewModel);
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelContinueButtonViewModel = viewModel.getContinueButton();
                }
                updateRegistration(2, viewModelContinueButtonViewModel);
        }

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelTitleViewModel = viewModel.getErrorTitle();
                }
                updateRegistration(0, viewModelTitleViewModel);
        }
    }

    if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.financingContinueButton, viewModelContinueButtonViewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.financingErrorMessage, viewModelMessageViewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.financingErrorTitle, viewModelTitleViewModel);
    }
  }

  /**
   * @return true if the binding has any pending updates, false otherwise.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags_ != 0;
    }
  }
  /**
   * Marks all binding expressions as dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is contained in all three masks, so this single bit rebinds every view.
      mDirtyFlags_ = 0x10L;
    }
    requestRebind();
  }

  /**
   * Marks the bindings that depend on the changed observable as dirty.
   *
   * @return true if the change affects this binding.
   */
  @Override
  public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
    // The source ids are 0 title, 1 message, 2 button and 3 view model, matching the ids used in
    // updateRegistration; unknown ids return false.
    switch (sourceId) {
      case 0 : {
        return onChangeTitle( (TextComponent.TextViewModel) observable, fieldId);
      }
      case 1 : {
        return onChangeMessage( (TextComponent.TextViewModel) observable, fieldId);
      }
      case 2 : {
        return onChangeContinueButton( (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) observable, fieldId);
      }
      case 3 : {
        return onChangeViewModel( (ErrorViewModel) observable, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeTitle(TextComponent.TextViewModel titleViewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags_ |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessage(TextComponent.TextViewModel messageViewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags_ |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContinueButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel continueButtonViewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags_ |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only a whole-object notification on the view model is handled; property-level notifications
   * from ErrorViewModel return false and cause no rebind.
   */
  private boolean onChangeViewModel(ErrorViewModel ViewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags_ |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets the given variable to the given value.
   *
   * @param variableId The unique id of the variable. Must be a BR id.
   * @param value The Java object to set to the given variable.
   * @return true if the variable exists and value was set. False otherwise.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Only BindingVariables.viewModel is accepted; a value that is not an ErrorViewModel fails the
    // cast, and other ids return false.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ErrorViewModel) value);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(ErrorViewModel ViewModel) {
    // Moves observation from the previous view model to this one, or drops it for null, before the
    // field is replaced.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in all three masks, so the next pass re-reads every getter from the new model.
      mDirtyFlags_ |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  // dirtyFlags
  private  long mDirtyFlags_ = 0xffff_ffff_ffff_ffffL;
}
