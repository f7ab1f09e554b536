/*
 * Binds a ShippingViewModel to three text components in a LinearLayout: a ShipsInTime label, a
 * ShippingText label and an ItBy label. Each label gets its own nested text view model plus a
 * visibility read from the top-level model. The top-level model is observed in slot 3 and the
 * three nested models in slots 0 to 2, which executeBindings re-registers whenever it rereads
 * them. Bits: 0x1 ItBy, 0x2 ShippingText, 0x4 ShipsInTime, 0x8 top-level model, 0x10 full
 * invalidation.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import com.eldaza.component.common.shipping.ShippingComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ShippingBinding extends ShippingComponentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * As wired in executeBindings, mboundView1 shows the ShipsInTime label, mboundView2 the
     * ShippingText label and mboundView3 the ItBy label.
     */
    private final com.eldaza.component.foundational.text.TextComponent mboundView1;
    private final com.eldaza.component.foundational.text.TextComponent mboundView2;
    private final com.eldaza.component.foundational.text.TextComponent mboundView3;
    /**
     * Starts as all ones; the constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShippingBinding(DataBindingComponent bindingComponent, View root) {
        // The base receives no view arguments here, only the slot count of 4, so the views are
        // mapped after super returns.
        super(bindingComponent, root, 4
            );
        // mapBindings returns the 4 bound views; the casts take index 0 as the root LinearLayout
        // and 1 to 3 as the text components.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldaza.component.foundational.text.TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eldaza.component.foundational.text.TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.eldaza.component.foundational.text.TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), so this
                // one bit forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ShippingComponent.ShippingViewModel viewModel = (ShippingComponent.ShippingViewModel) variable;
            // The top-level model takes slot 3; slots 0 to 2 are filled from its getters on the
            // next executeBindings.
            updateRegistration(3, viewModel);
            mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property callback to the handler for the object registered in that slot;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItByLabelViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeShippingTextLabelViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeShipsInTimeLabelViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.eldaza.component.common.shipping.ShippingComponent.ShippingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change inside the ItBy text model, reported as _all, sets only bit 0x1; other ids return
     * false.
     */
    private boolean onChangeItByLabelViewModel(TextComponent.TextViewModel itByLabelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ShippingText model and bit 0x2.
     */
    private boolean onChangeShippingTextLabelViewModel(TextComponent.TextViewModel shippingTextLabelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ShipsInTime model and bit 0x4.
     */
    private boolean onChangeShipsInTimeLabelViewModel(TextComponent.TextViewModel shipsInTimeLabelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each top-level property holding a nested text model to that label's bit, so replacing
     * one nested model rebinds only that label. No visibility property has a case here, so those
     * ids return false; visibilities are reread only on bit 0x8 or 0x10.
     */
    private boolean onChangeViewModel(ShippingComponent.ShippingViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shipsInTimeLabelViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shippingTextLabelViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.getItByLabelViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so changes flagged during this pass stay
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelItByLabelViewModel = null;
        int viewModelItByLabelViewModelVisibility = 0;
        int viewModelShipsInTimeLabelVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelShippingTextLabelViewModel = null;
        int viewModelShippingTextLabelVisibility = 0;
        com.eldaza.component.common.shipping.ShippingComponent.ShippingViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelShipsInTimeLabelViewModel = null;


        if ((dirtyFlags & 0x1fL) != 0) {

            // Each reread is followed by updateRegistration on the same slot, moving observation
            // to the current nested object; with a null model, null is registered and that slot
            // stops being observed.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.itByLabelViewModel
                viewModelItByLabelViewModel = ((viewModel) != null) ? viewModel.getItByLabel() : (null);
                updateRegistration(0, viewModelItByLabelViewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.shippingTextLabelViewModel
                viewModelShippingTextLabelViewModel = ((viewModel) != null) ? viewModel.getShippingTextLabel() : (null);
                updateRegistration(1, viewModelShippingTextLabelViewModel);
            }
            // Example: the ShipsInTime text model fires _all on slot 2, giving bit 0x4; 0x4 & 0x1c
            // is nonzero, so it is reread and re-registered. 0x4 misses 0x19, 0x1a and 0x18,
            // leaving the other labels and all visibilities untouched.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.shipsInTimeLabelViewModel
                viewModelShipsInTimeLabelViewModel = ((viewModel) != null) ? viewModel.getShipsInTimeLabel() : (null);
                updateRegistration(2, viewModelShipsInTimeLabelViewModel);
            }
            // Read only with a model present; otherwise all three stay 0, which is View.VISIBLE.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                    // read the label visibilities
                    viewModelItByLabelViewModelVisibility = viewModel.getItByLabelVisibility();
                    viewModelShippingTextLabelVisibility = viewModel.getShippingTextLabelVisibility();
                    viewModelShipsInTimeLabelVisibility = viewModel.getShipsInTimeLabelVisibility();
            }
        }
        // All three visibilities share one condition, so they are written together.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(viewModelShipsInTimeLabelVisibility);
            this.mboundView2.setVisibility(viewModelShippingTextLabelVisibility);
            this.mboundView3.setVisibility(viewModelItByLabelViewModelVisibility);
        }
        // Passes null to the component when the model is null, since the reread above yields null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setComponentViewModel(viewModelShipsInTimeLabelViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setComponentViewModel(viewModelShippingTextLabelViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setComponentViewModel(viewModelItByLabelViewModel);
        }
    }
}
