/*
 * Binds an ItemHeaderComponent to the product item views by tracking changes in a bit mask. Bit 1
 * is the manufacturer model, 2 the image model, 4 the view model, 8 the name model and 16 a full
 * invalidate. setVariable and onFieldChange set bits, and requestRebind schedules a pass.
 * executeBindings takes and clears the mask under the lock and rebuilds only the dirty component
 * models from the view model. It then re-registers those models as observed fields and passes each
 * one to BindingAdaptersComponents.
 */
package app.warranty.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.relateditems.cards.ItemHeaderComponent;
import belbetia.ViewIds;

public class ProductItemBindingImpl extends ProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 16.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four bound views are mapped from the root, and their positions in the array decide the
        // casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes productManufacturer and index 2 becomes productName, so the array order
        // differs from the order in which the fields are declared.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (ImageComponent) bindings[1], (TextComponent) bindings[3], (TextComponent) bindings[2]);
        this.addedToCart.setTag(null);
        this.productImage.setTag(null);
        this.productManufacturer.setTag(null);
        this.productName.setTag(null);
        // Tagging the root with this binding lets the binding be found later from the view alone.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 belongs to every mask used in executeBindings (21, 22, 28 and 31), so the
            // next pass rebuilds all three component models.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            ItemHeaderComponent ViewModel = (ItemHeaderComponent) variable;
            // Local field 2 now observes the new view model in place of any earlier one, so its
            // later changes arrive in onFieldChange with id 2.
            this.updateRegistration(2, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 4 is part of masks 21, 22 and 28, so a new view model refreshes
                // manufacturer, image and name together.
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(ViewIds.viewModel);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch(localFieldId) {
            case 0:
                // manufacturer text model
                flag = 1L;
                break;
            case 1:
                // image model
                flag = 2L;
                break;
            case 2:
                // item view model
                flag = 4L;
                break;
            case 3:
                // name text model
                flag = 8L;
                break;
            default:
                return false;
        }

        // Only a change reported for all properties marks the field dirty; a change to a single
        // named property is ignored and returns false.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                this.mDirtyFlags |= flag;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ImageComponent.ImageViewModel ViewModelProductImage = null;
        TextComponent.TextViewModel ViewModelProductManufacturer = null;
        TextComponent.TextViewModel ViewModelProductName = null;
        ItemHeaderComponent ViewModel = this.mViewModel;
        // Mask 31 covers all five bits, so this test passes whenever anything at all is pending.
        long dirtyFlagsAndViewModelNull = dirtyFlags & 31L;
        if (dirtyFlagsAndViewModelNull != 0L) {
            // 21 is 16 + 4 + 1: a full invalidate, a new view model or a change in the
            // manufacturer model. For example, after setVariable only bit 4 is set, and 4 & 21, 4
            // & 22 and 4 & 28 are all non-zero, so all three models are rebuilt.
            if ((dirtyFlags & 21L) != 0L) {
                if (ViewModel != null) {
                    ViewModelProductManufacturer = ViewModel.createSubtitleComponent();
                }

                // With a null view model the model stays null, so observation of field 0 is
                // dropped and the view is bound with null.
                this.updateRegistration(0, ViewModelProductManufacturer);
            }

            // 22 is 16 + 4 + 2, for the image model.
            if ((dirtyFlags & 22L) != 0L) {
                if (ViewModel != null) {
                    ViewModelProductImage = ViewModel.createImageComponent();
                }

                this.updateRegistration(1, ViewModelProductImage);
            }

            // 28 is 16 + 8 + 4, for the name model.
            if ((dirtyFlags & 28L) != 0L) {
                if (ViewModel != null) {
                    ViewModelProductName = ViewModel.createTitleComponent();
                }

                this.updateRegistration(3, ViewModelProductName);
            }
        }

        // The same mask is tested again to apply the model built above. If only bit 2 is set
        // because the image model reported a change, the image model is created again from the
        // view model and rebound.
        if ((dirtyFlags & 22L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.productImage, ViewModelProductImage);
        }

        if ((dirtyFlags & 21L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.productManufacturer, ViewModelProductManufacturer);
        }

        if ((dirtyFlags & 28L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.productName, ViewModelProductName);
        }

    }
}
