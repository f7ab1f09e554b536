/*
 * Binds an address view model onto three text components in a ConstraintLayout, plus a click
 * handler on the row itself. The view model is observed as local field 2 and its three text view
 * models as fields 0, 1 and 3. When any of them reports a whole-object change, onFieldChange sets
 * one bit in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears those
 * bits and rewrites only the views whose masks overlap them. Setting a new view model sets bit
 * 0x4, which overlaps every mask, so every view is refreshed.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.cart.viewmodels.AddressViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class AddressSummaryBindingImpl extends ShippingAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 address line text, 0x2 name text, 0x4 view model, 0x8 ship-to label text, 0x10
     * full invalidation. It starts with every bit set, so a bind is pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public AddressSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the four views of this layout (the root and three text components) and
        // returns them in an array by binding index; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextComponent) bindings[3]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[1]
            );
        this.addressLineTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.shipToLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // from the view model, or with defaults if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 alone overlaps every mask in executeBindings
                // (0x14, 0x15, 0x16, 0x1c), so no other bit is needed.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setShippingAddressViewModel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShippingAddressViewModel(AddressViewModel ViewModel) {
        // Observes the new model as local field 2, replacing any earlier one, so its changes come
        // back through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 address line, 1 name, 2 the view
        // model, 3 ship-to label; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressLineTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAddressNameTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((AddressViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelShipToLabelTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressLineTextViewModel(TextComponent.TextViewModel ViewModelAddressLineTextViewModel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the address line; a change reported for a
        // single property id returns false and leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressNameTextViewModel(TextComponent.TextViewModel ViewModelAddressNameTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AddressViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipToLabelTextViewModel(TextComponent.TextViewModel ViewModelShipToLabelTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewModel is null these defaults are pushed: null text models, a null click
        // listener and visibility 0, which is View.VISIBLE.
        TextComponent.TextViewModel viewModelAddressLineTextViewModel = null;
        TextComponent.TextViewModel viewModelAddressNameTextViewModel = null;
        AddressViewModel viewModel = mViewModel;
        int viewModelNameVisibility = 0;
        View.OnClickListener viewModelChangeAddressOnClickListener = null;
        int viewModelAddressLineVisibility = 0;
        TextComponent.TextViewModel viewModelShipToLabelTextViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Visibility and the click handler are read only when the model itself was replaced or
            // everything was invalidated (0x4 | 0x10), not when a single text model changes.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                        // read viewModel::changeAddressOnClick
                        viewModelChangeAddressOnClickListener = viewModel::onChangeAddressClick;
                        // read viewModel.addressLineVisibility
                        viewModelAddressLineVisibility = viewModel.getAddressLineVisibility();
                    }
            }
            // Example: the address line model reports BR._all, so dirty is 0x1; only this block
            // and the write at 196 match 0x15, so only the address line is re-read and rebound.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AddressLineTextViewModel
                        viewModelAddressLineTextViewModel = viewModel.getAddressLine();
                    }
                    // Re-points slot 0 at whatever text model was just read, null included, so
                    // later changes from a replaced model no longer reach this binding.
                    updateRegistration(0, viewModelAddressLineTextViewModel);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AddressNameTextViewModel
                        viewModelAddressNameTextViewModel = viewModel.getName();
                    }
                    updateRegistration(1, viewModelAddressNameTextViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ShipToLabelTextViewModel
                        viewModelShipToLabelTextViewModel = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelShipToLabelTextViewModel);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.addressLineTextView.setVisibility(viewModelAddressLineVisibility);
            // A click anywhere on the row calls viewModel.onChangeAddressClick; a null model
            // leaves the row with no listener.
            this.mboundView0.setOnClickListener(viewModelChangeAddressOnClickListener);
            this.nameTextView.setVisibility(viewModelNameVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.addressLineTextView.setComponentViewModel(viewModelAddressLineTextViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.nameTextView.setComponentViewModel(viewModelAddressNameTextViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.shipToLabel.setComponentViewModel(viewModelShipToLabelTextViewModel);
        }
    }
}
