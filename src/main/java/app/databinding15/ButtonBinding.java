/*
 * Binds an EmptyDataItem to a single WFButton so that the button uses the item's click listener.
 * The button is the only mapped view and is passed straight to the base class. setVariable and
 * whole-object changes mark bit 1, and invalidateAll marks bit 2. executeBindings clears the flags
 * and reapplies the listener when either bit is set.
 */
package app.databinding15;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;

import app.resources5.BindingVariableIds;
import app.registry.manage.view.EmptyDataItem;

public class ButtonBinding extends ButtonBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  /**
   * Starting at -1 marks all bits dirty until the constructor's invalidateAll sets just bit 2.
   */
  private long mDirtyFlags = -1;

  public ButtonBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1,
        (WFButton) mapBindings(bindingComponent, root, 1, includes, viewsWithIds)[0]);
    this.button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingVariableIds.viewModel != variableId) {
      return false;
    }
    EmptyDataItem viewModel = (EmptyDataItem) variable;
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((EmptyDataItem) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModel(EmptyDataItem emptyDataItem, int fieldId) {
    // Property-level notifications are ignored; only a change to the whole item marks bit 1.
    if (fieldId != BindingVariableIds._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    android.view.View.OnClickListener aViewModelOnClickListener = null;
    EmptyDataItem viewModel = this.mViewModel;
    // With a null item the listener stays null, so a dirty rebind removes any listener the button
    // had.
    if (((dirtyFlags & 3) != 0) && viewModel != null) {
      aViewModelOnClickListener = viewModel.getOnClickListener();
    }
    if ((dirtyFlags & 3) != 0) {
      this.button.setOnClickListener(aViewModelOnClickListener);
    }
  }
}
