/*
 * Binds a ProductCardVerticalComponent.ViewModel to a vertical card made of a root LinearLayout
 * and two FrameLayout zones. ComponentRenderer.renderComponent fills each zone from a
 * ComponentViewModel and a ModuleFactory resolver taken from the view model. The detail zone also
 * gets padding, and the root gets height and width resources. setVariable and onFieldChange set
 * bits in mDirtyFlags and request a rebind, and executeBindings snapshots those bits and runs only
 * the steps whose masks they hit. Local field 2 watches the view model, and fields 0 and 1 watch
 * the detail and image zone ComponentViewModels.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ModuleFactory;
import app.productcard.adapters.ViewModelOwner;
import app.ui.common.attrs.EdgePadding;
import app.productcard.AttributeIds;
import app.components.render.ComponentRenderer;
import app.design.token.Spacing;

import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent;
import com.eldaza.jossandmain.R;

public class ProductCardVerticalBindingImpl extends ProductCardVerticalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id lookup table: all three binding slots are filled without one.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ProductCardVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root LinearLayout, and 1 and 2 are the two zone FrameLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductCardVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields, 0 to 2, matching onFieldChange.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.detailZone.setTag(null);
    this.imageZone.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 is in every mask in executeBindings, so a full invalidate reruns all five steps.
      mDirtyFlags = 0x400L;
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
  public boolean setVariable(int variableId, Object variable)  {
    int viewModelId = AttributeIds.viewModel;
    boolean variableSet = true;
    if (viewModelId == variableId) {
      ProductCardVerticalComponent.ViewModel viewModel = (ProductCardVerticalComponent.ViewModel) variable;
      updateRegistration(2, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        // 0x4 appears in all five masks (0x705, 0x484, 0x466, 0x40c, 0x414), so a new view model
        // redoes the padding, both renders and both sizes.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(viewModelId);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailZoneViewModel((ComponentViewModel) object, fieldId);
      case 1 :
        return onChangeImageZoneViewModel((ComponentViewModel) object, fieldId);
      case 2 :
        return onChangeViewModel((ProductCardVerticalComponent.ViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDetailZoneViewModel(ComponentViewModel DetailZoneViewModel, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeImageZoneViewModel(ComponentViewModel ImageZoneViewModel, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each named property has its own bit, from 0x8 for layoutHeight to 0x200 for
   * detailsZoneViewModel; any other property id is ignored and returns false.
   */
  private boolean onChangeViewModel(ProductCardVerticalComponent.ViewModel ViewModel, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.layoutHeight) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.layoutWidth) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.imageZoneResolver) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.imageZoneViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.detailZonePadding) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.detailsZoneResolver) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.detailsZoneViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductCardVerticalComponent.ViewModel viewModel = mViewModel;
    ComponentViewModel detailZoneComponentViewModel = null;
    ModuleFactory viewModelDetailsZoneResolver = null;
    EdgePadding componentViewModelPadding = null;
    ComponentViewModel imageZoneComponentViewModel = null;
    ModuleFactory viewModelImageZoneResolver = null;
    int layoutHeight = 0;
    int layoutWidth = 0;

    // 0x7ff is the union of all eleven flags.
    if ((dirtyFlags & 0x7ffL) != 0) {
      // 0x705 = 0x400 | 0x200 | 0x100 | 0x4 | 0x1. The detail zone is resolved again on an
      // invalidate, a new view model, a resolver or view model property change, or a change inside
      // the detail ComponentViewModel.
      if ((dirtyFlags & 0x705L) != 0) {
        ViewModelOwner viewModelDetailsZoneViewModel = null;
        if (viewModel != null) {
          viewModelDetailsZoneViewModel = viewModel.getDetailsZoneViewModel();
          viewModelDetailsZoneResolver = viewModel.getDetailsZone().getDetailsZoneResolver();
        }
        // The owner is unwrapped with asViewModel, and local field 0 observes that
        // ComponentViewModel, not the owner.
        detailZoneComponentViewModel = ((viewModelDetailsZoneViewModel != null) ? viewModelDetailsZoneViewModel.asViewModel() : null);
        updateRegistration(0, detailZoneComponentViewModel);
      }
      // 0x484 = 0x400 | 0x80 | 0x4. With no view model the padding stays null, and null reaches
      // setPaddings.
      if ((dirtyFlags & 0x484L) != 0 && viewModel != null) {
        Spacing paddingStart = viewModel.getDetailZonePaddingStart();
        Spacing paddingEnd = viewModel.getDetailZonePaddingEnd();
        Spacing.Spacing0 noSpacing = Spacing.Spacing0.INSTANCE;
        // Only the first and third sides come from the detail zone spacing; the second and fourth
        // are always Spacing0.
        componentViewModelPadding = new EdgePadding(paddingStart, noSpacing, paddingEnd, noSpacing);
      }
      // 0x466 = 0x400 | 0x40 | 0x20 | 0x4 | 0x2, the image zone counterpart of 0x705.
      if ((dirtyFlags & 0x466L) != 0) {
        ViewModelOwner viewModelImageZoneViewModel = null;
        if (viewModel != null) {
          viewModelImageZoneResolver = viewModel.getImageZone().getImageZoneResolver();
          viewModelImageZoneViewModel = viewModel.getImageZoneViewModel();
        }
        imageZoneComponentViewModel = ((viewModelImageZoneViewModel != null) ? viewModelImageZoneViewModel.asViewModel() : null);
        updateRegistration(1, imageZoneComponentViewModel);
      }
      // 0x40c = 0x400 | 0x8 | 0x4, and the width mask below is 0x414 = 0x400 | 0x10 | 0x4. A null
      // view model leaves height and width at 0.
      if ((dirtyFlags & 0x40cL) != 0 && viewModel != null) {
        layoutHeight = viewModel.getLayoutHeight();
      }
      if ((dirtyFlags & 0x414L) != 0 && viewModel != null) {
        layoutWidth = viewModel.getLayoutWidth();
      }
    }
    // Within one pass the detail zone padding is set before that zone is rendered, and the root's
    // size is set last.
    if ((dirtyFlags & 0x484L) != 0) {
      BindingAdaptersComponents.setPaddings(this.detailZone, componentViewModelPadding);
    }
    if ((dirtyFlags & 0x705L) != 0) {
      // The resolver is not observed, so a new resolver reaches the view only through the
      // detailsZoneResolver property notification or a new view model.
      ComponentRenderer.renderComponent(this.detailZone, detailZoneComponentViewModel, viewModelDetailsZoneResolver, true
          );
    }
    if ((dirtyFlags & 0x466L) != 0) {
      ComponentRenderer.renderComponent(this.imageZone, imageZoneComponentViewModel, viewModelImageZoneResolver, true
          );
    }
    if ((dirtyFlags & 0x40cL) != 0) {
      BindingAdaptersComponents.setHeightResource(this.mboundView0, layoutHeight);
    }
    if ((dirtyFlags & 0x414L) != 0) {
      BindingAdaptersComponents.setWidthResource(this.mboundView0, layoutWidth);
    }
  }
  /* flag mapping
      flag 0 (0x1L): detail zone component view model
      flag 1 (0x2L): image zone component view model
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): viewModel.layoutHeight
      flag 4 (0x10L): viewModel.layoutWidth
      flag 5 (0x20L): viewModel.imageZoneResolver
      flag 6 (0x40L): viewModel.imageZoneViewModel
      flag 7 (0x80L): viewModel.detailZonePadding
      flag 8 (0x100L): viewModel.detailsZoneResolver
      flag 9 (0x200L): viewModel.detailsZoneViewModel
      flag 10 (0x400L): invalidate all
    flag mapping end*/
}
