/*
 * executeBindings takes and clears the dirty bits under the instance lock, then re-reads the
 * brick's component view model. It reruns three groups chosen by bit masks: the container
 * adapters, the card's click handler and model binding, and the card's corner style. setVariable
 * and onFieldChange only set bits and request a rebind. Slots 0, 1 and 2 watch the brick, the
 * component view model and the card view model, and the last two hold the same object.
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

import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds a ViewModelBrick's component view model to a FrameLayout container and the
 * JalreMexCardComponent inside it.
 */
public class JalreMexCardBinding extends ProductCardBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout mboundView0;
  private final JalreMexCardComponent mboundView1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8 before any bind.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public JalreMexCardBinding(final DataBindingComponent bindingComponent, final View root) {
    // The 3 is the number of observable slots, matching registration ids 0 to 2.
    super(bindingComponent, root, 3);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2,
        JalreMexCardBinding.sIncludes, JalreMexCardBinding.sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (JalreMexCardComponent) bindings[1];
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
    TextColor viewModelApplyBackgroundColor = null;
    UIComponentCommonAttrs viewModelCommonAttrs = null;
    ComponentViewModel iViewModel = null;
    JalreMexCardComponent.JalreMexCardViewModel androidTestingCommonViewModel = null;
    // 0xf takes any bit, while 0xb is the brick, component view model and full-bind bits, without
    // the card view model bit 0x4.
    final long sign = dirtyFlags & 0xfL;
    if (sign != 0L) {
      if (viewModel != null) {
        iViewModel = viewModel.getComponentViewModel();
      }
      // Re-registering moves the slot 1 listener to the current component view model, and a null
      // brick drops it.
      updateRegistration(1, iViewModel);
      if ((dirtyFlags & 0xbL) != 0L) {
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
        // Throws ClassCastException unless the component view model is a
        // JalreMexCardComponent.JalreMexCardViewModel or null.
        androidTestingCommonViewModel = (JalreMexCardComponent.JalreMexCardViewModel) iViewModel;
      }
      // Slot 2 watches the same object as slot 1, so its _all notifications set 0x4 as well as
      // 0x2.
      updateRegistration(2, androidTestingCommonViewModel);
      viewModelApplyPaddings = iViewModel;
    }
    // For example, a card view model notification sets only 0x4, so 0x4 & 0xb is 0 and the
    // container is left alone while the card's handler and model are rebound below.
    if ((0xbL & dirtyFlags) != 0x0L) {
      BindingAdaptersComponents.setHeight(mboundView0, viewModelContainerHeight);
      BindingAdaptersComponents.setWidth(mboundView0, viewModelContainerWidth);
      BindingAdaptersComponents.setBackgroundAttr(mboundView0, viewModelApplyBackgroundColor);
      BindingAdaptersComponents.setPaddings(mboundView0, commonAttrsPadding);
    }
    if (sign != 0L) {
      // Runs on any bit, and with a null component view model both calls receive null.
      BindingAdaptersComponents.setClickHandler(mboundView1, androidTestingCommonViewModel);
      BindingAdaptersComponents.bindComponentViewModel(mboundView1,(JalreMexCardComponent.JalreMexCardViewModel)
          viewModelApplyPaddings);
    }
    // Only invalidateAll sets bit 0x8, so the corner style is applied on full binds only.
    if ((dirtyFlags & 0x8L) != 0x0L) {
      BindingAdaptersComponents.applyCornerStyleIfTrue(mboundView1, true);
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
      // Overwrites instead of ORing, because 0x8 falls inside both masks and already implies
      // re-reading everything.
      this.mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // Dirty bits: 0x1 view model, 0x2 component view model, 0x4 card view model.
  @Override
  public boolean onFieldChange(final int n, final Object o, final int id) {
    // Case numbers match the slot indexes passed to updateRegistration. Only _all notifications mark a bit; other
    // ids return false.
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
        final JalreMexCardComponent.JalreMexCardViewModel cardViewModel = (JalreMexCardComponent.JalreMexCardViewModel) o;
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
    final boolean b = true;
    // Any other variable id returns false and leaves the state unchanged.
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
