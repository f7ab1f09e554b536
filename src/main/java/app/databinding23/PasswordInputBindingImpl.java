/*
 * Binds a PasswordViewModel both ways to a password field. Model properties drive the field's
 * text, selection, input type, focus listener, error state and show/hide toggle, while typed text
 * flows back through an inverse binding listener into updatePassword. Each observed property maps
 * to one bit in mDirtyFlags. executeBindings reads only the properties whose bits are set, then
 * writes each view whose mask matches. Most masks combine 0x400 (full invalidation) and 0x1 (model
 * replaced or _all notified) with a single property bit.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFTextInputLayout;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.EditTextBindings;
import ui.components.ids.ViewIds;
import app.login.viewmodel.FocusChangeListener;
import app.login.viewmodel.PasswordViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

public class PasswordInputBindingImpl extends PasswordInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  /**
   * Bits: 0x1 model/_all, 0x2 errorEnabled, 0x4 errorMessage, 0x8 focusChangeListener, 0x10
   * inputType, 0x20 passwordText, 0x40 passwordSelectionIndex, 0x80 showHideListener, 0x100
   * showHideText, 0x200 errorVisibility, 0x400 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public PasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five views: index 0 is the root layout, 1 the input layout, 2 the edit field, 3 the
    // show/hide button and 4 the error text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (WFTextView) bindings[3], (WFTextInputEditText) bindings[2],
        (WFTextInputLayout) bindings[1], (WFTextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.showHideButton.setTag(null);
    this.textInputField.setTag(null);
    this.textInputLayout.setTag(null);
    this.textinputError.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Only 0x400 is set, yet every mask in executeBindings contains it, so a full invalidation
        // rewrites all views and also installs the inverse text watcher.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = false;
    if (ViewIds.viewModel == variableId) {
      PasswordViewModel viewModel = (PasswordViewModel) variable;
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(ViewIds.viewModel);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PasswordViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Unlisted ids return false and cause no rebind.
   */
  private boolean onChangeViewModel(PasswordViewModel object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == ViewIds.errorEnabled) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == ViewIds.errorMessage) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == ViewIds.focusChangeListener) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == ViewIds.inputType) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == ViewIds.passwordText) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == ViewIds.passwordSelectionIndex) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == ViewIds.showHideListener) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == ViewIds.showHideText) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == ViewIds.errorVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared atomically; notifications arriving mid-pass set new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FocusChangeListener viewModelFocusChangeListener = null;
    java.lang.String viewModelErrorMessage = null;
    java.lang.String viewModelPasswordText = null;
    boolean viewModelIsErrorEnabled = false;
    java.lang.String viewModelShowHideText = null;
    PasswordViewModel viewModel = mViewModel;
    int viewModelTextModelValueLength = 0;
    int viewModelErrorVisibility = 0;
    int viewModelPasswordInputTypeRef = 0;
    android.view.View.OnClickListener viewModelShowHideClickListener = null;

    // 0x7ff is the union of all eleven bits.
    if ((dirtyFlags & 0x7ffL) != 0) {
      if ((dirtyFlags & 0x481L) != 0) {
        if (viewModel != null) {
          // read viewModel::togglePasswordVisibility
          viewModelShowHideClickListener = new android.view.View.OnClickListener() {
              @Override
              public void onClick(android.view.View arg0) {
                viewModel.togglePasswordVisibility(arg0);
              }
          };
        }
      }
      if ((dirtyFlags & 0x601L) != 0) {
        if (viewModel != null) {
          // read viewModel.errorVisibility
          viewModelErrorVisibility = viewModel.getErrorVisibility();
        }
      }
      if ((dirtyFlags & 0x441L) != 0) {
        if (viewModel != null) {
          // read viewModel.passwordText.length
          viewModelTextModelValueLength = viewModel.getPasswordText().length();
        }
      }
      if ((dirtyFlags & 0x405L) != 0) {
        if (viewModel != null) {
          // read viewModel.errorText
          viewModelErrorMessage = viewModel.getErrorText();
        }
      }
      if ((dirtyFlags & 0x409L) != 0) {
        if (viewModel != null) {
          // read new FocusChangeListener(viewModel)
          viewModelFocusChangeListener = new FocusChangeListener(viewModel);
        }
      }
      if ((dirtyFlags & 0x501L) != 0) {
        if (viewModel != null) {
          // read viewModel.showHideText
          viewModelShowHideText = viewModel.getShowHideText();
        }
      }
      if ((dirtyFlags & 0x411L) != 0) {
        if (viewModel != null) {
          // read viewModel.passwordInputType.ref
          viewModelPasswordInputTypeRef = viewModel.getPasswordInputTypeRef();
        }
      }
      if ((dirtyFlags & 0x421L) != 0) {
        if (viewModel != null) {
          // read viewModel.passwordText
          viewModelPasswordText = viewModel.getPasswordText();
        }
      }
      if ((dirtyFlags & 0x403L) != 0) {
        if (viewModel != null) {
          // read viewModel.isErrorEnabled
          viewModelIsErrorEnabled = viewModel.isErrorEnabled();
        }
      }
    }
    if ((dirtyFlags & 0x481L) != 0) {
      // Null when no model is bound.
      this.showHideButton.setOnClickListener(viewModelShowHideClickListener);
    }
    if ((dirtyFlags & 0x501L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showHideButton, viewModelShowHideText);
    }
    if ((dirtyFlags & 0x409L) != 0) {
      BindingAdaptersComponents.setFocusChangeListener(this.textInputField, viewModelFocusChangeListener);
    }
    if ((dirtyFlags & 0x411L) != 0) {
      // api target 3
      if (ViewDataBinding.SDK_INT >= 3) this.textInputField.setInputType(viewModelPasswordInputTypeRef);
    }
    if ((dirtyFlags & 0x421L) != 0) {
      // Runs before the selection step below, so a text write does not come after the cursor has
      // been placed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputField, viewModelPasswordText);
    }
    // 0x401: only a new model or a full invalidation attaches the watcher; single-property
    // notifications never attach it again.
    if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
      // hand the edit text to the view model
      viewModel.attachTextWatcher(this.textInputField);
    }
    if ((dirtyFlags & 0x441L) != 0) {
      EditTextBindings.setSelectionClamped(this.textInputField, viewModelTextModelValueLength);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // Installed only on full invalidation (0x400), such as the pass scheduled by the
      // constructor.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputField, null, null, null, textInputFieldTextAttrChanged);
    }
    if ((dirtyFlags & 0x403L) != 0) {
      this.textInputLayout.setErrorEnabled(viewModelIsErrorEnabled);
    }
    // The same string goes to the input layout's own error and to the separate error text view.
    if ((dirtyFlags & 0x405L) != 0) {
      this.textInputLayout.setError(viewModelErrorMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textinputError, viewModelErrorMessage);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      // The value is used as read; without a model it stays 0, View.VISIBLE.
      this.textinputError.setVisibility(viewModelErrorVisibility);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // pushes text typed into textInputField back to the view model
  private androidx.databinding.InverseBindingListener textInputFieldTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the field's current text as a String on each change; when no model is bound, the
          // text is dropped.
          java.lang.String textInputFieldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PasswordInputBindingImpl.this.textInputField);
          PasswordViewModel viewModel = mViewModel;
          if (viewModel != null) {
              viewModel.updatePassword(textInputFieldText);
          }
      }
  };
}
