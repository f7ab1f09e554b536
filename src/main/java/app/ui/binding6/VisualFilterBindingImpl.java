/*
 * Shows the visual-aid image of a filter category by passing its id to
 * WFSimpleDraweeViewBindings.setIreId. The EmptyItem is observed in slot 0; a whole change sets
 * bit 0x1, an imageIreId change sets 0x2 and invalidateAll sets 0x4, and executeBindings rebinds
 * the image when any of these is set.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding26.base.BaseViewModel;
import app.ui.res.ViewIds;
import browse.filter.ui.EmptyItem;
import search.filter.model.FilterCategory;
import bindingadapters.WFSimpleDraweeViewBindings;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class VisualFilterBindingImpl extends VisualFilterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // variables
  private long mDirtyFlags = -1;
  public VisualFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The layout has a single bound view, taken straight from index 0 of the mapped array, so no
    // private constructor is needed.
    super(bindingComponent, root, 1
        , (WFSimpleDraweeView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
    this.visualFilterImg.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewIds.viewModel == variableId) {
      updateRegistration(0, (EmptyItem) variable);
      this.mViewModel = (EmptyItem) variable;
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
      mDirtyFlags = 0x4L;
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
        return onChangeViewModel((EmptyItem) object, fieldId);
    }
    return false;
  }


  private boolean onChangeViewModel(EmptyItem object, int fieldId) {
    if (fieldId == ViewIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == ViewIds.imageIreId) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    java.lang.String viewModelVisualAidIreId = null;
    // Read as BaseViewModel; the data model is then cast to FilterCategory, so any other data
    // model type throws ClassCastException.
    BaseViewModel viewModel = mViewModel;
    // 0x7 covers all three bits; with no model the id stays null and setIreId receives null.
    if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
      viewModelVisualAidIreId = ((FilterCategory) viewModel.getDataModel()).getVisualAidIreId();
    }
    if ((dirtyFlags & 0x7L) != 0) {
      WFSimpleDraweeViewBindings.setIreId(this.visualFilterImg, viewModelVisualAidIreId);
    }
  }
}
