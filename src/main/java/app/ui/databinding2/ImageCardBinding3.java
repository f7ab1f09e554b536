/*
 * Keeps an image card's views in step with an ImageCard view model. setVariable stores and
 * observes the card, the field-change handlers turn change reports into bits of mDirtyFlags, and
 * executeBindings reads the card once per pass and updates only the views whose bits are set.
 * Three observables are tracked by slot: 0 is the image view model, 1 is the description text view
 * model and 2 is the card itself. Bit 128 comes from invalidateAll and bit 4 from a new or wholly
 * changed card, and both appear in every mask, so either one refreshes all four views.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.card.image.ImageCard;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ImageCardBinding3 extends ImageCardBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call narrows it to 128. The
     * bits are 1 image view model, 2 description text model, 4 whole card, 8 layoutHeight, 16
     * imageVisibility, 32 showImageShadow, 64 overlayIconVisibility and 128 full rebind. It is
     * read and written under this object's monitor.
     */
    private long mDirtyFlags = -1;

    public ImageCardBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's four views into an array by index. Both static tables
        // are null, so no included layouts and no id-to-index table take part.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, used by updateRegistration and
        // onFieldChange. Array index 0 is the root ConstraintLayout, 1 the image, 2 the overlay
        // icon and 3 the text.
        super(bindingComponent, view, 3, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageComponent) bindings[1], (TextComponent) bindings[3]);
        this.iconOverlay.setTag(null);
        this.imageCard.setTag(null);
        this.imageCardImage.setTag(null);
        this.imageCardText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the view. invalidateAll then schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeViewModelDescriptionTextViewModelUnwrappedDataboundComponentState(TextComponent.TextViewModel textViewModel, int fieldId) {
        // Slot 1 counts only whole-object changes of the text model. Any narrower field id returns
        // false and marks nothing.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelImageViewModelUnwrappedDataboundComponentState(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
        // Slot 0 follows the same rule for the image model and sets bit 1.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Maps a property id of the card to the bit that executeBindings tests. For example,
     * imageVisibility sets 16, and only mask 148 (128|16|4) contains 16, so the next pass updates
     * just the image's visibility. An unknown id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelUnwrappedDataboundComponentState(ImageCard imageCard, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId == AttributeIds.imageViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == AttributeIds.layoutHeight) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else if (fieldId == AttributeIds.imageVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else if (fieldId == AttributeIds.showImageShadow) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else if (fieldId == AttributeIds.overlayIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        } else if (fieldId != AttributeIds.descriptionTextViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change reported while this pass
            // runs therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageCard imageCard = this.mViewModel;
        TextComponent.TextViewModel textViewModel = null;
        ImageComponent.ImageViewModel imageViewModel;
        boolean showImageShadow;
        int layoutSize;
        int overlayIconVisibility;
        int imageVisibility;
        // Each mask below is 128|4 plus the property's own bit. When no bit is set, every value
        // keeps its zero default and no view is touched.
        if ((255 & dirtyFlags) != 0) {
            if ((dirtyFlags & 196) == 0 || imageCard == null) {
                // With no card, or with its bits clear, the overlay visibility falls back to 0,
                // which is View.VISIBLE.
                overlayIconVisibility = 0;
            } else {
                overlayIconVisibility = imageCard.getOverlayIconVisibility();
            }
            if ((133 & dirtyFlags) != 0) {
                if (imageCard != null) {
                    imageViewModel = imageCard.getViewModelState().getImageViewModel();
                } else {
                    imageViewModel = null;
                }
                // Re-points slot 0 at whatever image model the card now returns, so later changes
                // inside it set bit 1. A null card registers null here.
                updateRegistration(0, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((dirtyFlags & 140) == 0 || imageCard == null) {
                layoutSize = 0;
            } else {
                // One value from getCommonWidth serves as the image's width and height and as the
                // text's height, so both components share one size.
                layoutSize = imageCard.getCommonWidth();
            }
            if ((134 & dirtyFlags) != 0) {
                if (imageCard != null) {
                    textViewModel = imageCard.getViewModelState().getDescriptionTextViewModel();
                }
                updateRegistration(1, textViewModel);
            }
            // Mask 164 is 128|32|4. The shadow flag stays false when that mask is clear or the
            // card is null.
            showImageShadow = (164 & dirtyFlags) != 0 && imageCard != null ? imageCard.getViewModelState().getShowImageShadow() : false;
            if ((dirtyFlags & 148) == 0 || imageCard == null) {
                imageVisibility = 0;
            } else {
                imageVisibility = imageCard.getImageVisibility();
            }
        } else {
            imageViewModel = null;
            layoutSize = 0;
            imageVisibility = 0;
            showImageShadow = false;
            overlayIconVisibility = 0;
        }
        // Each view is written only when its mask matches. Mask 196 is 128|64|4, the overlay-icon
        // bits.
        if ((dirtyFlags & 196) != 0) {
            this.iconOverlay.setVisibility(overlayIconVisibility);
        }
        if ((dirtyFlags & 133) != 0) {
            this.imageCardImage.setComponentViewModel(imageViewModel);
        }
        if ((dirtyFlags & 140) != 0) {
            BindingAdaptersComponents.setWidthResource(this.imageCardImage, layoutSize);
            BindingAdaptersComponents.setHeightResource(this.imageCardImage, layoutSize);
            BindingAdaptersComponents.setHeightResource(this.imageCardText, layoutSize);
        }
        if ((dirtyFlags & 148) != 0) {
            this.imageCardImage.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 164) != 0) {
            BindingAdaptersComponents.applyCornerStyle(this.imageCardImage, showImageShadow);
        }
        if ((dirtyFlags & 134) != 0) {
            this.imageCardText.setComponentViewModel(textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 128, means a pass is still owed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 128 alone is in every mask and so already
            // covers all views.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is the image model, 1 the text
        // model and 2 the card. Any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelImageViewModelUnwrappedDataboundComponentState((ImageComponent.ImageViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelDescriptionTextViewModelUnwrappedDataboundComponentState((TextComponent.TextViewModel) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelUnwrappedDataboundComponentState((ImageCard) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        ImageCard imageCard = (ImageCard) variable;
        // Moves slot 2's listener to the new card before storing it. Bit 4 then makes every view
        // refresh on the rebind that requestRebind schedules. Any other variable id is rejected
        // with false.
        updateRegistration(2, imageCard);
        this.mViewModel = imageCard;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
