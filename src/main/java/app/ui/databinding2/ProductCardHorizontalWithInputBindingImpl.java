/*
 * Binds a ProductCardHorizontalWithInputReviewStarViewModel to the horizontal product card,
 * handing its manufacturer, name, image and review-star-input child models to their components
 * through setComponentViewModel. setVariable and onFieldChange only set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings snapshots and clears those bits and updates just
 * the components whose masks match. The view model is observed as local field 3 and its four
 * children as fields 0, 1, 2 and 4, registered again on each pass to follow the current children.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.AttributeIds;
import app.productcard.ViewIds;

import com.eldaza.component.common.productcard.horizontal.withreviewstarinput.ProductCardHorizontalWithInputReviewStarComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ProductCardHorizontalWithInputBindingImpl extends ProductCardHorizontalWithInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.image_container, 5);
      sViewsWithIds.put(ViewIds.space, 6);
      // These three views carry no binding expressions, so they are looked up by id into slots 5,
      // 6 and 7; slots 0 to 4 hold the bound views.
      sViewsWithIds.put(ViewIds.separator_view, 7);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public ProductCardHorizontalWithInputBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots: 0 root ConstraintLayout, 1 product image, 2 name, 3 manufacturer, 4 star input,
    // 5 image container, 6 space, 7 separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ProductCardHorizontalWithInputBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Five observed local fields, 0 to 4. The root itself is slot 0 and is exposed as
    // productCardWithReviewStarInput, so there is no separate root field.
    super(bindingComponent, root, 5
        , (FrameLayout) bindings[5]
        , (ImageComponent) bindings[1]
        , (TextComponent) bindings[3]
        , (TextComponent) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ReviewStarsInputComponent) bindings[4]
        , (View) bindings[7]
        , (Space) bindings[6]
        );
    this.ivProductCardImage.setTag(null);
    this.manufacturer.setTag(null);
    this.name.setTag(null);
    this.productCardWithReviewStarInput.setTag(null);
    this.reviewStarsInputComponentProdCard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is in every mask in executeBindings, so this single bit refreshes all four
      // components.
      mDirtyFlags = 0x20L;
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
      ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel viewModel =
          (ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel) variable;
      // Local field 3 watches the view model, and the 0x8 flag set below is in all four component
      // masks, so a new view model rebinds every component.
      updateRegistration(3, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    // Slot numbers do not follow view order: 0 manufacturer, 1 star input, 2 image, 3 view model,
    // 4 name, as registered in setVariable and executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeManufacturer((TextComponent.TextViewModel) object, fieldId);
      case 1 :
        return onChangeReviewStarInput((ReviewStarsInputComponent.ReviewStarsInputViewModel) object, fieldId);
      case 2 :
        return onChangeIvProductCardImage((ImageComponent.ImageViewModel) object, fieldId);
      case 3 :
        return onChangeViewModel((ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel) object, fieldId);
      case 4 :
        return onChangeName((TextComponent.TextViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeManufacturer(TextComponent.TextViewModel Manufacturer, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeReviewStarInput(ReviewStarsInputComponent.ReviewStarsInputViewModel ReviewStarInput, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIvProductCardImage(ImageComponent.ImageViewModel IvProductCardImage, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each named property sets the bit of the child it feeds. For example, productNameViewModel sets
   * 0x10, the same bit a change inside the name model sets, so both lead to
   * name.setComponentViewModel.
   */
  private boolean onChangeViewModel(ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel ViewModel, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.productCardImageViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.productNameViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.productManufacturerTextViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == AttributeIds.reviewStarInputViewModel) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeName(TextComponent.TextViewModel Name, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means updates that arrive during the pass mark
      // a new pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductCardHorizontalWithInputReviewStarComponent.ProductCardHorizontalWithInputReviewStarViewModel viewModel = mViewModel;
    TextComponent.TextViewModel viewModelManufacturerViewModel = null;
    ReviewStarsInputComponent.ReviewStarsInputViewModel viewModelReviewStarInputViewModel = null;
    ImageComponent.ImageViewModel viewModelProductCardImageViewModel = null;
    TextComponent.TextViewModel viewModelNameViewModel = null;

    // 0x3f is the union of all six flags.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x29 = 0x20 | 0x8 | 0x1. Example: a manufacturer text change alone sets 0x1, so only this
      // block and the manufacturer write run, because the other masks miss that bit.
      if ((dirtyFlags & 0x29L) != 0) {
        viewModelManufacturerViewModel = ((viewModel != null) ? viewModel.getManufacturerViewModel() : null);
        updateRegistration(0, viewModelManufacturerViewModel);
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        viewModelReviewStarInputViewModel = ((viewModel != null) ? viewModel.getReviewStarInputViewModel() : null);
        updateRegistration(1, viewModelReviewStarInputViewModel);
      }
      // 0x2c = 0x20 | 0x8 | 0x4, the image counterpart; 0x2a above does the same for the star
      // input with 0x2.
      if ((dirtyFlags & 0x2cL) != 0) {
        viewModelProductCardImageViewModel = ((viewModel != null) ? viewModel.getProductCardImageViewModel() : null);
        updateRegistration(2, viewModelProductCardImageViewModel);
      }
      // 0x38 = 0x20 | 0x10 | 0x8; a null view model passes null to the name component.
      if ((dirtyFlags & 0x38L) != 0) {
        viewModelNameViewModel = ((viewModel != null) ? viewModel.getNameViewModel() : null);
        updateRegistration(4, viewModelNameViewModel);
      }
    }
    // Writes happen after all reads, each under the mask that loaded its value, so untouched
    // components keep their current model.
    if ((dirtyFlags & 0x2cL) != 0) {
      this.ivProductCardImage.setComponentViewModel(viewModelProductCardImageViewModel);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      this.manufacturer.setComponentViewModel(viewModelManufacturerViewModel);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.name.setComponentViewModel(viewModelNameViewModel);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      this.reviewStarsInputComponentProdCard.setComponentViewModel(viewModelReviewStarInputViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.productManufacturerTextViewModel
      flag 1 (0x2L): viewModel.reviewStarInputViewModel
      flag 2 (0x4L): viewModel.productCardImageViewModel
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): viewModel.productNameViewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
