/*
 * Binds a SubCategoryBrick onto a card that holds an image component and a text component. The
 * brick's image model goes to the image, its title text goes to the text, and its onItemClick
 * becomes the card's click listener. setVariable, onFieldChange and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and reapplies only the parts whose bits are set. The brick and the two models it
 * creates are registered in slots 2, 0 and 1, so their change notifications come back through
 * onFieldChange under those field ids.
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

public class CategoryItemBinding extends CategoryImageTextBinding {

    /**
     * Both null, so mapBindings gets no included layouts and no extra id-to-index table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Card from slot 0 of the mapped views; it receives the click listener and the one-time
     * component init.
     */
    private final CardView cardView;
    // bits: 0 image model, 1 name text, 2 view model, 3 click listener, 4 initial binding
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three bound views into an array (0 card, 1 image, 2 text), which
        // the private constructor unpacks in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
            3,
            (ImageComponent) bindings[1],
            (TextComponent) bindings[2]
        );
        // The tags have done their job during mapping, so they are cleared.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the field's starting -1 with bit 4 alone and schedules the first bind, which
        // refreshes every part and runs applyComponentInit once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set while views are being updated stay
        // pending for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel textViewModelCreateTitleText = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        View.OnClickListener newJQueryUI1 = null;
        SubCategoryBrick subCategoryBrick = this.mViewModel;
        // 31 covers bits 0 to 4, 21 is bits 4, 2, 0 (image), 22 is bits 4, 2, 1 (text) and 28 is
        // bits 4, 3, 2 (listener). After setVariable only 4 is set: it hits 21, 22 and 28 but not
        // 16, so all three parts are rebuilt without the init call.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 21) != 0) {
                if (subCategoryBrick != null) {
                    imageViewModel = subCategoryBrick.createImageModel();
                }
                // Moves slot 0's registration to the new image model, or to null when there is no
                // brick, so that model's changes report as field 0.
                updateRegistration(0, imageViewModel);
            }
            if ((dirtyFlags & 22) != 0) {
                if (subCategoryBrick != null) {
                    textViewModelCreateTitleText = subCategoryBrick.createTitleText();
                }
                updateRegistration(1, textViewModelCreateTitleText);
            }
            // A fresh lambda captures the brick read above; the listener stays null when there is
            // no brick or none of bits 2 to 4 is set.
            newJQueryUI1 = ((dirtyFlags & 28) == 0 || subCategoryBrick == null) ? null : lvSlate -> subCategoryBrick.onItemClick(lvSlate);
        }
        if ((dirtyFlags & 21) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryImage, imageViewModel);
        }
        if ((dirtyFlags & 22) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.categoryName, textViewModelCreateTitleText);
        }
        if ((dirtyFlags & 28) != 0) {
            this.cardView.setOnClickListener(newJQueryUI1);
        }
        // Only bit 4 selects this, and only invalidateAll sets bit 4.
        if ((dirtyFlags & 16) != 0) {
            BindingAdaptersComponents.applyComponentInit(this.cardView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings.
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
            // Plain assignment: other pending bits are dropped because bit 4 already selects every
            // part.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object fieldObj, int fieldChangeFlags) {
        boolean z = false;
        // Field ids match the updateRegistration slots; an unknown id returns false, meaning
        // nothing to rebind.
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
        // A whole-brick change marks bit 2, which rebuilds every part. A single property id marks
        // only its own part: the listener is bit 3, the image bit 0 and the name bit 1. Any other
        // id returns false.
        if (fieldChangeFlags == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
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
        } else if (fieldChangeFlags != ViewIds.categoryName) {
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (ViewIds.viewModel == variableId) {
            SubCategoryBrick viewModel = (SubCategoryBrick) variable;
            // The brick is registered in slot 2 before being stored, so its property changes reach
            // onFieldChange case 2.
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
