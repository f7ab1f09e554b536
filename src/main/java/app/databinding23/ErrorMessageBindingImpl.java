/*
 * Shows an ErrorMessageViewModel's message in a WFTextView inside a FrameLayout, and hides that
 * text view while the message is empty. Property notifications from the view model set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the message once or twice,
 * depending on which bits are set, and writes the text and the visibility.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import ui.components.ids.ViewIds;
import app.login.viewmodel.ErrorMessageViewModel;

public class ErrorMessageBindingImpl extends ErrorMessageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  private final WFTextView mboundView1;

  /**
   * Bits: 0x1 view model replaced or _all notified, 0x2 errorMessage, 0x4 errorVisibility, 0x8
   * full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two views are mapped, but only the view model fills an observed slot, hence the local field
    // count of 1 below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ErrorMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (WFTextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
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
    // Returns false for any id other than viewModel, telling the caller that the variable is not
    // part of this layout.
    boolean variableSet = false;
    if (ViewIds.viewModel == variableId) {
      ErrorMessageViewModel viewModel = (ErrorMessageViewModel) variable;
      // Moves slot 0's observation to the new model so that its property notifications arrive in
      // onChangeViewModel.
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
        return onChangeViewModel((ErrorMessageViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(ErrorMessageViewModel object, int fieldId) {
    // Each recognised id sets its own bit and returns true, so the base class schedules a rebind;
    // other ids are dropped.
    if (fieldId == ViewIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == ViewIds.errorMessage) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == ViewIds.errorVisibility) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step, so changes made during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelErrorMessage = null;
    // Defaults to 0 (View.VISIBLE) and only ever changes to GONE. For example, a message of "" has
    // length 0 and gives GONE, while "Wrong" has length 5 and stays visible.
    int viewModelErrorVisibility = 0;
    ErrorMessageViewModel viewModel = mViewModel;
    int viewModelTextModelValueLength = 0;

    // 0xf covers every bit, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xb = 0x8 | 0x2 | 0x1: the text is re-read for a new model, a message change or a full
      // invalidation, but not for errorVisibility alone.
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
          // read viewModel.errorMessage
          viewModelErrorMessage = viewModel.getErrorMessage();
        }
      }
      // 0xd = 0x8 | 0x4 | 0x1. Visibility comes from the message's length; an errorVisibility
      // notification only triggers the recomputation.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.errorMessage.length
          viewModelTextModelValueLength = viewModel.getErrorMessage().length();
          // hide the error while the text is empty
          if (viewModelTextModelValueLength == 0) {
            viewModelErrorVisibility = View.GONE;
          }
        }
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // With no view model bound, the text is set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMessage);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView1.setVisibility(viewModelErrorVisibility);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

}
