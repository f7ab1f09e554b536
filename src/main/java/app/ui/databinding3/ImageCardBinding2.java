/*
 * Binds a ViewModelBrick to a FrameLayout container and an ImageComponentLegacy inside it. The
 * brick's component view model supplies the container's size, background and padding. The same
 * object, cast to ImageComponentLegacy.ImageViewModel, gives the image its click handler and
 * shadow flag. Dirty bits from setVariable, onFieldChange and invalidateAll decide which adapter
 * groups executeBindings reruns, and a showShadow change by itself reruns only the corner style
 * step. Slots 0, 1 and 2 watch the brick, the component view model and the image view model.
 */
package app.ui.databinding3;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;
import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponentLegacy;
import com.eldaza.jossandmain.R;

public class ImageCardBinding2 extends ViewModelLegacyBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout mboundView0;
  private final ImageComponentLegacy mboundView1;
  private long mDirtyFlags = -1L;

  static {
    // With no includes and no id-only views, mapBindings returns just the two tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ImageCardBinding2(final DataBindingComponent bindingComponent, final View root) {
    // The 3 is the number of observable slots, matching registration ids 0 to 2.
    super(bindingComponent, root, 3);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2,
        ImageCardBinding2.sIncludes, ImageCardBinding2.sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (ImageComponentLegacy) bindings[1];
    mboundView1.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ViewModelBrick viewModel = mViewModel;
    ComponentViewModel viewModelApplyPaddings = null;
    int viewModelContainerHeight = 0;
    Padding commonAttrsPadding = null;
    int viewModelContainerWidth = 0;
    boolean iViewModelShowShadow2 = false;
    TextColor viewModelApplyBackgroundColor = null;
    UIComponentCommonAttrs viewModelCommonAttrs = null;
    ComponentViewModel iViewModel = null;
    ImageComponentLegacy.ImageViewModel androidTestingImageViewModel = null;
    // 0x1f covers every bit. 0x10 is the initial bit, and only invalidateAll sets it.
    final long sign = dirtyFlags & 0x1fL;
    if (sign != 0L) {
      if (viewModel != null) {
        iViewModel = viewModel.getComponentViewModel();
      }
      // Re-registering moves the slot 1 listener to the current component view model, and a null,
      // from a null brick, drops it.
      updateRegistration(1, iViewModel);
      // 0x13 is the brick, component view model and initial bits, so the image view model bit 0x4
      // and the showShadow bit 0x8 leave the container attributes alone.
      if ((dirtyFlags & 0x13L) != 0L) {
        if (iViewModel != null) {
          viewModelCommonAttrs = iViewModel.getCommonAttrs();
        }
        // With null attributes, the container adapters still run with 0 sizes and null padding and
        // background.
        if (viewModelCommonAttrs != null) {
          viewModelContainerWidth = viewModelCommonAttrs.getContainerWidth();
          commonAttrsPadding = viewModelCommonAttrs.getPadding();
          viewModelApplyBackgroundColor = viewModelCommonAttrs.getBackgroundColor();
          viewModelContainerHeight = viewModelCommonAttrs.getContainerHeight();
        }
      }
      if (iViewModel != null) {
        // Throws ClassCastException unless the component view model is an
        // ImageComponentLegacy.ImageViewModel or null.
        androidTestingImageViewModel = (ImageComponentLegacy.ImageViewModel) iViewModel;
      }
      // Slot 2 watches the same object as slot 1, but its notifications set 0x4 or 0x8 rather than
      // 0x2.
      updateRegistration(2, androidTestingImageViewModel);
      if (androidTestingImageViewModel != null) {
        // Stays false when there is no image view model, so the corner step below still runs, with
        // false.
        iViewModelShowShadow2 = androidTestingImageViewModel.getShowShadow();
      }
      viewModelApplyPaddings = iViewModel;
    }
    if ((0x13L & dirtyFlags) != 0x0L) {
      BindingAdaptersComponents.setHeight(mboundView0, viewModelContainerHeight);
      BindingAdaptersComponents.setWidth(mboundView0, viewModelContainerWidth);
      BindingAdaptersComponents.setBackgroundAttr(mboundView0, viewModelApplyBackgroundColor);
      BindingAdaptersComponents.setPaddings(mboundView0, commonAttrsPadding);
      // The image receives the component view model only together with the container attributes,
      // not on a 0x4 or 0x8 change by itself.
      BindingAdaptersComponents.bindComponentViewModel(mboundView1, viewModelApplyPaddings);
    }
    // 0x17 adds the image view model bit 0x4 to 0x13, so a whole-model change rebinds the click
    // handler but a showShadow-only change does not.
    if ((dirtyFlags & 0x17L) != 0x0L) {
      BindingAdaptersComponents.setClickHandler(mboundView1, androidTestingImageViewModel);
    }
    if (sign != 0L) {
      // This step runs on any bit. For example, a showShadow notification sets 0x8, and since 0x8
      // & 0x13 and 0x8 & 0x17 are both 0, only this call runs, with the freshly read flag.
      BindingAdaptersComponents.applyCornerStyleIfTrue(mboundView1, iViewModelShowShadow2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flags count, because it holds no included binding.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value. 0x10 falls inside every mask in executeBindings, so the next pass is
      // a full bind.
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // Dirty bits: 0x1 view model, 0x2 component view model, 0x4 image view model, 0x8 showShadow.
  @Override
  public boolean onFieldChange(final int n, final Object o, final int id) {
    switch (n) {
      case 0: {
        final ViewModelBrick viewModelBrick = (ViewModelBrick) o;
        if (id != ViewIds._all) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 1: {
        final ComponentViewModel componentViewModel = (ComponentViewModel) o;
        if (id != ViewIds._all) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 2: {
        final ImageComponentLegacy.ImageViewModel imageViewModel =
            (ImageComponentLegacy.ImageViewModel) o;
        // _all is checked first, so a whole-model notification sets 0x4 and never 0x8. Only a
        // showShadow notification sets 0x8, and other ids return false.
        if (id == ViewIds._all) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        if (id != ViewIds.showShadow) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(final int n, final Object o) {
    final boolean b = true;
    // Any id other than ViewIds.viewModel returns false with no state change.
    if (ViewIds.viewModel == n) {
      final ViewModelBrick viewModel = (ViewModelBrick) o;
      // The new brick is registered on slot 0 before it is stored, so its later _all notifications
      // set bit 0x1.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(ViewIds.viewModel);
      this.requestRebind();
    } else {
      return false;
    }
    return b;
  }
}
