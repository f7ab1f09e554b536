/*
 * Binds a BannerItem to an AdBannerComponent, which is the layout's only mapped view. Two observed
 * slots work together: slot 0 watches the BannerItem passed to setVariable, and slot 1 watches the
 * AdBannerViewModel that executeBindings builds from it. A change in either slot sets bits in
 * mDirtyFlags under the object's lock. The library's rebind then calls executeBindings, which
 * takes and clears the flags, rebuilds the component model and hands it to
 * BindingAdaptersComponents.
 */
package app.databinding15;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.adbanner.AdBannerComponent;
import com.eldaza.component.common.adbanner.AdBannerComponent.AdBannerViewModel;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources5.BindingVariableIds;
import app.registry.manage.view.BannerItem;

public class AdBannerBinding extends BannerBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = null;
  /**
   * Bit 1 means the BannerItem changed, bit 2 means its component model changed and bit 4 means a
   * full rebind; starting at -1 marks everything dirty before the constructor runs.
   */
  private long mDirtyFlags = -1;
  private final AdBannerComponent mboundView0;

  public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    // One view is mapped, and index 0 holds the AdBannerComponent.
    Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
    this.mboundView0 = (AdBannerComponent) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any earlier bits are replaced, but bit 4 alone still
      // passes the mask of 7 in executeBindings.
      this.mDirtyFlags = 4;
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
    BannerItem viewModel = (BannerItem) variable;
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
        return onChangeViewModel((BannerItem) object, fieldId);
      case 1:
        return onChangeViewModelAdBannerComponentBannerItemViewModel((AdBannerViewModel) object,
            fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModel(BannerItem modelBannerItem, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    } else if (fieldId != BindingVariableIds.adBannerComponentViewModel) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      return true;
    }
  }

  private boolean onChangeViewModelAdBannerComponentBannerItemViewModel(
      AdBannerViewModel adBannerComponentBannerItemViewModel, int fieldId) {
    if (fieldId != BindingVariableIds._all) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags |= 2;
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
    BannerItem viewModel = this.mViewModel;
    AdBannerViewModel adBannerComponentBannerItemViewModel = null;
    if ((dirtyFlags & 7) != 0) {
      if (viewModel != null) {
        // A new component model is built on every dirty rebind; re-registering slot 1 moves the
        // listener to it, so its later whole-object changes set bit 2.
        adBannerComponentBannerItemViewModel = viewModel.buildBannerComponent();
      } else {
        adBannerComponentBannerItemViewModel = null;
      }
      updateRegistration(1, adBannerComponentBannerItemViewModel);
    }
    if ((dirtyFlags & 7) != 0) {
      BindingAdaptersComponents.bindComponentViewModel(this.mboundView0,
          adBannerComponentBannerItemViewModel);
    }
  }
}
