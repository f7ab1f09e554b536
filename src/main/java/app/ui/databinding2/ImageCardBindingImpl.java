/*
 * Concrete binding that copies an ImageCardComponent2 view model onto the image card views.
 * Changes arrive through setViewModel or onFieldChange, which only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock, reads just
 * the view model values whose bits are set, and applies each to its view. Two objects are
 * observed, slot 1 for the card view model and slot 0 for its nested image view model, so a change
 * announced by either reaches the matching views.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imagecard.ImageCardComponent2;
import app.productcard.AttributeIds;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.design.token.DimensionValue;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.jossandmain.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.adapters.TextBindingAdapters;

public class ImageCardBindingImpl extends ImageCardBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   // Bit 0x1: image view model, 0x2: view model, 0x4..0x80: single properties, 0x100: full rebind.
   private long mDirtyFlags = -1L;

   public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings collects the layout's four views into an array indexed as the private
      // constructor expects: 0 container, 1 image, 2 overlay icon, 3 text.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the number of observed objects: slot 0 holds the image view model, slot 1 the
      // card view model.
      super(bindingComponent, root, 2, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageComponent) bindings[1], (TextView) bindings[3]);
      this.iconOverlay.setTag(null);
      this.imageCard.setTag(null);
      this.imageCardImage.setTag(null);
      this.imageCardText.setTag(null);
      // Storing the binding under R.id.dataBinding lets DataBindingUtil find this binding again
      // from the root view.
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 start value with the full-rebind bit, so the first pass applies every view
      // model value.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Takes and clears the pending bits in one locked step; bits set by another thread after
      // this point stay for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ImageCardComponent2 viewModel = this.mViewModel;
      int overlayIconVisibility;
      int paddingRight;
      int paddingTop;
      int paddingLeft;
      int paddingBottom;
      ComponentViewModel imageViewModel;
      boolean hasRadius;
      boolean showImageShadow;
      String descriptionText;
      int layoutWidth;
      int layoutHeight;
      int maxLines;
      // 0x1ff covers all nine bits and every later check uses a subset of it, so when it is zero
      // no view is touched and the defaults in the else branch are never applied.
      if ((0x1ffL & dirtyFlags) != 0L) {
         // Padding has no bit of its own; it is recomputed only when the whole view model changed
         // (0x2) or on a full rebind (0x100). A null at any step of view model, common attrs,
         // padding or side gives 0 for that side.
         if ((dirtyFlags & 0x102L) != 0L) {
            UIComponentCommonAttrs commonAttrs;
            if (viewModel != null) {
               commonAttrs = viewModel.getCommonAttrs();
            } else {
               commonAttrs = null;
            }
            Padding padding;
            if (commonAttrs != null) {
               padding = commonAttrs.getPadding();
            } else {
               padding = null;
            }
            DimensionValue bottom;
            DimensionValue right;
            DimensionValue top;
            DimensionValue left;
            if (padding != null) {
               right = padding.getEnd();
               top = padding.getTop();
               left = padding.getStart();
               bottom = padding.getBottom();
            } else {
               bottom = null;
               top = null;
               left = null;
               right = null;
            }
            // Start and end are kept as left and right; each side is resolved to a pixel size with
            // the root view's context.
            paddingRight = right != null ? right.resolvePixelSize(this.getRoot().getContext()) : 0;
            paddingTop = top != null ? top.resolvePixelSize(this.getRoot().getContext()) : 0;
            paddingLeft = left != null ? left.resolvePixelSize(this.getRoot().getContext()) : 0;
            paddingBottom = bottom != null ? bottom.resolvePixelSize(this.getRoot().getContext()) : 0;
         } else {
            paddingBottom = 0;
            paddingTop = 0;
            paddingLeft = 0;
            paddingRight = 0;
         }
         // Mask 0x103 adds the image view model bit, so the image view model is re-read when it
         // announces a change to all its properties.
         if ((dirtyFlags & 0x103L) != 0L) {
            if (viewModel != null) {
               imageViewModel = viewModel.getImageViewModel();
            } else {
               imageViewModel = null;
            }
            // Moves the slot 0 listener to the image view model currently returned, so later
            // events come from that object and not from a replaced one.
            this.updateRegistration(0, imageViewModel);
            UIComponentCommonAttrs imageAttrs;
            if (imageViewModel != null) {
               imageAttrs = imageViewModel.getCommonAttrs();
            } else {
               imageAttrs = null;
            }
            hasRadius = imageAttrs != null ? imageAttrs.getRoundImage() : false;
         } else {
            hasRadius = false;
            imageViewModel = null;
         }
         // Each value is read only when its own bit, 0x2 or 0x100 is set; otherwise it keeps a
         // default that is never applied, because the view update below checks the same mask.
         // Example: a layoutHeight change sets 0x4, so of these only 0x106 matches and only the
         // height is read and set.
         descriptionText = (dirtyFlags & 0x182L) != 0L && viewModel != null ? viewModel.getDescriptionText() : null;
         layoutWidth = (dirtyFlags & 0x10aL) != 0L && viewModel != null ? viewModel.getLayoutWidth() : 0;
         maxLines = (dirtyFlags & 0x142L) != 0L && viewModel != null ? viewModel.getMaxLines() : 0;
         overlayIconVisibility = (dirtyFlags & 0x122L) != 0L && viewModel != null ? viewModel.getOverlayIconVisibility() : 0;
         layoutHeight = (dirtyFlags & 0x106L) != 0L && viewModel != null ? viewModel.getLayoutHeight() : 0;
         showImageShadow = (dirtyFlags & 0x112L) != 0L && viewModel != null && viewModel.isShowImageShadow();
      } else {
         hasRadius = false;
         paddingBottom = 0;
         paddingTop = 0;
         paddingLeft = 0;
         paddingRight = 0;
         layoutHeight = 0;
         showImageShadow = false;
         layoutWidth = 0;
         maxLines = 0;
         overlayIconVisibility = 0;
         imageViewModel = null;
         descriptionText = null;
      }
      if ((dirtyFlags & 0x122L) != 0L) {
         // A null view model gives 0, which is View.VISIBLE, so the overlay icon is shown.
         this.iconOverlay.setVisibility(overlayIconVisibility);
      }
      if ((0x102L & dirtyFlags) != 0L) {
         View image = this.imageCardImage;
         // Sets one side at a time, each call reading the other three sides back from the view so
         // they are kept; after the four calls every side holds its new value.
         image.setPadding(TextBindingAdapters.toPixelSize(paddingLeft), image.getPaddingTop(), image.getPaddingRight(), image.getPaddingBottom());
         int top = TextBindingAdapters.toPixelSize(paddingTop);
         image.setPadding(image.getPaddingLeft(), top, image.getPaddingRight(), image.getPaddingBottom());
         int right = TextBindingAdapters.toPixelSize(paddingRight);
         image.setPadding(image.getPaddingLeft(), image.getPaddingTop(), right, image.getPaddingBottom());
         int bottom = TextBindingAdapters.toPixelSize(paddingBottom);
         image.setPadding(image.getPaddingLeft(), image.getPaddingTop(), image.getPaddingRight(), bottom);
      }
      if ((0x103L & dirtyFlags) != 0L) {
         // Hands the image view model to the image component, then applies rounding from its
         // round-image attribute; a null image view model or null attrs give false.
         this.imageCardImage.setComponentViewModel(imageViewModel);
         BindingAdaptersComponents.applyComponentRadius(this.imageCardImage, hasRadius);
      }
      if ((dirtyFlags & 0x106L) != 0L) {
         // A null view model passes 0 for height and width.
         BindingAdaptersComponents.setHeightResource(this.imageCardImage, layoutHeight);
      }
      if ((dirtyFlags & 0x10aL) != 0L) {
         BindingAdaptersComponents.setWidthResource(this.imageCardImage, layoutWidth);
      }
      if ((dirtyFlags & 0x112L) != 0L) {
         BindingAdaptersComponents.applyCornerStyleIfTrue(this.imageCardImage, showImageShadow);
      }
      if ((0x142L & dirtyFlags) != 0L) {
         // Equal min and max lines keep the text view at exactly that many lines whatever the
         // length of the text.
         this.imageCardText.setMaxLines(maxLines);
         this.imageCardText.setMinLines(maxLines);
      }
      if ((dirtyFlags & 0x182L) != 0L) {
         // A null view model passes null text here.
         TextViewBindingAdapter.setText(this.imageCardText, descriptionText);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit is set, including a full rebind that has been requested but not yet
         // executed.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: 0x100 is in every mask, so any other pending bits add nothing.
         this.mDirtyFlags = 256L;
      }
      // Schedules a binding pass instead of running executeBindings at once.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 1 is the card view model: each known property id sets its own bit, and _all sets 0x2,
      // which matches every mask and so refreshes every view. An unknown property id, or a slot
      // other than 0 or 1, returns false and marks nothing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         ImageCardComponent2 viewModel = (ImageCardComponent2) object;
         if (fieldId == AttributeIds._all) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }
         } else if (fieldId == AttributeIds.imageViewModel) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
         } else if (fieldId == AttributeIds.layoutHeight) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
            }
         } else if (fieldId == AttributeIds.layoutWidth) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }
         } else if (fieldId == AttributeIds.showImageShadow) {
            synchronized (this) {
               this.mDirtyFlags |= 16L;
            }
         } else if (fieldId == AttributeIds.overlayIconVisibility) {
            synchronized (this) {
               this.mDirtyFlags |= 32L;
            }
         } else if (fieldId == AttributeIds.maxLines) {
            synchronized (this) {
               this.mDirtyFlags |= 64L;
            }
         } else {
            if (fieldId != AttributeIds.descriptionText) {
               return changed;
            }
            synchronized (this) {
               this.mDirtyFlags |= 128L;
            }
         }
         return true;
      }
      // Slot 0 is the image view model; only an all-properties change marks it, and any single
      // property change of it returns false.
      ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) object;
      if (fieldId == AttributeIds._all) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only the viewModel variable is handled; the value is cast, so an object of another type
      // throws ClassCastException.
      if (AttributeIds.viewModel == variableId) {
         this.setViewModel((ImageCardComponent2) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(ImageCardComponent2 viewModel) {
      // Moves the slot 1 listener to the new view model before storing it, so events from a
      // previous view model stop marking this binding.
      this.updateRegistration(1, viewModel);
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 0x2 refreshes every view on the next pass, since each mask includes it.
         this.mDirtyFlags |= 2L;
      }
      // Tells listeners of this binding that viewModel changed, then schedules the pass that
      // applies it.
      this.notifyPropertyChanged(AttributeIds.viewModel);
      this.requestRebind();
   }
}
