/*
 * Binds a SubCategoryBrick onto a card built from the base class's image and text components. The
 * image shows the brick's image model, the text shows its subtitle text rather than a title, and a
 * card click calls onItemClick. Change sources only set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits under the lock and touches only the parts they
 * select. Registrations in slots 0, 1 and 2 route changes from the image model, the subtitle model
 * and the brick back through onFieldChange.
 */
package app.category.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.resourceids.ViewIds;
import app.category.header.SubCategoryBrick;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CenteredCategoryItemBinding extends CategoryItemBindingBase {

    /**
     * Both null: no included layouts and no separate id table are handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Card from slot 0; it gets the click listener and the one-time init.
     */
    private final CardView cardView;
    // bits: 0 image model, 1 subtitle text, 2 view model, 3 click listener, 4 initial binding
    private long mDirtyFlags = -1L;

    public CenteredCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped into slots 0 card, 1 image, 2 text before the private constructor
        // runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CenteredCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent, root, 3,
            (ImageComponent) bindings[1],
            (TextComponent) bindings[2]);
        // Tags used during mapping are no longer needed and are cleared.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Lets the binding be retrieved from its root view.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the starting -1 with bit 4 only, so the first pass rebinds everything and
        // runs the init once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Take and clear the bits atomically; anything flagged during this pass waits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel textViewModelCreateSubtitleText = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        View.OnClickListener newJQueryUI1 = null;
        SubCategoryBrick subCategoryBrick = this.mViewModel;
        // Masks: 21 for the image (bits 4, 2, 0), 22 for the subtitle (bits 4, 2, 1), 28 for the
        // listener (bits 4, 3, 2). A categoryImage property change sets only bit 0 (1), which
        // matches 21 alone, so just the image model is recreated and rebound.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (subCategoryBrick != null) {
                    imageViewModel = subCategoryBrick.createImageModel();
                }
                // Slot 0 follows the current image model, null included, so changes from that
                // model arrive as field 0.
                updateRegistration(0, imageViewModel);
            }
            if ((dirtyFlags & 22) != 0) {
                if (subCategoryBrick != null) {
                    textViewModelCreateSubtitleText = subCategoryBrick.createSubtitleText();
                }
                updateRegistration(1, textViewModelCreateSubtitleText);
            }
            // New lambda over the brick read at the start; it is null without a brick or when none
            // of bits 2 to 4 is set.
            newJQueryUI1 = ((dirtyFlags & 28) == 0 || subCategoryBrick == null) ? null : lvSlate -> subCategoryBrick.onItemClick(lvSlate);
        }
        if ((dirtyFlags & 21) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryImage, imageViewModel);
        }
        if ((dirtyFlags & 22) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryName, textViewModelCreateSubtitleText);
        }
        if ((dirtyFlags & 28) != 0) {
            // Passing null removes any older listener once the brick is gone.
            this.cardView.setOnClickListener(newJQueryUI1);
        }
        if ((dirtyFlags & 16) != 0) {
            // Bit 4 is only set by invalidateAll, so this runs once per full invalidation.
            BindingAdaptersComponents.applyComponentInit(this.cardView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since bit 4 alone already selects every part.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object fieldObj, int fieldChangeFlags) {
        boolean z = false;
        // Ids equal the registration slots; unknown ids report no change.
        switch (fieldId) {
            case 0: {
                z = onFieldChangeCategoryImage1((ImageComponent.ImageViewModel) fieldObj, fieldChangeFlags);
                break;
            }
            case 1: {
                z = onFieldChangeCategoryName1((TextComponent.TextViewModel) fieldObj, fieldChangeFlags);
                break;
            }
            case 2: {
                z = onFieldChangeViewModel1((SubCategoryBrick) fieldObj, fieldChangeFlags);
                break;
            }
        }
        return z;
    }

    private boolean onFieldChangeCategoryImage1(ImageComponent.ImageViewModel obj, int fieldChangeFlags) {
        if (fieldChangeFlags == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeCategoryName1(TextComponent.TextViewModel viewModel, int fieldChangeFlags) {
        if (fieldChangeFlags == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModel1(SubCategoryBrick subCategoryBrick, int fieldChangeFlags) {
        // A full change marks bit 2 (all parts). The listener id marks bit 3 and the image id bit
        // 0. For the text this binding listens for categoryNameCentered, not categoryName, to mark
        // bit 1. Anything else returns false.
        if (fieldChangeFlags == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldChangeFlags == ViewIds.onClickListener) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldChangeFlags == ViewIds.categoryImage) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldChangeFlags != ViewIds.categoryNameCentered) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        // Any variable id other than viewModel is rejected with false.
        if (ViewIds.viewModel == variableId) {
            SubCategoryBrick viewModel = (SubCategoryBrick) variable;
            // Registering before storing routes the brick's later changes to onFieldChange case 2.
            updateRegistration(2, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
            z = true;
        }
        return z;
    }

}
