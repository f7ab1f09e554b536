/*
 * Binds a horizontal product card layout to a ProductCardHintViewModel. The views it drives are
 * the name, image, similar-item text, price and a 3D tag button's visibility. setVariable stores
 * and observes the card model, and executeBindings registers each sub-model it hands out as its
 * own observable. Changes from any of them reach onFieldChange, are routed by local field id to an
 * onChange helper, and set bits in mDirtyFlags. The next executeBindings snapshots those bits and
 * rewrites only the views whose mask matches, with every flag access done under the object's lock.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.ViewIds;
import app.productcard.AttributeIds;

public class ProductCardBindingImpl extends AbstractProductCardBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Bit set of bound values that still have to be pushed to the views.
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are found by view id; slots 0 to 5 come from the layout's binding tags.
        sViewsWithIds.put(ViewIds.image_container, 6);
        sViewsWithIds.put(ViewIds.space_of_image_vir, 7);
    }

    public ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array from the root view, and the private constructor
        // hands that array to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches observable ids 0 to 4: name, image, similar item,
        // card model and price. Only the tag-mapped views, slots 0 to 5, have their tags cleared
        // below.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[5], (android.widget.FrameLayout) bindings[6], (ImageComponent) bindings[1], (TextComponent) bindings[2], (PriceComponent) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (TextComponent) bindings[4], (android.widget.Space) bindings[7]);
        this.buttonImageVir.setTag(null);
        this.ivProductCardImage.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.productCardHint.setTag(null);
        this.similarItem.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it from the root view.
        root.setTag(R.id.dataBinding, this);
        // Starting fully dirty makes the first pass push every value.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock lets changes made during this pass
        // schedule a further pass rather than vanish.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // When the card model is null, null component models and a visibility of 0 are pushed.
        ProductCardHintComponent.ProductCardHintViewModel vmProductCardHint = mViewModel;
        TextComponent.TextViewModel nameTextViewModel = null;
        ImageComponent.ImageViewModel productCardImageViewModel = null;
        TextComponent.TextViewModel similarItemTextViewModel = null;
        int threeDTagVisibility = 0;
        PriceComponent.PriceViewModel priceViewModel = null;

        // Bits: 0x1 name model, 0x2 image model, 0x4 similar-item model, 0x8 card model replaced
        // or fully changed, 0x10 price model, 0x20 3D tag visibility, 0x40 invalidate-all; 0x7f
        // covers all seven.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (vmProductCardHint != null) {
                    nameTextViewModel = vmProductCardHint.getNameTextViewModel();
                }
                // Local field 0 follows the current name model, even when it is null, so that its
                // own changes reach onChangeNameTextViewModel.
                updateRegistration(0, nameTextViewModel);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (vmProductCardHint != null) {
                    threeDTagVisibility = vmProductCardHint.getThreeDTagVisibility();
                }
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                if (vmProductCardHint != null) {
                    productCardImageViewModel = vmProductCardHint.getProductCardImageViewModel();
                }
                // Local field 1 tracks the image model and routes its changes to
                // onChangeProductCardImageViewModel.
                updateRegistration(1, productCardImageViewModel);
            }

            if ((dirtyFlags & 0x4cL) != 0) {
                if (vmProductCardHint != null) {
                    similarItemTextViewModel = vmProductCardHint.getSimilarItemTextViewModel();
                }
                updateRegistration(2, similarItemTextViewModel);
            }

            if ((dirtyFlags & 0x58L) != 0) {
                if (vmProductCardHint != null) {
                    priceViewModel = vmProductCardHint.getPriceViewModel();
                }
                // Id 4 is used here because id 3 belongs to the card model itself.
                updateRegistration(4, priceViewModel);
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // For example, a threeDTagVisibility change sets 0x20; of the masks only 0x68 contains
            // it, so this is the only view call made.
            buttonImageVir.setVisibility(threeDTagVisibility);
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            ivProductCardImage.setComponentViewModel(productCardImageViewModel);
        }

        if ((dirtyFlags & 0x49L) != 0) {
            name.setComponentViewModel(nameTextViewModel);
        }

        if ((dirtyFlags & 0x58L) != 0) {
            price.setComponentViewModel(priceViewModel);
        }

        if ((dirtyFlags & 0x4cL) != 0) {
            similarItem.setComponentViewModel(similarItemTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any remaining bit, including the invalidate-all bit, means a pass is still due.
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 is enough, because every mask in executeBindings contains it.
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id names the object that changed and fieldId names its property; an id
        // outside 0 to 4 asks for no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeNameTextViewModel((TextComponent.TextViewModel) object, fieldId);
            }

            case 1: {
                return onChangeProductCardImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            }

            case 2: {
                return onChangeSimilarItemTextViewModel((TextComponent.TextViewModel) object, fieldId);
            }

            case 3: {
                return onChangeVmProductCardHint((ProductCardHintComponent.ProductCardHintViewModel) object, fieldId);
            }

            case 4: {
                return onChangePriceViewModel((PriceComponent.PriceViewModel) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeNameTextViewModel(TextComponent.TextViewModel nameTextViewModel, int fieldId) {
        // Only a whole-object change counts; any single property of the name model returns false
        // and triggers nothing.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeProductCardImageViewModel(ImageComponent.ImageViewModel productCardImageViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeSimilarItemTextViewModel(TextComponent.TextViewModel similarItemTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Each property of the card model maps to the bit of the value it feeds, so only that view is
     * rebound; for example, priceViewModel sets 0x10, which among the masks only 0x58 contains.
     */
    private boolean onChangeVmProductCardHint(ProductCardHintComponent.ProductCardHintViewModel vmProductCardHint, int fieldId) {
        // A whole-object change sets 0x8, which is in every mask, so all values are read again.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }

            return true;
        }

        else if (fieldId == AttributeIds.productCardImageViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        else if (fieldId == AttributeIds.nameTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        else if (fieldId == AttributeIds.priceViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }

            return true;
        }

        else if (fieldId == AttributeIds.similarItemTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }

        else if (fieldId == AttributeIds.threeDTagVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangePriceViewModel(PriceComponent.PriceViewModel priceViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (AttributeIds.viewModel == variableId) {
            ProductCardHintComponent.ProductCardHintViewModel newViewModel = (ProductCardHintComponent.ProductCardHintViewModel) value;
            // Registering the new model as local field 3 routes its property changes to
            // onChangeVmProductCardHint and moves observation away from the previous model.
            updateRegistration(3, newViewModel);
            mViewModel = newViewModel;

            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            // Observers are notified first, and then a rebind is scheduled.
            notifyPropertyChanged(variableId);
            requestRebind();
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }
}
