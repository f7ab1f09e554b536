/*
 * Binds a ViewModelBrick to a FrameLayout container and a ProductCardHorizontalComponent within
 * it. executeBindings takes and clears the dirty bits under the instance lock and reads the
 * brick's component view model. It applies that model's common attributes to the container when
 * the brick, component view model or full-bind bit is set. On any bit, it gives the card a click
 * handler and the same object, cast to
 * ProductCardHorizontalComponent.ProductCardHorizontalViewModel. Slots 0 to 2 watch the brick, the
 * component view model and that cast object, and each slot sets its own bit in onFieldChange.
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

import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent;
import com.eldaza.jossandmain.R;

public class ProductCardHorizontalBinding extends ViewModelCardBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout mboundView0;
  private final ProductCardHorizontalComponent mboundView1;
  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ProductCardHorizontalBinding(final DataBindingComponent bindingComponent, final View root) {
    // The 3 is the number of observable slots, matching registration ids 0 to 2.
    super(bindingComponent, root, 3);
    // There are no includes, and the two tagged views are the root FrameLayout at index 0 and the
    // card at index 1.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2,
        ProductCardHorizontalBinding.sIncludes, ProductCardHorizontalBinding.sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (ProductCardHorizontalComponent) bindings[1];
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
    ProductCardHorizontalComponent.ProductCardHorizontalViewModel androidTestingCommonViewModel = null;
    // 0xf takes any bit, while 0xb below is 0x1, 0x2 and 0x8, without the card bit 0x4.
    final long n = dirtyFlags & 0xfL;
    if (n != 0L) {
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
        // ProductCardHorizontalComponent.ProductCardHorizontalViewModel or null.
        androidTestingCommonViewModel = (ProductCardHorizontalComponent.ProductCardHorizontalViewModel) iViewModel;
      }
      // Slot 2 watches the same object as slot 1, so a single _all notification can set both 0x2
      // and 0x4.
      updateRegistration(2, androidTestingCommonViewModel);
      viewModelApplyPaddings = iViewModel;
    }
    // For example, the first pass after construction has flags 0x8, and since 0x8 & 0xb is
    // nonzero, the container gets its attributes and the card its handler and model.
    if ((0xbL & dirtyFlags) != 0x0L) {
      BindingAdaptersComponents.setHeight(mboundView0, viewModelContainerHeight);
      BindingAdaptersComponents.setWidth(mboundView0, viewModelContainerWidth);
      BindingAdaptersComponents.setBackgroundAttr(mboundView0, viewModelApplyBackgroundColor);
      BindingAdaptersComponents.setPaddings(mboundView0, commonAttrsPadding);
    }
    if (n != 0L) {
      // No corner style step follows, so bit 0x8 does nothing here beyond widening the two masks.
      BindingAdaptersComponents.setClickHandler(mboundView1, androidTestingCommonViewModel);
      BindingAdaptersComponents.bindComponentViewModel(mboundView1,(ProductCardHorizontalComponent.ProductCardHorizontalViewModel)
          viewModelApplyPaddings);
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
      // onFieldChange and setVariable never set 0x8; it only marks the full bind requested here.
      this.mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // Dirty bits: 0x1 view model, 0x2 component view model, 0x4 card view model.
  @Override
  public boolean onFieldChange(final int n, final Object o, final int id) {
    // Case numbers match the updateRegistration slots used in executeBindings and setVariable. Only _all notifications mark a bit.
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
        final ProductCardHorizontalComponent.ProductCardHorizontalViewModel cardViewModel =
            (ProductCardHorizontalComponent.ProductCardHorizontalViewModel) o;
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
    // Any other variable id returns false with no state change.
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
