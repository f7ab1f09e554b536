/*
 * Binds a RelatedProductViewModel to the cart item row: setVariable stores the product, change
 * callbacks set bits in mDirtyFlags, and executeBindings later reads and clears those bits and
 * pushes only the affected child view models into their components. Each child view model taken
 * from the product is registered in its own slot (0 to 8, with the product itself in slot 7), so a
 * change on any of them comes back through onFieldChange as one dirty bit. The full-refresh bit
 * 4096 and the product bit 128 appear in every mask, so replacing the product or calling
 * invalidateAll refreshes every view.
 */
package app.cart.options;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.modules.bricks.models.ViewModelBrick;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.cart.relateditems.Layouts;
import app.relateditems.ViewIds;
import app.cart.relateditems.ui.OptionCategoryViewModel;
import app.cart.relateditems.ui.RelatedProductViewModel;

import unnamed.RetryViewLambda;

public class CartItemBindingImpl extends CartItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the horizontal line id to slot 10 of the array that mapBindings returns; it is the one
     * view located by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Pending work as bits. Bits 1 to 256 match registration slots 0 to 8. Bit 512 marks list
     * price visibility, 1024 the option list, 2048 quantity picker visibility, and 4096 means
     * refresh all. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.horizontal_line, 10);
    }

    public CartItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // ViewDataBinding.mapBindings collects the 11 views of the layout into an array, which the
        // private constructor unpacks by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CartItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array slots: 0 root, 1 image, 2 title, 3 price, 4 list price, 5 review stars, 6 view
        // details, 7 options list, 8 quantity picker, 9 add to cart, 10 line. The 9 is the number
        // of observable slots used by updateRegistration.
        super(dataBindingComponent, view, 9, (ButtonComponent) objArr[9], (View) objArr[10], (TextComponent) objArr[4], (RecyclerView) objArr[7], (ImageComponent) objArr[1], (TextComponent) objArr[3], (TextComponent) objArr[2], (QuantityPickerComponent) objArr[8], (ReviewStarsComponent) objArr[5], (ActionTextComponent) objArr[6]);
        // Clears the layout tags that mapBindings used to find each view.
        this.addToCartButton.setTag(null);
        this.listPriceTextView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        this.optionsContainer.setTag(null);
        this.productImage.setTag(null);
        this.productPrice.setTag(null);
        this.productTitle.setTag(null);
        this.quantityPickerComponent.setTag(null);
        this.reviewStarsComponent.setTag(null);
        this.viewDetailsActionText.setTag(null);
        // Stores the binding on its root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Queues a first full pass so every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        QuantityPickerComponent.QuantityPickerViewModel quantityPickerViewModel;
        Iterable<OptionCategoryViewModel> iterable;
        TextComponent.TextViewModel salePriceViewModel;
        TextComponent.TextViewModel listPriceViewModel;
        int quantityPickerVisibility;
        int listPriceVisibility;
        ImageComponent.ImageViewModel imageViewModel;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel;
        TextComponent.TextViewModel productNameViewModel;
        ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel addToCartViewModel;
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        // Takes and clears the flags under the lock, so bits set by a callback while this pass
        // runs are kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RelatedProductViewModel relatedProductViewModel = this.mViewModel;
        // 8191 covers all thirteen bits; if none is set, no view changes below. Each later mask is
        // 4096 plus 128 plus one view's own bit, for example 4225 = 4096 + 128 + 1 for the
        // quantity picker.
        if ((8191 & j) != 0) {
            // 8 and 0 are View.GONE and View.VISIBLE. The list price is hidden only when a product
            // is set and its data model turns the list price off, so a null product leaves it
            // visible.
            if ((j & 4736) != 0 && relatedProductViewModel != null && !relatedProductViewModel.getDataModel().isShowListPrice()) {
                listPriceVisibility = 8;
            } else {
                listPriceVisibility = 0;
            }
            if ((j & 4225) != 0) {
                if (relatedProductViewModel != null) {
                    // A new picker model is built on every pass from the product's data model, so
                    // the picker shows the quantity and limits read at this moment. For a quantity
                    // of 3 the picker text is "3".
                    quantityPickerViewModel = new QuantityPickerComponent.QuantityPickerViewModel();
                    quantityPickerViewModel.setCurrentQuantity(String.valueOf(relatedProductViewModel.getDataModel().getCurrentQuantity()));
                    quantityPickerViewModel.setCanDecrease(relatedProductViewModel.getDataModel().isQuantityValid());
                    // Both listeners use the same class and the same product and are told apart by
                    // the first argument: 0 for minus, 1 for plus.
                    quantityPickerViewModel.setMinusClickListener(new RetryViewLambda(0, relatedProductViewModel));
                    quantityPickerViewModel.setCanIncrease(relatedProductViewModel.getDataModel().isInventoryAvailable());
                    quantityPickerViewModel.setPlusClickListener(new RetryViewLambda(1, relatedProductViewModel));
                } else {
                    quantityPickerViewModel = null;
                }
                // Registering the new picker model in slot 0 means a later change on it sets bit 1
                // and reruns only this block and its setter. A null product leaves the slot with
                // nothing to observe.
                updateRegistration(0, quantityPickerViewModel);
            } else {
                quantityPickerViewModel = null;
            }
            if ((j & 4226) != 0) {
                if (relatedProductViewModel != null) {
                    addToCartViewModel = relatedProductViewModel.getAddToCartViewModel();
                } else {
                    addToCartViewModel = null;
                }
                updateRegistration(1, addToCartViewModel);
            } else {
                addToCartViewModel = null;
            }
            // The option list is read but not registered, so changes inside it reach the view only
            // through the product's optionViewModels notice, which sets bit 1024.
            if ((j & 5248) != 0 && relatedProductViewModel != null) {
                iterable = relatedProductViewModel.getOptionCategoryViewModels();
            } else {
                iterable = null;
            }
            if ((j & 4228) != 0) {
                if (relatedProductViewModel != null) {
                    imageViewModel = relatedProductViewModel.getImageViewModel();
                } else {
                    imageViewModel = null;
                }
                updateRegistration(2, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((j & 4232) != 0) {
                if (relatedProductViewModel != null) {
                    reviewStarsViewModel = relatedProductViewModel.getReviewStarsViewModel();
                } else {
                    reviewStarsViewModel = null;
                }
                updateRegistration(3, reviewStarsViewModel);
            } else {
                reviewStarsViewModel = null;
            }
            if ((j & 4240) != 0) {
                if (relatedProductViewModel != null) {
                    actionTextViewModel = relatedProductViewModel.getViewDetailsViewModel();
                } else {
                    actionTextViewModel = null;
                }
                updateRegistration(4, actionTextViewModel);
            } else {
                actionTextViewModel = null;
            }
            if ((j & 4256) != 0) {
                if (relatedProductViewModel != null) {
                    salePriceViewModel = relatedProductViewModel.getStockPriceViewModel();
                } else {
                    salePriceViewModel = null;
                }
                updateRegistration(5, salePriceViewModel);
            } else {
                salePriceViewModel = null;
            }
            if ((j & 4288) != 0) {
                if (relatedProductViewModel != null) {
                    listPriceViewModel = relatedProductViewModel.getPriceViewModel();
                } else {
                    listPriceViewModel = null;
                }
                updateRegistration(6, listPriceViewModel);
            } else {
                listPriceViewModel = null;
            }
            // The picker is hidden (8) only for a product whose data model reports out of stock.
            // It stays visible (0) when no product is set.
            if ((j & 6272) != 0 && relatedProductViewModel != null && relatedProductViewModel.getDataModel().isOutOfStock()) {
                quantityPickerVisibility = 8;
            } else {
                quantityPickerVisibility = 0;
            }
            if ((j & 4480) != 0) {
                if (relatedProductViewModel != null) {
                    productNameViewModel = relatedProductViewModel.getProductNameViewModel();
                } else {
                    productNameViewModel = null;
                }
                updateRegistration(8, productNameViewModel);
            } else {
                productNameViewModel = null;
            }
        } else {
            // With no flag set, every value keeps its default. None of the setters below runs in
            // that case, because each one checks a subset of the same bits.
            quantityPickerVisibility = 0;
            imageViewModel = null;
            productNameViewModel = null;
            reviewStarsViewModel = null;
            salePriceViewModel = null;
            listPriceViewModel = null;
            iterable = null;
            quantityPickerViewModel = null;
            listPriceVisibility = 0;
            addToCartViewModel = null;
            actionTextViewModel = null;
        }
        // Setters run after all values are worked out. Each is guarded by the same mask that chose
        // its value, so a view is touched only when one of its bits was set.
        if ((j & 4226) != 0) {
            this.addToCartButton.setComponentViewModel(addToCartViewModel);
        }
        if ((4288 & j) != 0) {
            this.listPriceTextView.setComponentViewModel(listPriceViewModel);
        }
        if ((4736 & j) != 0) {
            this.listPriceTextView.setVisibility(listPriceVisibility);
        }
        if ((5248 & j) != 0) {
            // One brick per option category, rebuilt on every change
            RecyclerView optionsContainer = this.optionsContainer;
            // A new manager is attached to the list on each pass; with a null option list, no
            // brick is added to it.
            BrickDataManager manager = new BrickDataManager();
            manager.setRecyclerView(optionsContainer);
            if (iterable != null) {
                for (OptionCategoryViewModel optionCategoryViewModel : iterable) {
                    ViewModelBrick.Builder builder = new ViewModelBrick.Builder(Layouts.cart_related_items_brick_related_product_option);
                    // Each brick gets its option category under the BR.viewModel variable of the
                    // option layout.
                    builder.addViewModel(BR.viewModel, optionCategoryViewModel);
                    builder.build().addTo(manager);
                }
            }
        }
        if ((4228 & j) != 0) {
            this.productImage.setComponentViewModel(imageViewModel);
        }
        if ((j & 4256) != 0) {
            this.productPrice.setComponentViewModel(salePriceViewModel);
        }
        if ((j & 4480) != 0) {
            this.productTitle.setComponentViewModel(productNameViewModel);
        }
        // Visibility (mask 6272) and the picker model (mask 4225) are set separately, so an
        // out-of-stock change can hide the picker without rebuilding its model.
        if ((j & 6272) != 0) {
            this.quantityPickerComponent.setVisibility(quantityPickerVisibility);
        }
        if ((4225 & j) != 0) {
            this.quantityPickerComponent.setComponentViewModel(quantityPickerViewModel);
        }
        if ((j & 4232) != 0) {
            this.reviewStarsComponent.setComponentViewModel(reviewStarsViewModel);
        }
        if ((j & 4240) != 0) {
            this.viewDetailsActionText.setComponentViewModel(actionTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelQuantityPickerViewModel((QuantityPickerComponent.QuantityPickerViewModel) obj, i2);
        } else if (i == 1) {
            return onChangeViewModelAddToCartViewModel((ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel) obj, i2);
        } else if (i == 2) {
            return onChangeViewModelImageViewModel((ImageComponent.ImageViewModel) obj, i2);
        } else if (i == 3) {
            return onChangeViewModelReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) obj, i2);
        } else if (i == 4) {
            return onChangeViewModelViewDetailsViewModel((ActionTextComponent.ActionTextViewModel) obj, i2);
        } else if (i == 5) {
            return onChangeViewModelSalePriceViewModel((TextComponent.TextViewModel) obj, i2);
        } else if (i == 6) {
            return onChangeViewModelListPriceViewModel((TextComponent.TextViewModel) obj, i2);
        } else if (i == 7) {
            return onChangeViewModel((RelatedProductViewModel) obj, i2);
        } else if (i == 8) {
            return onChangeViewModelProductNameViewModel((TextComponent.TextViewModel) obj, i2);
        }
        return false;
    }

    private boolean onChangeViewModelQuantityPickerViewModel(QuantityPickerComponent.QuantityPickerViewModel quantityPickerViewModel, int i) {
        // Only a whole-object change (BR._all) on the picker model counts; a notice about a single
        // property is ignored and returns false.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAddToCartViewModel(ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel addToCartViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelImageViewModel(ImageComponent.ImageViewModel imageViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelViewDetailsViewModel(ActionTextComponent.ActionTextViewModel actionTextViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelSalePriceViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelListPriceViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Maps each named property of the product to the bits of the views it feeds. A whole-object
     * change sets bit 128, which refreshes every view. An unknown property returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModel(RelatedProductViewModel relatedProductViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (i == BR.imageViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == BR.quantityPickerViewModel) {
            synchronized (this) {
                // 97 is 64 + 32 + 1, so this notice reruns the quantity picker block and both
                // price blocks.
                this.mDirtyFlags |= 97;
            }
            return true;
        } else if (i == BR.salePriceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i == BR.listPriceViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (i == BR.listPriceVisibility) {
            synchronized (this) {
                // 512 reruns only the list price visibility check, mask 4736.
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == BR.optionViewModels) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (i == BR.quantityPickerVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (i != BR.addToCartViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    private boolean onChangeViewModelProductNameViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        RelatedProductViewModel relatedProductViewModel = (RelatedProductViewModel) obj;
        // Moves the slot 7 observation to the new product before storing it, so notices from a
        // replaced product stop reaching onChangeViewModel.
        updateRegistration(7, relatedProductViewModel);
        this.mViewModel = relatedProductViewModel;
        synchronized (this) {
            // Bit 128 is in every mask, so the next pass refreshes every view from the new
            // product.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here.
        requestRebind();
        return true;
    }
}
