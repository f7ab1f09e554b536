/*
 * Binds a SubheaderItem's subheader string to the text component inside the container. setVariable
 * and the change callback only set bits in mDirtyFlags and request a rebind; executeBindings reads
 * and clears them and then sets the text. Bit 0x1 means the item was replaced or reported a whole
 * change, 0x2 means a full refresh.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.res.ViewIds;
import browse.filter.ui.SubheaderItem;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class FilterOptionSubheaderBindingImpl extends FilterOptionSubheaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // variables
  private long mDirtyFlags = -1;
  public FilterOptionSubheaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the 2 bound views in order: index 0 is the container, which is also the
    // root, and index 1 the text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FilterOptionSubheaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, holding the SubheaderItem.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (TextComponent) bindings[1]
        );
    this.filterOptionSubheaderContainer.setTag(null);
    this.optionSubheaderFilter.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewIds.viewModel == variableId) {
      // Registering in slot 0 ties the item's notifications to onFieldChange case 0.
      updateRegistration(0, (SubheaderItem) variable);
      this.mViewModel = (SubheaderItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      // Full-refresh bit; executeBindings treats it like 0x1 through the shared 0x3 mask.
      mDirtyFlags = 0x2L;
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
        return onChangeViewModel((SubheaderItem) object, fieldId);
    }
    return false;
  }


  private boolean onChangeViewModel(SubheaderItem object, int fieldId) {
    // Only an all-properties notification marks the text stale; a change to one named property
    // returns false and is ignored.
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    java.lang.String viewModelSubheader = null;
    SubheaderItem viewModel = mViewModel;
    // With no item the subheader stays null and null is passed to the text view, so earlier text
    // is not kept.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      viewModelSubheader = viewModel.getSubheader();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.optionSubheaderFilter, viewModelSubheader);
    }
  }
}
