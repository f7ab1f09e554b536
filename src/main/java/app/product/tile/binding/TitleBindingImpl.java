/*
 * Binds the header text of a ProductHeaderViewModel's data model into the title view. A two-bit
 * mask tracks work: bit 0x1 for a new view model or an all-properties change, and bit 0x2 for
 * invalidateAll. Any set bit rereads and rewrites the title. Notifications for individual
 * properties are ignored, so the title refreshes only on BR._all, setVariable or invalidateAll.
 */
package app.product.tile.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.recentlyviewed.item.ProductHeaderViewModel;
import app.recentlyviewed.model.HeaderViewModel;

import com.eldaza.jossandmain.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBindingImpl extends TitleBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: slot 0 is the root LinearLayout and slot 1 is the
    // title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    ProductHeaderViewModel viewModel = mViewModel;
    // viewModel.dataModel.title
    String viewModelDataModelTitle = null;

    // The data model must be a HeaderViewModel, or the cast throws ClassCastException. A null view
    // model leaves the title text null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.dataModel.header
          viewModelDataModelTitle = ((HeaderViewModel) viewModel.getDataModel()).getHeader();
        }
    }
        if ((dirtyFlags & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.title, viewModelDataModelTitle);
        }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces every pending bit with 0x2, which is still covered by the 0x3 mask in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeViewModel((ProductHeaderViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ProductHeaderViewModel ViewModel, int fieldId) {
      // Only BR._all sets a bit; any other property id returns false and triggers no rebind.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only BR.viewModel and returns false for other ids. It registers the new object in
    // slot 0 so its changes reach onFieldChange.
    if (BR.viewModel == variableId) {
      ProductHeaderViewModel ViewModel = (ProductHeaderViewModel) variable;
      updateRegistration(0, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
