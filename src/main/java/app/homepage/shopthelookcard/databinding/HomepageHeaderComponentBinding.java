/*
 * Keeps a FrameLayout and the HomepageHeaderComponent it contains bound to a ViewModelBrick.
 * Setters and change callbacks mark mDirtyFlags bits, 0x1 for the view model, 0x2 for its
 * component view model and 0x4 for invalidation, and request a rebind. executeBindings takes the
 * bits under a lock and, if any is set, reads viewModel, its component view model and that model's
 * common attrs. It then sizes the frame from the attrs and passes the component view model to the
 * inner view.
 */
package app.homepage.shopthelookcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory.ViewModelBrick;

public class HomepageHeaderComponentBinding extends HomepageHeaderBindingBase  {

  /**
   * No included layouts and no id-only views, so mapBindings fills only the two tagged views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final android.widget.FrameLayout mboundView0;
  private final com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderComponent mboundView1;

  public HomepageHeaderComponentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    // Yields the FrameLayout at index 0 and the header view at index 1, matching the casts below.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderComponent) bindings[1];
    this.mboundView1.setTag(null);
    // Attaches this binding to root under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones start value with 0x4 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment collapses any pending bits into 0x4, which still passes the 0x7 test.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock as the writers; a non-zero value means work is waiting.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; others return false. A wrong-typed value throws
    // ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      ViewModelBrick viewModel = (ViewModelBrick) variable;
      // Registers the view model as local field 0 so its change events arrive in onFieldChange.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Cases follow the updateRegistration slots: 0 for the view model, 1 for its component view
    // model. Only BR._all sets a bit and returns true; a named property change returns false.
    switch (localFieldId) {
      case 0 : {
        ViewModelBrick viewModel = (ViewModelBrick) variable;
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ComponentViewModel componentViewModel = (ComponentViewModel) variable;
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // One locked copy-and-clear, so changes arriving during the pass set bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewModelBrick viewModel = mViewModel;
    int viewModelComponentCommonAttrsContainerHeight = 0;
    ComponentViewModel viewModelComponentViewModel = null;
    UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs = null;
    int viewModelComponentCommonAttrsContainerWidth = 0;

    // Every bit lies in 0x7, so invalidateAll's 0x4 gives 0x4 & 0x7 = 4 and the chain is read in
    // full.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.componentViewModel
          viewModelComponentViewModel = viewModel.getComponentViewModel();
        }
        // Re-targets local field 1 at the component view model just read, null included.
        updateRegistration(1, viewModelComponentViewModel);


        if (viewModelComponentViewModel != null) {
          // read viewModel.componentViewModel.commonAttrs
          viewModelComponentViewModelCommonAttrs = viewModelComponentViewModel.getCommonAttrs();
        }


        // A null link leaves both sizes at 0 and the component view model null, and those values
        // are still applied below.
        if (viewModelComponentViewModelCommonAttrs != null) {
          // read viewModel.componentViewModel.commonAttrs.containerHeight
          viewModelComponentCommonAttrsContainerHeight = viewModelComponentViewModelCommonAttrs.getContainerHeight();
          // read viewModel.componentViewModel.commonAttrs.containerWidth
          viewModelComponentCommonAttrsContainerWidth = viewModelComponentViewModelCommonAttrs.getContainerWidth();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdaptersComponents.setHeightResource(this.mboundView0, viewModelComponentCommonAttrsContainerHeight);
      BindingAdaptersComponents.setWidthResource(this.mboundView0, viewModelComponentCommonAttrsContainerWidth);
      BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelComponentViewModel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.componentViewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
