/*
 * Binds a cart item layout to an ItemHeaderComponent view model: a root RelativeLayout, an image
 * and two text views. A long bitmask records what changed: 0x1 title component, 0x2 image
 * component, 0x4 the view model itself, 0x8 subtitle component and 0x10 a full refresh.
 * setVariable and the onChange handlers set bits under the object lock and request a rebind.
 * executeBindings takes and clears the mask, recreates only the child components whose bits are
 * set, registers them as observed slots 0, 1 and 3, and pushes them into the views.
 */
package app.cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.relateditems.cards.ItemHeaderComponent;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CartItemBinding extends CartItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 makes the array hold four views, slots 0 to 3, which the next constructor
        // casts to the root, image and two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // views are mapped once and handed to the superclass
    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 sizes the observed slots, and it matches the cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4, (RelativeLayout) bindings[0], (ImageComponent) bindings[1], (TextComponent) bindings[2], (TextComponent) bindings[3]);
        // Clears the view tags that were used to locate these views while they were mapped.
        this.addedToCart.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOption.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the full-refresh bit, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ItemHeaderComponent viewModel = (ItemHeaderComponent) variable;
            // Slot 2 now observes the new model, so its whole-object changes reach
            // onChangeViewModel through onFieldChange case 2.
            this.updateRegistration(2, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 0x4 appears in all three masks in executeBindings, so a new view model
                // recreates the title, image and subtitle components.
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        } else {
            // An unknown variable id is reported as not set instead of raising an error.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so the pending bits become 0x10 alone; every mask
            // in executeBindings contains 0x10.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 title, 1 image, 2 view model, 3
        // subtitle.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleComponent((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelImageComponent((ImageComponent.ImageViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((ItemHeaderComponent) object, fieldId);
            case 3:
                return onChangeViewModelSubtitleComponent((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleComponent(TextComponent.TextViewModel viewModelTitleComponent, int fieldId) {
        // Only a whole-object notification (BR._all) marks the title as dirty; a single-property
        // change returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageComponent(ImageComponent.ImageViewModel viewModelImageComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ItemHeaderComponent viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleComponent(TextComponent.TextViewModel viewModelSubtitleComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageComponent.ImageViewModel viewModelImageComponent = null;
        TextComponent.TextViewModel viewModelSubtitleComponent = null;
        ItemHeaderComponent viewModel = this.mViewModel;
        TextComponent.TextViewModel viewModelTitleComponent = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1. For example, a title change sets 0x1, which passes this
            // test, while the image test (0x16) and the subtitle test (0x1c) fail.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTitleComponent()
                        viewModelTitleComponent = viewModel.createTitleComponent();
                    }
                    // Registration runs even when the component is null, so slot 0 always follows
                    // whatever this pass produced.
                    this.updateRegistration(0, viewModelTitleComponent);
            }
            // 0x16 is full refresh, view model or image change.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createImageComponent()
                        viewModelImageComponent = viewModel.createImageComponent();
                    }
                    this.updateRegistration(1, viewModelImageComponent);
            }
            // 0x1c is full refresh, view model or subtitle change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createSubtitleComponent()
                        viewModelSubtitleComponent = viewModel.createSubtitleComponent();
                    }
                    this.updateRegistration(3, viewModelSubtitleComponent);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Each view setter uses the same mask as the matching creation step, so a view is only
            // updated when its component was just recomputed; with no view model, null is passed
            // to the view.
            this.productImage.setComponentViewModel(viewModelImageComponent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The subtitle component is shown in productName.
            this.productName.setComponentViewModel(viewModelSubtitleComponent);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The title component is shown in productOption.
            this.productOption.setComponentViewModel(viewModelTitleComponent);
        }
    }
}
