/*
 * Binds one checkout product row. It reads texts, visibility values and child component view
 * models from a BasketShipmentProductViewModel and pushes them into the row's views and into an
 * included assembly-service row. A 64-bit dirty mask records what has changed. setViewModel,
 * invalidateAll and the change callbacks reached through onFieldChange set bits in it.
 * executeBindings takes a snapshot of the mask, clears it, recomputes only the values whose bits
 * are set and writes only the matching views. Child view models are observed through numbered
 * registrations 0 to 8, so each change event comes back with its number and maps to one bit.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.LayoutIds;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.BasketShipmentProductViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.quantitypicker.QuantityPickerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CheckoutProductItemBinding extends CheckoutProductRowBinding  {

    /**
     * Slot plan for the view tree: the root in slot 0 holds one included layout, placed in slot 15
     * of the 21 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up only by id, in slots 16 to 20; nothing is bound to them here, they are only
     * handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    

    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared; no value is bound to it.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Pending-work mask: 0x1 to 0x80 follow local fields 0 to 7 (0x20 is the included row), 0x100
     * a new or wholly changed view model, 0x200 its quantityPickerViewModel or priceText property,
     * 0x400 its assemblyServiceVisibility property and 0x800 a full invalidate. The all-ones start
     * value is replaced with 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 0 includes the assembly card layout, and its binding lands in slot 15, which
        // becomes assemblyServiceRow.
        sIncludes.setIncludes(0, new String[]{"checkout_assembly_card"}, new int[]{15}, new int[]{LayoutIds.checkout_assembly_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.checkout_product_error_barrier, 16);
        sViewsWithIds.put(ViewIds2.price_remove_barrier, 17);
        sViewsWithIds.put(ViewIds2.checkout_product_barrier, 18);
        sViewsWithIds.put(ViewIds2.checkout_warranty_image_layout, 19);
        sViewsWithIds.put(ViewIds2.checkout_warranty_image, 20);
    }

    public CheckoutProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot array must exist before the superclass constructor receives the views, so the
        // static helper builds it as an argument of the this(...) call, where Java allows work
        // ahead of the constructor chain.
        this(bindingComponent, root, bindChildren(bindingComponent, root));
    }

    private CheckoutProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8 as dispatched by onFieldChange;
        // each slot is cast to the view type the superclass expects, in its parameter order.
        super(bindingComponent, root, 9
                , (CheckoutAssemblyItemBinding) bindings[15]
                , (ImageComponent) bindings[6]
                , (Barrier) bindings[18]
                , (Barrier) bindings[16]
                , (WFSimpleDraweeView) bindings[1]
                , (TextComponent) bindings[5]
                , (TextComponent) bindings[3]
                , (WFTextView) bindings[8]
                , (WFTextView) bindings[4]
                , (ActionTextComponent) bindings[9]
                , (TextComponent) bindings[7]
                , (WFTextView) bindings[2]
                , (ImageView) bindings[20]
                , (View) bindings[19]
                , (ConstraintLayout) bindings[10]
                , (WFTextView) bindings[12]
                , (WFTextView) bindings[13]
                , (ActionTextComponent) bindings[14]
                , (WFTextView) bindings[11]
                , (Barrier) bindings[17]
                );
        // Marks the included row as contained in this binding, so the row's rebind requests are
        // routed through this one.
        setContainedBinding(assemblyServiceRow);
        // Clears the tags that were used to locate the views during mapping, now that each view is
        // held in a field.
        this.checkoutAlertImageComponent.setTag(null);
        this.checkoutProductImage.setTag(null);
        this.checkoutProductMultiboxText.setTag(null);
        this.checkoutProductOption.setTag(null);
        this.checkoutProductPrice.setTag(null);
        this.checkoutProductQuantity.setTag(null);
        this.checkoutProductRemove.setTag(null);
        this.checkoutProductShippingError.setTag(null);
        this.checkoutProductTitle.setTag(null);
        this.checkoutWarrantyLayout.setTag(null);
        this.checkoutWarrantyPrice.setTag(null);
        this.checkoutWarrantyProvider.setTag(null);
        this.checkoutWarrantyRemove.setTag(null);
        this.checkoutWarrantyTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, for
        // example by DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first pass; with no view model yet, that pass
        // writes null texts and visibility 0 (View.VISIBLE) everywhere.
        invalidateAll();
    }

    private static Object[] bindChildren(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root, 14 bound views in slots 1 to 14, the included row in 15 and the
        // id-only views in 16 to 20.
        return ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change signalled during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, and every getter below is skipped when it is null, which leaves
        // null texts and 0 visibilities.
        BasketShipmentProductViewModel viewModel = mViewModel;
        String viewModelWarrantyProvider = null;
        String viewModelWarrantyText = null;
        String viewModelWarrantyPrice = null;
        String viewModelImageUrl = null;
        String viewModelProductQuantityTitle = null;
        String viewModelProductTitle = null;
        String viewModelPriceText = null;
        int viewModelShippingErrorVisibility = 0;
        int viewModelRemoveProductVisibility = 0;
        int viewModelOptionsVisibility = 0;
        int viewModelWarrantyVisibility = 0;
        int viewModelMultiboxProductTitleVisibility = 0;
        int viewModelAssemblyServiceVisibility = 0;
        TextComponent.TextViewModel viewModelMultiboxProductTitle = null;
        TextComponent.TextViewModel viewModelShippingErrorViewModel = null;
        TextComponent.TextViewModel viewModelOptionsViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelWarrantyRemovalViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelRemoveProductViewModel = null;
        ImageComponent.ImageViewModel viewModelAlertComponent = null;

        // 0x800 marks a full rebind, 0x100 a new view model; the low bits track the registered child view models
        if ((dirtyFlags & 0xfdfL) != 0) {
            // Needs 0x100 or 0x800: a new view model, an all-properties change event, or a full
            // rebind. The 0x200 and 0x400 property events never refresh these values.
            if ((dirtyFlags & 0x900L) != 0) {
                if (viewModel != null) {
                    viewModelWarrantyProvider = viewModel.buildWarrantyProviderName();
                    viewModelWarrantyText = viewModel.getWarrantyName();
                    viewModelShippingErrorVisibility = viewModel.getShippingErrorTextVisibility();
                    viewModelRemoveProductVisibility = viewModel.getRemoveProductVisibility();
                    viewModelWarrantyPrice = viewModel.getWarrantyFormattedPrice();
                    viewModelOptionsVisibility = viewModel.getProductOptionVisibility();
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelProductQuantityTitle = viewModel.getQuantity();
                    viewModelProductTitle = viewModel.getName();
                    viewModelWarrantyVisibility = viewModel.getWarrantyLayoutCheckoutVisiblity();
                    viewModelMultiboxProductTitleVisibility = viewModel.getMultiboxTextVisibility();
                }
            }
            // Each child view model is fetched again when the parent changes or when the child
            // reports its own change, for example bit 0x1 from field 0 for the multibox text.
            if ((dirtyFlags & 0x901L) != 0) {
                if (viewModel != null) {
                    viewModelMultiboxProductTitle = viewModel.getMultiboxTextViewModel();
                }
                // Moves the observation of local field 0 to the current object, so its later
                // events arrive as field 0; passing null drops the observation.
                updateRegistration(0, viewModelMultiboxProductTitle);
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (viewModel != null) {
                    viewModelShippingErrorViewModel = viewModel.getShippingErrorViewModel();
                }
                updateRegistration(1, viewModelShippingErrorViewModel);
            }
            // 0xb00 adds 0x200, so a priceText event alone gives a mask of 0x200. That mask passes
            // 0xfdf, skips 0x900 and reaches only this block and the price setter below; a
            // quantityPickerViewModel event shares the bit and does the same.
            if ((dirtyFlags & 0xb00L) != 0) {
                if (viewModel != null) {
                    viewModelPriceText = viewModel.getPriceText();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                if (viewModel != null) {
                    viewModelOptionsViewModel = viewModel.getProductOptionsViewModel();
                }
                updateRegistration(2, viewModelOptionsViewModel);
            }
            // The assembly row's visibility comes from getDeliveryDateVisibility and also
            // refreshes on the 0x400 assemblyServiceVisibility event.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    viewModelAssemblyServiceVisibility = viewModel.getDeliveryDateVisibility();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                if (viewModel != null) {
                    viewModelWarrantyRemovalViewModel = viewModel.getRemoveProtectionPlanViewModel();
                }
                updateRegistration(3, viewModelWarrantyRemovalViewModel);
            }
            if ((dirtyFlags & 0x910L) != 0) {
                // The quantity picker view model is only observed and is not passed to any view
                // here. createQuantityPickerViewModel is called again whenever 0x10, 0x100 or
                // 0x800 is set; the 0x200 event does not reach this block.
                updateRegistration(4, viewModel != null ? viewModel.createQuantityPickerViewModel() : null);
            }
            if ((dirtyFlags & 0x940L) != 0) {
                if (viewModel != null) {
                    viewModelRemoveProductViewModel = viewModel.getRemoveViewModel();
                }
                updateRegistration(6, viewModelRemoveProductViewModel);
            }
            if ((dirtyFlags & 0x980L) != 0) {
                if (viewModel != null) {
                    viewModelAlertComponent = viewModel.getAlertImageViewModel();
                }
                updateRegistration(7, viewModelAlertComponent);
            }
        }

        // Each write block tests the same mask as the block that computed its value, so a local is
        // never written to a view while it still holds its unset default.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.assemblyServiceRow.getRoot().setVisibility(viewModelAssemblyServiceVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.assemblyServiceRow.setAssemblyViewModel(viewModel);
            // The shipping-error visibility drives both the alert image and the error text, so the
            // two show and hide together.
            this.checkoutAlertImageComponent.setVisibility(viewModelShippingErrorVisibility);
            this.checkoutProductImage.setUrl(viewModelImageUrl);
            this.checkoutProductMultiboxText.setVisibility(viewModelMultiboxProductTitleVisibility);
            this.checkoutProductOption.setVisibility(viewModelOptionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutProductQuantity, viewModelProductQuantityTitle);
            this.checkoutProductRemove.setVisibility(viewModelRemoveProductVisibility);
            this.checkoutProductShippingError.setVisibility(viewModelShippingErrorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutProductTitle, viewModelProductTitle);
            this.checkoutWarrantyLayout.setVisibility(viewModelWarrantyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutWarrantyPrice, viewModelWarrantyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutWarrantyProvider, viewModelWarrantyProvider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutWarrantyTitle, viewModelWarrantyText);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            this.checkoutAlertImageComponent.setComponentViewModel(viewModelAlertComponent);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.checkoutProductMultiboxText.setComponentViewModel(viewModelMultiboxProductTitle);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.checkoutProductOption.setComponentViewModel(viewModelOptionsViewModel);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutProductPrice, viewModelPriceText);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            this.checkoutProductRemove.setComponentViewModel(viewModelRemoveProductViewModel);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.checkoutProductShippingError.setComponentViewModel(viewModelShippingErrorViewModel);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.checkoutWarrantyRemove.setComponentViewModel(viewModelWarrantyRemovalViewModel);
        }
        // Runs every time, so pending changes inside the included row are applied even when only
        // bit 0x20 was set, which 0xfdf keeps out of every block above.
        assemblyServiceRow.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers every other bit.
                mDirtyFlags = 0x800L;
        }
        // The included row is invalidated as well, so it is fully rebound along with this row.
        assemblyServiceRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if either this mask has bits set or the included row still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assemblyServiceRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 to 4, 6 and 7 are child view models, 5 is the
        // included row and 8 the product view model. A true result means a bit was set and a
        // rebind is needed; unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckoutProductMultiboxTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeCheckoutProductShippingErrorViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeCheckoutProductOptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeCheckoutWarrantyRemoveViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 4 :
                return onChangeQuantityPickerViewModel((QuantityPickerComponent.QuantityPickerViewModel) object, fieldId);
            case 5 :
                return onChangeAssemblyServiceRow((CheckoutAssemblyItemBinding) object, fieldId);
            case 6 :
                return onChangeCheckoutProductRemoveViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 7 :
                return onChangeCheckoutAlertImageComponentViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((BasketShipmentProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckoutProductMultiboxTextViewModel(TextComponent.TextViewModel CheckoutProductMultiboxTextViewModel, int fieldId) {
        // Child objects cause work only on the all-properties event; an event for any single
        // property returns false and sets nothing.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutProductShippingErrorViewModel(TextComponent.TextViewModel CheckoutProductShippingErrorViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutProductOptionViewModel(TextComponent.TextViewModel CheckoutProductOptionViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutWarrantyRemoveViewModel(ActionTextComponent.ActionTextViewModel CheckoutWarrantyRemoveViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuantityPickerViewModel(QuantityPickerComponent.QuantityPickerViewModel QuantityPickerViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssemblyServiceRow(CheckoutAssemblyItemBinding AssemblyServiceRow, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                // This bit lies outside 0xfdf, so it recomputes nothing here; the row's own
                // executePendingBindings call at the end of executeBindings applies its changes.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutProductRemoveViewModel(ActionTextComponent.ActionTextViewModel CheckoutProductRemoveViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutAlertImageComponentViewModel(ImageComponent.ImageViewModel CheckoutAlertImageComponentViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BasketShipmentProductViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                // Same bit as setViewModel, so an all-properties event refreshes every value read
                // from the view model.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == ViewIds.quantityPickerViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == ViewIds.priceText) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == ViewIds.assemblyServiceVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean processed;
        // Only the viewModel variable is accepted; any other id is reported as unhandled by
        // returning false.
        if (ViewIds.viewModel == variableId) {
            setViewModel((BasketShipmentProductViewModel) variable);
            processed = true;
        } else {
            processed = false;
        }
        return processed;
    }

    @Override
    public void setViewModel(BasketShipmentProductViewModel ViewModel) {
        // Observes the new object as field 8, so its property events reach onChangeViewModel; the
        // previous object is no longer observed.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel variable has changed.
        notifyPropertyChanged(ViewIds.viewModel);
        // Schedules executeBindings instead of running it now, so several changes can be applied
        // in one pass.
        requestRebind();
    }

}
