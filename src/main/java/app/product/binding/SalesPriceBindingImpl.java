/*
 * Binds a product-summary layout to a ProductOverviewDomainModel: the product image, name, sale
 * price, list price, a free-with-review label and an action button, plus a barrier. setViewModel,
 * or setVariable, stores the model, observes it and sets a dirty bit. onFieldChange turns
 * notifications from the model, and from the child view models built for it, into more dirty bits.
 * executeBindings then reads the bits, rebuilds only the child view models whose bits are set, and
 * pushes them and three visibility values into the views. mDirtyFlags is the state all these paths
 * share, and each read or write of it after construction happens under the instance lock.
 */
package app.product.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.design.token.SaleLabelFontColor;
import app.design.token.TextColor;
import app.product.header.DefaultTextConfigurer;
import app.product.header.ImageDescriptionBinder;
import app.product.header.ProductOverviewDomainModel;
import app.ui.binding3.BindingVariableIds;
import app.productcard.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;
import androidx.databinding.DataBindingComponent;

public class SalesPriceBindingImpl extends ProductSummaryBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id are placed at the given slot of the array mapBindings returns; here the
     * barrier goes to slot 7, the slot the private constructor casts to Barrier.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit set of the bindings that still have to be applied; 1024 marks a full rebind
    private long mDirtyFlags = -1;
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped view array.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.barrier, 7);
    }

    /**
     * mapBindings walks root and fills an 8-slot array, the root plus seven child views, which the
     * private constructor then splits into fields.
     */
    public SalesPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SalesPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // The 7 passed to the base class is the number of observed local fields, matching
        // registration slots 0 to 6 used in onFieldChange and executeBindings; the casts fix which
        // array slot holds which view.
        super(bindingComponent, root, 7, (Barrier) object[7], (ButtonComponent) object[6], (TextComponent) object[4], (TextComponent) object[3], (ImageComponent) object[1], (TextComponent) object[5], (TextComponent) object[2]);
        mboundView0 = (ConstraintLayout) object[0];
        // The mapping step finds views by their layout tags, so each tag is cleared once its view
        // is held in a field.
        mboundView0.setTag(null);
        button.setTag(null);
        freeWithReview.setTag(null);
        priceText.setTag(null);
        productImage.setTag(null);
        productListPrice.setTag(null);
        productNameText.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass fills every view, even before any model is
        // set.
        invalidateAll();
    }

    /**
     * True while any dirty bit remains; the field starts at -1 and the constructor sets 1024, so a
     * new binding reports pending work until executeBindings has run once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with the full-rebind bit rather than adding to them; every mask tested in
     * executeBindings includes 1024, so all views are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * Called for a change on an object registered with updateRegistration: localFieldId is the
     * registration slot and fieldId the changed property. Returning true means a dirty bit was set
     * and a rebind is wanted; false means the change feeds nothing shown here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = true;
        ButtonComponent.ButtonViewModel buttonComponentViewModel;
        TextComponent.TextViewModel freeWithReviewViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        TextComponent.TextViewModel productListPriceViewModel;
        TextComponent.TextViewModel salesPriceTextViewModel;
        TextComponent.TextViewModel productNameViewModel;
        ProductOverviewDomainModel productOverviewDomainModelObj;
        // Slots 0, 1, 2, 3, 5 and 6 hold child view models built in executeBindings and react only
        // to a whole-object change (_all), each setting its own bit; slot 4 is the domain model
        // itself.
        switch (localFieldId) {
            case 0:
                freeWithReviewViewModel = (TextComponent.TextViewModel) object;
                if (!(fieldId == BindingVariableIds._all)) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                }
                return z;
            case 1:
                productListPriceViewModel = (TextComponent.TextViewModel) object;
                if (!(fieldId == BindingVariableIds._all)) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                }
                return z;
            case 2:
                buttonComponentViewModel = (ButtonComponent.ButtonViewModel) object;
                if (!(fieldId == BindingVariableIds._all)) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                }
                return z;
            case 3:
                imageViewModel = (ImageComponent.ImageViewModel) object;
                if (!(fieldId == BindingVariableIds._all)) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                }
                return z;
            case 4:
                // Each property of the domain model maps to the bit of the view it feeds. For
                // example, a salesPriceVisibility change sets 128, which passes only the 1168 mask
                // in executeBindings and so reapplies only the priceText visibility; a whole-model
                // change sets 16, which is part of every mask.
                productOverviewDomainModelObj = (ProductOverviewDomainModel) object;
                if (fieldId == BindingVariableIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.productImageViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.productNameViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.salesPriceTextViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.salesPriceVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.freeWithReviewViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.freeWithReviewBannerVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.productListPriceViewModel) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return z;
                } else if (fieldId == BindingVariableIds.listPriceVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return z;
                } else if (!(fieldId == BindingVariableIds.buttonComponentViewModel)) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return z;
                }
            case 5:
                salesPriceTextViewModel = (TextComponent.TextViewModel) object;
                if (!(fieldId == BindingVariableIds._all)) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                }
                return z;
            case 6:
                productNameViewModel = (TextComponent.TextViewModel) object;
                if (!(fieldId == BindingVariableIds._all)) {
                    z = false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (!(BindingVariableIds.viewModel == variableId)) {
            z = false;
        } else {
            setViewModel((ProductOverviewDomainModel) variable);
        }
        return z;
    }

    @Override
    public void setViewModel(ProductOverviewDomainModel viewModel) {
        // Moves the observation in slot 4 to the new model before storing it, so notifications
        // from the previous model no longer reach onFieldChange; a null model simply ends the
        // observation.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Bit 16 is in every mask, so a new model rebuilds every child view model and every
        // visibility on the next pass.
        notifyPropertyChanged(BindingVariableIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step; bits set by notifications that
            // arrive during the pass survive for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductOverviewDomainModel productOverviewDomainModelObj = this.mViewModel;
        TextComponent.TextViewModel productDetailNameBinding = null;
        TextComponent.TextViewModel freeWithReviewViewModel;
        TextComponent.TextViewModel listPriceViewModel;
        ButtonComponent.ButtonViewModel productDetailActionButtonBinding;
        ImageComponent.ImageViewModel productDetailImageBinding;
        TextComponent.TextViewModel productDetailSalePriceBinding;
        int salesPriceVisibility;
        int freeWithReviewVisibility;
        int listPriceVisibility;
        // 2047 covers all eleven bits, 1 through 1024; when none is set, every value stays null or
        // 0 and all the apply steps below are skipped.
        if ((dirtyFlags & 2047) != 0) {
            // Each value is computed under the same mask that later gates applying it, so a value
            // left null or 0 here is never pushed to a view. Masks combine 1024, 16 and the view's
            // own bit, e.g. 1296 = 1024 + 256 + 16; a null model yields 0, which is View.VISIBLE.
            freeWithReviewVisibility = (dirtyFlags & 1296) != 0 && productOverviewDomainModelObj != null ? productOverviewDomainModelObj.getDataModel().getOverviewVisibility() : 0;
            listPriceVisibility = (dirtyFlags & 1552) != 0 && productOverviewDomainModelObj != null ? productOverviewDomainModelObj.getDataModel().getDiscountVisibility() : 0;
            if ((dirtyFlags & 1041) != 0) {
                if (productOverviewDomainModelObj != null) {
                    freeWithReviewViewModel = productOverviewDomainModelObj.createFreeWithReviewLabel();
                } else {
                    freeWithReviewViewModel = null;
                }
                // Observes the new label in slot 0 so that its _all changes set bit 1; registering
                // null when there is no model stops observing the previous label.
                updateRegistration(0, freeWithReviewViewModel);
            } else {
                freeWithReviewViewModel = null;
            }
            if ((dirtyFlags & 1042) != 0) {
                if (productOverviewDomainModelObj != null) {
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    // The shared factory is prepared before each component is created from it,
                    // here for the list price and again below before the sale price preset.
                    textComponentFactory.prepare();
                    listPriceViewModel = textComponentFactory.createTextComponent();
                    listPriceViewModel.setText(productOverviewDomainModelObj.getListPriceText());
                    // The list price always uses the muted color, while the sale price below picks
                    // its color from the model.
                    listPriceViewModel.setTextColor(TextColor.FontColor.MutedLabelFontColor.INSTANCE);
                } else {
                    listPriceViewModel = null;
                }
                updateRegistration(1, listPriceViewModel);
            } else {
                listPriceViewModel = null;
            }
            if ((dirtyFlags & 1044) != 0) {
                if (productOverviewDomainModelObj != null) {
                    productDetailActionButtonBinding = productOverviewDomainModelObj.createActionButton();
                } else {
                    productDetailActionButtonBinding = null;
                }
                updateRegistration(2, productDetailActionButtonBinding);
            } else {
                productDetailActionButtonBinding = null;
            }
            if ((dirtyFlags & 1048) != 0) {
                if (productOverviewDomainModelObj != null) {
                    productDetailImageBinding = ImageComponentFactory.INSTANCE.buildImageComponent(new ImageDescriptionBinder(productOverviewDomainModelObj));
                } else {
                    productDetailImageBinding = null;
                }
                updateRegistration(3, productDetailImageBinding);
            } else {
                productDetailImageBinding = null;
            }
            if ((dirtyFlags & 1072) != 0) {
                if (productOverviewDomainModelObj != null) {
                    TextComponentFactory.INSTANCE.prepare();
                    productDetailSalePriceBinding = TextComponentPresets.createPrimary(DefaultTextConfigurer.INSTANCE);
                    productDetailSalePriceBinding.setText(productOverviewDomainModelObj.getSalePriceText());
                    // Discounted products show the sale price in the sale label color and others
                    // in the default label color; the color is fixed when the component is built
                    // and changes only on a rebuild triggered by bit 32, 16 or 1024.
                    if (productOverviewDomainModelObj.getDataModel().isDiscounted()) {
                        productDetailSalePriceBinding.setTextColor(SaleLabelFontColor.INSTANCE);
                    } else {
                        productDetailSalePriceBinding.setTextColor(TextColor.FontColor.DefaultLabelFontColor.INSTANCE);
                    }
                } else {
                    productDetailSalePriceBinding = null;
                }
                updateRegistration(5, productDetailSalePriceBinding);
            } else {
                productDetailSalePriceBinding = null;
            }
            // In-stock visibility drives priceText, computed under 1168 = 1024 + 128 + 16.
            salesPriceVisibility = (dirtyFlags & 1168) != 0 && productOverviewDomainModelObj != null ? productOverviewDomainModelObj.getDataModel().getInStockVisibility() : 0;
            if ((dirtyFlags & 1104) != 0) {
                if (productOverviewDomainModelObj != null) {
                    // productDetailNameBinding starts as null, so with a null model the name view
                    // receives null, like the other views.
                    productDetailNameBinding = productOverviewDomainModelObj.createNameText();
                }
                updateRegistration(6, productDetailNameBinding);
            }
        } else {
            freeWithReviewViewModel = null;
            listPriceViewModel = null;
            productDetailActionButtonBinding = null;
            productDetailImageBinding = null;
            productDetailSalePriceBinding = null;
            productDetailNameBinding = null;
            salesPriceVisibility = 0;
            listPriceVisibility = 0;
            freeWithReviewVisibility = 0;
        }
        // Apply stage: each view is written only when its mask matches, using the value computed
        // above under that same mask. After invalidateAll (1024) every branch runs, while a lone
        // bit 4 from the button's own change matches only 1044 and rebinds only the button.
        if ((dirtyFlags & 1044) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(button, productDetailActionButtonBinding);
        }
        if ((dirtyFlags & 1041) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(freeWithReview, freeWithReviewViewModel);
        }
        if ((dirtyFlags & 1296) != 0) {
            freeWithReview.setVisibility(freeWithReviewVisibility);
        }
        if ((dirtyFlags & 1072) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(priceText, productDetailSalePriceBinding);
        }
        if ((dirtyFlags & 1168) != 0) {
            priceText.setVisibility(salesPriceVisibility);
        }
        if ((dirtyFlags & 1048) != 0) {
            // The image view takes its view model through its own setter, not the shared binding
            // adapter.
            productImage.setComponentViewModel(productDetailImageBinding);
        }
        if ((dirtyFlags & 1042) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(productListPrice, listPriceViewModel);
        }
        if ((dirtyFlags & 1552) != 0) {
            productListPrice.setVisibility(listPriceVisibility);
        }
        if ((dirtyFlags & 1104) != 0)  {
            BindingAdaptersComponents.bindComponentViewModel(productNameText, productDetailNameBinding);
        }
    }
}
