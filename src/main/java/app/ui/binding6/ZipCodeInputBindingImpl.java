/*
 * Binds a ZipCodeItem to a row with a text input and an update button, each driven by a component
 * view model the item creates. The item is observed in slot 1, the button model in slot 0 and the
 * input model in slot 2; their changes set bits 0x2, 0x1 and 0x4, and invalidateAll sets 0x8.
 * executeBindings clears the bits, rebuilds or reuses each component model and hands it to
 * BindingAdaptersComponents.bindComponentViewModel.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.res.ViewIds;
import browse.filter.ui.ZipCodeItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class ZipCodeInputBindingImpl extends ZipCodeInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout mboundView0;
  private final TextInputComponent mboundView1;
  private final ButtonComponent mboundView2;
  // variables
  private long mDirtyFlags = -1;
  /**
   * Cached input model, reused while only it reports changes; nulled when the item reports
   * zipCodeInputViewModel so the next pass calls createZipInput.
   */
  private TextInputComponent.TextInputViewModel mZipCodeInputViewModel;
  public ZipCodeInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ZipCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable slots and no views passed up; the three views go into the private fields below.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputComponent) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ButtonComponent) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewIds.viewModel == variableId) {
      updateRegistration(1, (ZipCodeItem) variable);
      this.mViewModel = (ZipCodeItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUpdateButton((ButtonComponent.ButtonViewModel) object, fieldId);
      case 1 :
        return onChangeViewModel((ZipCodeItem) object, fieldId);
      case 2 :
        return onChangeViewModelZipCodeInput((TextInputComponent.TextInputViewModel) object, fieldId);
    }
    return false;
  }


  private boolean onChangeViewModelUpdateButton(ButtonComponent.ButtonViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        // Any button model change sets 0x1, which makes executeBindings call createUpdateButton
        // again, as the button model is never cached.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(ZipCodeItem object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == ViewIds.zipCodeInputViewModel) {
      synchronized(this) {
        mZipCodeInputViewModel = null;
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == ViewIds.updateButtonViewModel) {
      // No cache reset is needed here because the button model is never cached; bit 0x1 alone
      // leads to createUpdateButton.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelZipCodeInput(TextInputComponent.TextInputViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  // This method is the only place where the binding expressions against the variables
  // are evaluated. Everything else will only pass on the local variates.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // variables
    TextInputComponent.TextInputViewModel viewModelZipCodeInputViewModel = null;
    ButtonComponent.ButtonViewModel viewModelUpdateButtonViewModel;
    ZipCodeItem viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xb is button, item or full refresh. Example: flags 0x4 alone skip this and leave the
      // local null, but the button view is then not written either, since 0x4 & 0xb == 0.
      if ((dirtyFlags & 0xbL) != 0) {
        viewModelUpdateButtonViewModel = ((viewModel != null) ? viewModel.createUpdateButton() : null);
        updateRegistration(0, viewModelUpdateButtonViewModel);
      }
      else {
        viewModelUpdateButtonViewModel = null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // Example: flags 0x4 from the input model itself reuse the cache; flags 0x2 or 0x8 hit 0xa
        // and call createZipInput.
        if ((dirtyFlags & 0xaL) == 0 && mZipCodeInputViewModel != null) {
          viewModelZipCodeInputViewModel = mZipCodeInputViewModel;
        }
        else if (viewModel != null) {
          viewModelZipCodeInputViewModel = viewModel.createZipInput();
        }
        mZipCodeInputViewModel = viewModelZipCodeInputViewModel;
        // Re-registering slot 2 moves the listener to the current input model, or drops it when
        // null.
        updateRegistration(2, viewModelZipCodeInputViewModel);
      }
    }
    else {
      viewModelUpdateButtonViewModel = null;
    }
    // Each view is written only under its own mask, so a button change leaves the input view's
    // model untouched.
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelZipCodeInputViewModel);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelUpdateButtonViewModel);
    }
  }
}
