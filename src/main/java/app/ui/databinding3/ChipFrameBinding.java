/*
 * Binds a ViewModelBrick to a FrameLayout container and to an included chip layout whose binding
 * is a PressableTextBindingBase. setVariable stores the brick and onFieldChange records model
 * notifications, both as bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the instance lock. It then reads the brick's component view model, applies its common attributes
 * to the container, and hands the same object, cast to ChipView.ChipModel, to the chip binding.
 * Slots 0, 1 and 2 watch the brick, the component view model and the chip model.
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
import app.chip.ChipView;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.LayoutIds;
import app.ui.binding7.PressableTextBindingBase;

import com.eldaza.jossandmain.R;

public class ChipFrameBinding extends ViewModelBaseBinding {
  /**
   * Holds one include: the root at index 0 contains a components_foundational_chip layout, and
   * that layout's binding lands at binding index 1.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final PressableTextBindingBase mboundView0;
  private final FrameLayout mboundView01;
  private long mDirtyFlags = -1L;

  static {
    (sIncludes = new ViewDataBinding.IncludedLayouts(2)).setIncludes(0, new String[] { "components_foundational_chip" },
        new int[] { 1 }, new int[] { LayoutIds.components_foundational_chip });
    sViewsWithIds = null;
  }

  public ChipFrameBinding(final DataBindingComponent bindingComponent, final View root) {
    // The 3 is the number of observable slots, matching registration ids 0 to 2 used in
    // setVariable and executeBindings.
    super(bindingComponent, root, 3);
    // mapBindings finds 2 entries under the root, and for the include it returns the included
    // binding rather than a view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2,
        ChipFrameBinding.sIncludes, ChipFrameBinding.sViewsWithIds);
    this.mboundView0 = (PressableTextBindingBase) bindings[1];
    // Makes this binding the container of the included chip binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (FrameLayout) bindings[0];
    mboundView01.setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Sets the flags to the full-bind bit 0x8, which lies inside every mask in executeBindings, so
    // the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ViewModelBrick viewModel = this.mViewModel;
    int viewModelContainerHeight = 0;
    Padding commonAttrsPadding = null;
    int viewModelContainerWidth = 0;
    TextColor viewModelApplyBackgroundColor = null;
    UIComponentCommonAttrs viewModelCommonAttrs = null;
    ComponentViewModel iViewModel = null;
    ChipView.ChipModel androidTestingChipModel = null;
    // 0xf takes any bit, while 0xb leaves out the chip model bit 0x4. For example, a chip model
    // notification sets only 0x4, so 0x4 & 0xb is 0 and the container keeps its size, background
    // and padding while the chip still gets the model.
    final long sign = dirtyFlags & 0xfL;
    if (sign != 0L) {
      if (viewModel != null) {
        iViewModel = viewModel.getComponentViewModel();
      }
      // Re-registering here moves the slot 1 listener to the current component view model, and a
      // null, from a null brick, drops it.
      updateRegistration(1, iViewModel);
      if ((dirtyFlags & 0xbL) != 0L) {
        if (iViewModel != null) {
          viewModelCommonAttrs = iViewModel.getCommonAttrs();
        }
        // With null attributes, width and height stay 0 and padding and background stay null, and
        // these defaults are still passed to the container adapters.
        if (viewModelCommonAttrs != null) {
          viewModelContainerWidth = viewModelCommonAttrs.getContainerWidth();
          commonAttrsPadding = viewModelCommonAttrs.getPadding();
          viewModelApplyBackgroundColor = viewModelCommonAttrs.getBackgroundColor();
          viewModelContainerHeight = viewModelCommonAttrs.getContainerHeight();
        }
      }
      if (iViewModel != null) {
        // Throws ClassCastException unless the component view model is a ChipView.ChipModel or
        // null, and the object is then watched on both slot 1 and slot 2.
        androidTestingChipModel = (ChipView.ChipModel) iViewModel;
      }
      updateRegistration(2, androidTestingChipModel);
    }
    if (sign != 0L) {
      // The chip binding receives the model on any dirty bit, including null when the brick or its
      // component view model is null.
      this.mboundView0.setViewModel(androidTestingChipModel);
    }
    if ((dirtyFlags & 0xbL) != 0x0L) {
      BindingAdaptersComponents.setHeight(mboundView01, viewModelContainerHeight);
      BindingAdaptersComponents.setWidth(mboundView01, viewModelContainerWidth);
      BindingAdaptersComponents.setBackgroundAttr(mboundView01, viewModelApplyBackgroundColor);
      BindingAdaptersComponents.setPaddings(mboundView01, commonAttrsPadding);
    }
    // Runs on every pass, even when this binding had no bits set, so changes pending inside the
    // chip binding are flushed along with it.
    this.mboundView0.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Also reports pending work when only the included chip binding has some.
    if (this.mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites instead of ORing, since 0x8 already implies a full bind, and the included
      // binding is invalidated as well.
      this.mDirtyFlags = 0x8L;
    }
    this.mboundView0.invalidateAll();
    requestRebind();
  }

  // Dirty bits: 0x1 view model, 0x2 component view model, 0x4 chip model.
  @Override
  public boolean onFieldChange(final int n, final Object o, final int id) {
    // Case numbers match the updateRegistration slots used in executeBindings and setVariable. Ids other than _all are ignored.
    switch (n) {
      case 0: {
        // Each cast throws ClassCastException if a slot reports an object of another type, and the
        // cast value is not otherwise used.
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
        final ChipView.ChipModel chipModel = (ChipView.ChipModel) o;
        if (id != ViewIds._all) {
          return false;
        }
        synchronized (this) {
          mDirtyFlags |= 0x4L;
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
    // Only ViewIds.viewModel is accepted, and any other variable id returns false and changes
    // nothing.
    final boolean b = true;
    if (ViewIds.viewModel == n) {
      final ViewModelBrick viewModel = (ViewModelBrick) o;
      // The slot 0 listener moves to the new brick before it is stored, so later _all
      // notifications from it set bit 0x1 through onFieldChange.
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
