/*
 * Keeps the image card views in step with an ImageCardComponent2 view model and its nested image
 * model. Property-change callbacks arrive through onFieldChange and setVariable, and each only ORs
 * a bit into mDirtyFlags. executeBindings later takes and clears those bits, calls just the
 * getters whose mask matches, and pushes the values into the views. Slot 1 observes the card model
 * and slot 0 the image model, which is re-registered whenever the image model is re-read.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.imagecard.ImageCardComponent2;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.productcard.AttributeIds;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ImageCardBindingImpl2 extends ImageCardBinding4 {
  /**
   * The layout has no included layouts and no views located by id, so both tables stay null and
   * every bound view is found by its binding tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // One bit per observed property; 0x80 requests a full rebind.
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ImageCardBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills five slots, which the next constructor casts as 0 card root, 1 image, 2
    // overlay icon, 3 description text and 4 sale text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ImageCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageComponent) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
    // Mapped views have their binding tags cleared, the root is tagged with this binding so it can
    // be found from the view, and invalidateAll queues the first full bind.
    iconOverlay.setTag(null);
    imageCard.setTag(null);
    imageCardImage.setTag(null);
    imageCardSaleText.setTag(null);
    imageCardText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    ComponentViewModel componentViewModel;
    UIComponentCommonAttrs commonAttrs;
    String str1;
    String str2;
    int i;
    int maxLines;
    boolean bool;
    boolean bool1;
    long j;
    // Flags are copied and zeroed under the lock, so a change that arrives during this pass sets
    // fresh bits and is bound on the next pass instead of being lost.
    synchronized (this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ImageCardComponent2 imageCardComponent2 = this.mViewModel;
    if ((0xFFL & j) != 0L) {
      // Each mask is one property's bit plus 0x2 (model replaced) and 0x80 (full rebind); for
      // example a maxLines change sets only 0x10, so only the 0x92 branch reads a value and only
      // the two text views get new max lines. A null model yields null, 0 or false.
      if ((j & 0xC2L) != 0L && imageCardComponent2 != null) {
        str1 = imageCardComponent2.getSecondaryDescriptionText();
      } else {
        str1 = null;
      } 
      if ((j & 0x8AL) != 0L && imageCardComponent2 != null) {
        i = imageCardComponent2.getOverlayIconVisibility();
      } else {
        i = 0;
      } 
      if ((j & 0x83L) != 0L) {
        if (imageCardComponent2 != null) {
          componentViewModel = imageCardComponent2.getImageViewModel();
        } else {
          componentViewModel = null;
        } 
        // Re-registering slot 0 moves the listener to whichever image model is current, so a
        // swapped nested model is observed from now on.
        updateRegistration(0, componentViewModel);
        if (componentViewModel != null) {
          commonAttrs = componentViewModel.getCommonAttrs();
        } else {
          commonAttrs = null;
        } 
        // The round-image flag comes from the nested model's common attrs and falls back to false
        // when any link in that chain is null.
        if (commonAttrs != null) {
          bool1 = commonAttrs.getRoundImage();
        } else {
          bool1 = false;
        } 
      } else {
        bool1 = false;
        componentViewModel = null;
      } 
      if ((j & 0xA2L) != 0L && imageCardComponent2 != null) {
        str2 = imageCardComponent2.getDescriptionText();
      } else {
        str2 = null;
      } 
      if ((j & 0x86L) != 0L && imageCardComponent2 != null) {
        bool = imageCardComponent2.isShowImageShadow();
      } else {
        bool = false;
      } 
      if ((j & 0x92L) != 0L && imageCardComponent2 != null) {
        maxLines = imageCardComponent2.getMaxLines();
      } else {
        maxLines = 0;
      } 
    } else {
      maxLines = 0;
      componentViewModel = null;
      str2 = null;
      bool = false;
      bool1 = false;
      i = 0;
      str1 = null;
    } 
    if ((j & 0x8AL) != 0L)
      this.iconOverlay.setVisibility(i); 
    if ((j & 0x83L) != 0L) {
      this.imageCardImage.setComponentViewModel(componentViewModel);
      BindingAdaptersComponents.applyComponentRadius(this.imageCardImage, bool1);
    } 
    if ((j & 0x86L) != 0L)
      BindingAdaptersComponents.applyCornerStyle(this.imageCardImage, bool); 
    if ((j & 0x92L) != 0L) {
      // One maxLines value is applied to both the sale text and the description text.
      this.imageCardSaleText.setMaxLines(maxLines);
      this.imageCardText.setMaxLines(maxLines);
    } 
    if ((j & 0xC2L) != 0L) {
      TextView textView = this.imageCardSaleText;
      TextViewBindingAdapter.setText(textView, str1);
    } 
    if ((j & 0xA2L) != 0L) {
      TextView textView = this.imageCardText;
      TextViewBindingAdapter.setText(textView, str2);
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    // True whenever any bit is set, including the initial -1 before the constructor's
    // invalidateAll replaces it.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 128L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot 1 is the card model: each known property maps to one bit, and _all sets 0x2, which
    // every mask in executeBindings includes. Returning false for an unknown property schedules no
    // rebind.
    switch (paramInt1) {
      default:
        return false;
      case 1:
        ImageCardComponent2 viewModel = (ImageCardComponent2) paramObject;
        if (paramInt2 == AttributeIds._all) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.imageViewModel) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.showImageShadow) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.overlayIconVisibility) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.maxLines) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.descriptionText) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
          } 
          return true;
        } 
        if (paramInt2 == AttributeIds.secondaryDescriptionText) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
          } 
          return true;
        } 
        return false;
      // Slot 0 is the nested image model; only its _all change is handled, marking 0x1 so the
      // image and its radius are rebound.
      case 0:
        break;
    } 
    ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) paramObject;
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
    boolean bool = true;
    if (AttributeIds.viewModel == paramInt) {
      ImageCardComponent2 viewModel = (ImageCardComponent2) paramObject;
      updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      notifyPropertyChanged(paramInt);
      requestRebind();
      return bool;
    } 
    bool = false;
    return bool;
  }
}
