/*
 * Renders a horizontal product card by handing each of three frames a child view model to
 * ComponentRenderer, along with a module factory for the image and detail zones. Slot 3 observes
 * the card model, and slots 0, 1 and 2 observe the detail, CTA and image-zone models; each of
 * these is re-registered whenever it is re-read. Callbacks only set dirty bits, and
 * executeBindings later takes and clears them and re-renders only the frames whose masks match.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.components.render.ComponentRenderer;
import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.ModuleFactory;
import app.productcard.adapters.ViewModelOwner;
import app.productcard.AttributeIds;
import app.productcard.ViewIds;

import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Renders the three zones of a ProductCardHorizontalComponent.ProductCardHorizontalViewModel into frames. Dirty bits:
 * 0x1 detail zone model, 0x2 CTA model, 0x4 image zone model, 0x8 card model as a whole, 0x10/0x20
 * image zone resolver/model, 0x40/0x80 details zone resolver/model.
 */
public class ProductCardHorizontalBindingImpl extends ProductCardHorizontalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // One bit per observed property; 0x100 requests a full rebind.
  private long mDirtyFlags = -1L;

  static {
    // The guideline carries no binding tag, so its id is mapped to slot 4 for mapBindings to find
    // it by id.
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(ViewIds.percent30, 4);
  }

  private final ConstraintLayout mboundView0;

  public ProductCardHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slots: 0 root, 1 image frame, 2 detail frame, 3 CTA frame, 4 guideline, matching the casts
    // in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProductCardHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4, (FrameLayout)bindings[2], (FrameLayout)bindings[3], (FrameLayout)bindings[1], (Guideline)bindings[4]);
    // The three frames and the root have their binding tags cleared; the guideline, found by id,
    // is left as is.
    this.detailZone.setTag(null);
    this.frameCta.setTag(null);
    this.imageZone.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long j;
    ComponentViewModel componentViewModel1;
    ComponentViewModel componentViewModel2;
    ComponentViewModel componentViewModel3;
    ModuleFactory moduleFactory1;
    ModuleFactory moduleFactory2;
    synchronized (this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ProductCardHorizontalComponent.ProductCardHorizontalViewModel viewModel = this.mViewModel;
    // Each mask joins its zone's bits with 0x8 (card replaced) and 0x100 (full rebind): 0x1C9 adds
    // 0x1, 0x40 and 0x80 for the detail zone, 0x10A adds 0x2 for the CTA, and 0x13C adds 0x4, 0x10
    // and 0x20 for the image zone.
    if ((0x1FFL & j) != 0L) {
      if ((j & 0x1C9L) != 0L) {
        ViewModelOwner viewModelOwner;
        if (viewModel != null) {
          viewModelOwner = viewModel.getDetailZoneOwner();
          // The resolver is read from the card's details-zone object, not from the owner, and both
          // are re-read together whenever the detail mask matches.
          moduleFactory1 = viewModel.getDetailsZone().getDetailsZoneResolver();
        } else {
          viewModelOwner = null;
          moduleFactory1 = null;
        } 
        if (viewModelOwner != null) {
          componentViewModel1 = viewModelOwner.asViewModel();
        } else {
          componentViewModel1 = null;
        } 
        // Registering the unwrapped model on slot 0 lets a change inside the detail content mark
        // 0x1 without the card itself changing.
        updateRegistration(0, componentViewModel1);
      } else {
        componentViewModel1 = null;
        moduleFactory1 = null;
      } 
      if ((j & 0x10AL) != 0L) {
        if (viewModel != null) {
          componentViewModel2 = viewModel.getCtaViewModel();
        } else {
          componentViewModel2 = null;
        } 
        updateRegistration(1, componentViewModel2);
      } else {
        componentViewModel2 = null;
      } 
      if ((j & 0x13CL) != 0L) {
        ViewModelOwner viewModelOwner;
        if (viewModel != null) {
          moduleFactory2 = viewModel.getImageZone().getImageZoneResolver();
          viewModelOwner = viewModel.getImageZoneOwner();
        } else {
          viewModelOwner = null;
          moduleFactory2 = null;
        } 
        if (viewModelOwner != null) {
          componentViewModel3 = viewModelOwner.asViewModel();
        } else {
          componentViewModel3 = null;
        } 
        updateRegistration(2, componentViewModel3);
      } else {
        componentViewModel3 = null;
        moduleFactory2 = null;
      } 
    } else {
      componentViewModel3 = null;
      componentViewModel1 = null;
      componentViewModel2 = null;
      moduleFactory1 = null;
      moduleFactory2 = null;
    } 
    // Worked case: an imageZoneResolver change sets only 0x10, which matches 0x13C alone, so only
    // the image frame is re-rendered and the detail and CTA frames keep their content.
    if ((j & 0x1C9L) != 0L)
      ComponentRenderer.renderComponent(this.detailZone, componentViewModel1, moduleFactory1, true); 
    if ((j & 0x10AL) != 0L) {
      FrameLayout frameLayout = this.frameCta;
      // The CTA frame is rendered with no module factory and the flag false, unlike the two zones.
      ComponentRenderer.renderComponent(frameLayout, componentViewModel2, null, false);
    } 
    if ((j & 0x13CL) != 0L)
      ComponentRenderer.renderComponent(this.imageZone, componentViewModel3, moduleFactory2, true); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is pending, including the initial -1 before invalidateAll sets 0x100.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 256L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot 3 is the card model: its _all change sets 0x8, which re-renders all three frames, and a
    // ctaViewModel change sets the same 0x2 as a change within the CTA model. Slots 2, 1 and 0
    // react only to _all on the image, CTA and detail models.
    switch (paramInt1) {
      default:
        return false;
      case 3:
        ProductCardHorizontalComponent.ProductCardHorizontalViewModel viewModel = (ProductCardHorizontalComponent.ProductCardHorizontalViewModel) paramObject;
        if (paramInt2 == AttributeIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.imageZoneResolver) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.imageZoneViewModel) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.detailsZoneResolver) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.detailsZoneViewModel) {
          synchronized (this) {
            this.mDirtyFlags |= 0x80L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.ctaViewModel) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
          } 
          return true;
        } 
        return false;
      case 2:
        ComponentViewModel imageZoneViewModel = (ComponentViewModel) paramObject;
        if (paramInt2 == AttributeIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          } 
        } 
        return false;
      case 1:
        ComponentViewModel ctaViewModel = (ComponentViewModel) paramObject;
        if (paramInt2 == AttributeIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          } 
        } 
        return false;
      case 0:
        break;
    } 
    ComponentViewModel detailZoneViewModel = (ComponentViewModel) paramObject;
    if (paramInt2 == AttributeIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (AttributeIds.viewModel == paramInt) {
      ProductCardHorizontalComponent.ProductCardHorizontalViewModel viewModel = (ProductCardHorizontalComponent.ProductCardHorizontalViewModel) paramObject;
      updateRegistration(3, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      } 
      notifyPropertyChanged(paramInt);
      requestRebind();
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
