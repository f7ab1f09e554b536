/*
 * Binds one assembly-service row of a checkout basket item to a BasketShipmentProductViewModel,
 * pushing title, provider, price, remove action, scheduled date and visibility into views resolved
 * once in the constructor. Changes arrive as bits ORed into mDirtyFlags: setAssemblyViewModel and
 * onFieldChange set them, invalidateAll forces a full pass, and requestRebind asks the base class
 * to run executeBindings later. executeBindings snapshots and clears the bits, recomputes only
 * values whose mask matches, re-registers observers on the child view models it reads, then writes
 * only the affected views. After construction every read or update of mDirtyFlags is synchronized
 * on the binding.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.checkout.ResourceIds;
import app.cart.basket.ViewIds;
import app.cart.viewmodels.BasketShipmentProductViewModel;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor.DefaultLabelFontColor;
import app.design.token.FontStyle.Regular;
import app.design.token.TextStyle.Size1000;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CheckoutAssemblyBinding extends CheckoutAssemblyItemBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expression to slots 7 to 11 of the bindings
     * array; slots 0 to 6 are the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-3: observed child view models, bit 4: view model, bit 5: assembly visibility, bit 6: full rebind.
    private long mDirtyFlags;
    /**
     * Root LinearLayout from slot 0, kept so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.checkout_assembly_layout, 7);
        sViewsWithIds.put(ResourceIds.checkout_assembly_image_layout, 8);
        sViewsWithIds.put(ResourceIds.checkout_assembly_image, 9);
        sViewsWithIds.put(ResourceIds.checkout_scheduled_assembly_header, 10);
        sViewsWithIds.put(ResourceIds.forward_arrow, 11);
    }

    /**
     * mapBindings walks the view tree into a 12-slot array (indices 0 to 11), which the private
     * constructor unpacks by index.
     */
    public CheckoutAssemblyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CheckoutAssemblyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the local field count, one per observer slot used by updateRegistration (0 to
        // 4); each array index here must agree with sViewsWithIds and the layout tags.
        super(bindingComponent, view, 5, (ImageView) bindings[9], (View) bindings[8], (ConstraintLayout) bindings[7], (TextComponent) bindings[2], (TextComponent) bindings[3], (ActionTextComponent) bindings[4], (TextComponent) bindings[1], (WFTextView) bindings[6], (WFTextView) bindings[10], (ConstraintLayout) bindings[5], (ImageView) bindings[11]);
        // All bits set so nothing counts as clean yet; invalidateAll below then narrows this to
        // bit 64 and requests the first pass.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views, now that they are held as fields.
        this.checkoutAssemblyPrice.setTag(null);
        this.checkoutAssemblyProvider.setTag(null);
        this.checkoutAssemblyRemove.setTag(null);
        this.checkoutAssemblyTitle.setTag(null);
        this.checkoutScheduledAssemblyDate.setTag(null);
        this.checkoutScheduledAssemblyLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each value has a mask of its own bit plus 16 (view model replaced) and 64 (full rebind):
     * title 81, provider 82, remove 84, price 88, view-model-only values 80, and scheduled-row
     * visibility 112, which adds bit 32. For example, an assemblyServiceVisibility change alone
     * leaves dirtyFlags at 32, so only the scheduled row's visibility is re-read and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        ActionTextComponent.ActionTextViewModel removeViewModel;
        TextComponent.TextViewModel titleViewModel;
        TextComponent.TextViewModel providerViewModel;
        TextComponent.TextViewModel priceViewModel;
        int scheduledAssemblyVisibility;
        // Starts at 0, View.VISIBLE, because it is read only in the mask-80 branch and applied
        // only under that same mask.
        int removeVisibility = 0;
        String scheduledAssemblyDate;
        View.OnClickListener scheduleClickListener;
        // Snapshot and clear under the lock: a bit that onFieldChange sets after this point stays
        // in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketShipmentProductViewModel viewModel = this.mViewModel;
        // 127 covers all seven bits; with none set the else branch nulls every local, and every
        // apply step below is skipped too because each mask lies inside 127.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 81) != 0) {
                if (viewModel != null) {
                    // The title view model is built anew on each title pass with the default label
                    // colour, Size1000 and regular font, then given the expert-assembly text; it
                    // is not read from the view model.
                    TextComponentFactory textComponentFactory = TextComponentFactory.INSTANCE;
                    textComponentFactory.getDeprecated();
                    FontAttributes fontAttributes = new FontAttributes(DefaultLabelFontColor.INSTANCE, Size1000.INSTANCE, Regular.INSTANCE);
                    titleViewModel = textComponentFactory.createTextComponent(new SpacedTextStyle(fontAttributes));
                    titleViewModel.setText(viewModel.getExpertAssemblyText());
                } else {
                    titleViewModel = null;
                }
                // Slot 0 now observes the new title model, replacing whatever it observed before,
                // so its changes reach onFieldChange as localFieldId 0 and set bit 1.
                updateRegistration(0, titleViewModel);
            } else {
                titleViewModel = null;
            }
            // Read only when bit 16, 32 or 64 is set; otherwise, or with no view model, it stays 0
            // (View.VISIBLE), but it is applied only under the same mask 112.
            scheduledAssemblyVisibility = ((dirtyFlags & 112) == 0 || viewModel == null) ? 0 : viewModel.getDeliveryDateVisibility();
            if ((dirtyFlags & 82) != 0) {
                if (viewModel != null) {
                    providerViewModel = viewModel.getAssemblyServiceManufacturerViewModel();
                } else {
                    providerViewModel = null;
                }
                // Slot 1: a provider change sets bit 2, which recomputes and reapplies only this
                // section.
                updateRegistration(1, providerViewModel);
            } else {
                providerViewModel = null;
            }
            if ((dirtyFlags & 84) != 0) {
                if (viewModel != null) {
                    removeViewModel = viewModel.getAssemblyServiceRemoveViewModel();
                } else {
                    removeViewModel = null;
                }
                updateRegistration(2, removeViewModel);
            } else {
                removeViewModel = null;
            }
            if ((dirtyFlags & 88) != 0) {
                if (viewModel != null) {
                    priceViewModel = viewModel.getAssemblyServicePriceViewModel();
                } else {
                    priceViewModel = null;
                }
                updateRegistration(3, priceViewModel);
            } else {
                priceViewModel = null;
            }
            // Mask 80 means the view model was replaced or a full rebind was asked for; only then
            // are remove visibility and the scheduled date re-read.
            if ((dirtyFlags & 80) == 0 || viewModel == null) {
                scheduledAssemblyDate = null;
                scheduleClickListener = null;
            } else {
                removeVisibility = viewModel.getRemoveProductVisibility();
                // The row view model has no scheduling callback, so the scheduled-assembly row takes no click.
                scheduleClickListener = null;
                scheduledAssemblyDate = viewModel.getSellerName();
            }
        } else {
            scheduledAssemblyDate = null;
            scheduleClickListener = null;
            scheduledAssemblyVisibility = 0;
            removeViewModel = null;
            priceViewModel = null;
            providerViewModel = null;
            titleViewModel = null;
        }
        // Each view is written only under the mask that computed its value, so a bit-8 price
        // change, for example, touches only checkoutAssemblyPrice.
        if ((dirtyFlags & 88) != 0) {
            this.checkoutAssemblyPrice.setComponentViewModel(priceViewModel);
        }
        if ((dirtyFlags & 82) != 0) {
            this.checkoutAssemblyProvider.setComponentViewModel(providerViewModel);
        }
        if ((dirtyFlags & 80) != 0) {
            // The remove component gets its visibility under mask 80 but its view model under 84,
            // so either can update without the other.
            this.checkoutAssemblyRemove.setVisibility(removeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutScheduledAssemblyDate, scheduledAssemblyDate);
            this.checkoutScheduledAssemblyLayout.setOnClickListener(scheduleClickListener);
        }
        if ((dirtyFlags & 84) != 0) {
            this.checkoutAssemblyRemove.setComponentViewModel(removeViewModel);
        }
        if ((dirtyFlags & 81) != 0) {
            this.checkoutAssemblyTitle.setComponentViewModel(titleViewModel);
        }
        if ((dirtyFlags & 112) != 0) {
            this.checkoutScheduledAssemblyLayout.setVisibility(scheduledAssemblyVisibility);
        }
    }

    /**
     * True while any dirty bit waits for executeBindings, including the 64 that invalidateAll
     * sets.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 64 rather than ORing it: bit 64 is in every mask, so any other pending bits would
     * add nothing to the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Turns an observable's change into a dirty bit by the slot it was registered in. Slots 0 to
     * 3, the child view models, react only to a whole-object notification (_all) and set bits 1,
     * 2, 4 and 8; slot 4, the row view model, sets 16 for _all and 32 for
     * assemblyServiceVisibility. Any other field or slot returns false with the flags untouched,
     * which reports no change to the base class.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            TextComponent.TextViewModel titleViewModel = (TextComponent.TextViewModel) object;
            if (fieldId != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            TextComponent.TextViewModel providerViewModel = (TextComponent.TextViewModel) object;
            if (fieldId != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            ActionTextComponent.ActionTextViewModel removeViewModel = (ActionTextComponent.ActionTextViewModel) object;
            if (fieldId != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            TextComponent.TextViewModel priceViewModel = (TextComponent.TextViewModel) object;
            if (fieldId != ViewIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId != 4) {
            return false;
        } else {
            BasketShipmentProductViewModel viewModel = (BasketShipmentProductViewModel) object;
            if (fieldId == ViewIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            } else if (fieldId != ViewIds.assemblyServiceVisibility) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
        }
    }

    /**
     * Only ViewIds.viewModel is accepted and returns true; any other id returns false, and a value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        setAssemblyViewModel((BasketShipmentProductViewModel) value);
        return true;
    }

    /**
     * Registration comes first so slot 4 stops observing the old view model before the field is
     * replaced. Bit 16 lies in every mask, so the next pass re-reads every value; with null, every
     * child model is cleared and the scheduled row gets visibility 0. notifyPropertyChanged then
     * tells observers of this binding's own viewModel property.
     */
    @Override
    public void setAssemblyViewModel(BasketShipmentProductViewModel viewModel) {
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }
}
