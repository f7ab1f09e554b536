/*
 * Binds an address add/edit form layout to three variables: an address mode, a presenter and an
 * address view model. The setters and the property-change events of the observed mode and address
 * only set bits in a dirty-flag mask and request a rebind. executeBindings later snapshots and
 * clears that mask and updates just the views whose bits are set. The mode drives the company-name
 * and delivery-instructions visibility and the save button text. The address fills the text fields
 * and sets the delete button's visibility, and the presenter is read only when the delete button
 * is clicked.
 */
package app.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaza.jossandmain.R;

import address.addedit.view.AddressDataModelViewModel;

/**
 * Acts as the click callback passed to the single delete-button listener that the constructor
 * creates.
 */
public class AddressFormBinding2 extends AddressFormBinding implements app.address.presenter.PresenterClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 13 to 26 of the bindings array for views that have IDs but no bound
     * expressions; slots 0 to 12 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.perf_root_view, 13);
        sViewsWithIds.put(R.id.full_name_text_input_layout, 14);
        sViewsWithIds.put(R.id.country_spinner_container, 15);
        sViewsWithIds.put(R.id.country_label, 16);
        sViewsWithIds.put(R.id.country_spinner, 17);
        sViewsWithIds.put(R.id.address_1_text_input_layout, 18);
        sViewsWithIds.put(R.id.address_2_text_input_layout, 19);
        sViewsWithIds.put(R.id.city_text_input_layout, 20);
        sViewsWithIds.put(R.id.state_spinner_container, 21);
        sViewsWithIds.put(R.id.state_label, 22);
        sViewsWithIds.put(R.id.state_spinner, 23);
        sViewsWithIds.put(R.id.zip_code_text_input_layout, 24);
        sViewsWithIds.put(R.id.find_address_button, 25);
        sViewsWithIds.put(R.id.phone_number_text_input_layout, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * A slot count of 27 covers indices 0 to 26, which the two maps and the casts below use; the
     * filled array goes to the private constructor.
     */
    public AddressFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AddressFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observer slots: slot 0 for the mode and slot 1
        // for the address. Each index is cast to the view type the superclass expects, so a view
        // of another type at that index fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (com.eldaza.eldaza.common.views.textview.WFTextInputEditText) bindings[2]
            , (com.eldaza.eldaza.common.views.WFTextInputLayout) bindings[18]
            , (com.eldaza.eldaza.common.views.textview.WFTextInputEditText) bindings[3]
            , (com.eldaza.eldaza.common.views.WFTextInputLayout) bindings[19]
            , (com.eldaza.eldaza.common.views.textview.WFTextInputEditText) bindings[4]
            , (com.eldaza.eldaza.common.views.WFTextInputLayout) bindings[20]
            , (com.eldaza.eldaza.common.views.textview.WFTextInputEditText) bindings[8]
            , (com.eldaza.eldaza.common.views.WFTextInputLayout) bindings[7]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[16]
            , (com.eldaza.eldaza.common.views.WFSpinner) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.eldaza.eldaza.common.views.WFButton) bindings[11]
            , (com.eldaza.eldaza.common.views.WFButton) bindings[25]
            , (com.eldaza.eldaza.common.views.textview.WFTextInputEditText) bindings[1]
            , (com.eldaza.eldaza.common.views.WFTextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.eldaza.eldaza.common.views.textview.WFTextInputEditText) bindings[6]
            , (com.eldaza.eldaza.common.views.WFTextInputLayout) bindings[26]
            , (com.eldaza.eldaza.common.views.WFButton) bindings[10]
            , (com.eldaza.eldaza.common.views.textview.WFEditText) bindings[9]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[22]
            , (com.eldaza.eldaza.common.views.WFSpinner) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.eldaza.eldaza.common.views.textview.WFTextInputEditText) bindings[5]
            , (com.eldaza.eldaza.common.views.WFTextInputLayout) bindings[24]
            );
        // Clears the tag on each view found through the bindings array, including the root
        // FrameLayout at index 0.
        this.address1EditText.setTag(null);
        this.address2EditText.setTag(null);
        this.cityEditText.setTag(null);
        this.companyNameEditText.setTag(null);
        this.companyNameTextInputLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.fullNameEditText.setTag(null);
        this.loadingIndicatorContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.saveButton.setTag(null);
        this.specialDeliveryInstructionsEditText.setTag(null);
        this.zipCodeEditText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.address.presenter.PresenterClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first pass fills every view and attaches
        // the delete listener.
        invalidateAll();
    }
    /**
     * Replaces the mask with 0x4000, the full-refresh bit that every mask tested in
     * executeBindings includes. Bit layout: 0x1 mode, 0x2 address, 0x4 presenter, 0x8 to 0x20 mode
     * properties, 0x40 to 0x2000 address properties. The field's starting value of -1 is
     * overwritten when the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the presenter bit 0x4 that
     * executeBindings never tests. The mask stays set until the next executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its ID to the matching typed setter. An unknown ID returns false and
     * changes nothing, and a known ID given an object of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.address.ViewIds.mode == variableId) {
            setMode((checkout.address.mode.AddressMode) variable);
        }
        else if (app.address.ViewIds.presenter == variableId) {
            setPresenter((address.addedit.view.AddressPresenterContract) variable);
        }
        else if (app.address.ViewIds.address == variableId) {
            setAddress((address.addedit.view.AddressDataModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer in slot 0 to the new mode so that its property changes arrive in
     * onFieldChange as case 0, then marks the whole mode dirty (0x1).
     */
    @Override
    public void setMode(@Nullable checkout.address.mode.AddressMode Mode) {
        updateRegistration(0, Mode);
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.address.ViewIds.mode);
        super.requestRebind();
    }
    /**
     * No observer is registered and no binding pass reads the presenter. The 0x4 bit only marks
     * work as pending, because the delete click reads mPresenter when it happens.
     */
    @Override
    public void setPresenter(@Nullable address.addedit.view.AddressPresenterContract Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.address.ViewIds.presenter);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setMode, using observer slot 1 and dirty bit 0x2.
     */
    @Override
    public void setAddress(@Nullable address.addedit.view.AddressDataModelViewModel Address) {
        updateRegistration(1, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.address.ViewIds.address);
        super.requestRebind();
    }

    /**
     * Turns a property change on an observed object into dirty bits without touching any view;
     * returning true asks for a rebind. A change to _all sets the object's whole bit, and each
     * other property sets its own bit. For example, a companyNameText change on the address sets
     * 0x1000, so the next pass reads only the company name and writes only companyNameEditText.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // mode
                if (fieldId == app.address.ViewIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.companyNameVisibility) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.specialDeliveryInstructionsVisibility) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.saveText) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // address
                if (fieldId == app.address.ViewIds._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.fullNameText) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.address1Text) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.address2Text) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.cityText) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.zipCodeText) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.phoneNumberText) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.companyNameText) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                else if (fieldId == app.address.ViewIds.deleteVisibility) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
        }
        // Only slots 0 and 1 are ever registered, so any other slot is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts as null or 0 and keeps that value when its source is null or
        // its bit is clear; the default is still written to the view whenever its mask matches.
        int modeCompanyNameVisibility = 0;
        int addressDeleteVisibility = 0;
        java.lang.String addressZipCode = null;
        int modeSpecialDeliveryInstructionsVisibility = 0;
        java.lang.String addressCity = null;
        int modeSaveText = 0;
        java.lang.String addressPhoneNumber = null;
        java.lang.String addressAddress2 = null;
        java.lang.String addressCompanyName = null;
        // The variables are copied once, so a single pass works from one mode and one address even
        // if a setter runs meanwhile.
        AddressDataModelViewModel address = mAddress;
        java.lang.String addressFullName = null;
        java.lang.String addressAddress1 = null;
        checkout.address.mode.AddressMode mode = mMode;

        // 0x4039 gathers every bit that affects a mode-derived value: full refresh, the mode
        // itself and its three properties.
        if ((dirtyFlags & 0x4039L) != 0) {
            // The default of 0 equals View.VISIBLE, so a null mode or any mode other than
            // SimpleAccountAddressMode leaves the company name layout shown.
            if ((dirtyFlags & 0x4009L) != 0 && mode instanceof checkout.address.mode.SimpleAccountAddressMode) {
                // the company name field is hidden in the simple account mode
                modeCompanyNameVisibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4021L) != 0 && mode != null) {
                // read mode.saveText
                modeSaveText = mode.getSaveButtonTextRes();
            }
            if ((dirtyFlags & 0x4011L) != 0 && mode != null) {
                // read mode.specialDeliveryInstructionsVisibility
                modeSpecialDeliveryInstructionsVisibility = mode.getSpecialDeliveryInstructionsVisibility();
            }
        }
        // 0x7fc2 gathers full refresh, the address bit and every address property bit. Each read
        // below casts the view model's data model to AddressDataModel and is skipped when address
        // is null, which leaves that value null.
        if ((dirtyFlags & 0x7fc2L) != 0) {
            if ((dirtyFlags & 0x4402L) != 0 && address != null) {
                // read address.zipCode
                addressZipCode = ((app.addressbook.model.AddressDataModel) address.getDataModel()).getZipCode();
            }
            if ((dirtyFlags & 0x4802L) != 0 && address != null) {
                // read address.phoneNumber
                addressPhoneNumber = ((app.addressbook.model.AddressDataModel) address.getDataModel()).getPhoneNumber();
            }
            if ((dirtyFlags & 0x4102L) != 0 && address != null) {
                // read address.address2
                addressAddress2 = ((app.addressbook.model.AddressDataModel) address.getDataModel()).getAddress2();
            }
            // Only a new address hides the delete button; an existing address or a null address
            // keeps the default 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x6002L) != 0 && address != null
                    && ((app.addressbook.model.AddressDataModel) address.getDataModel()).isNewAddress()) {
                // read address.newAddress ? View.GONE : View.VISIBLE
                addressDeleteVisibility = android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4202L) != 0 && address != null) {
                // read address.city
                addressCity = ((app.addressbook.model.AddressDataModel) address.getDataModel()).getCity();
            }
            if ((dirtyFlags & 0x5002L) != 0 && address != null) {
                // read address.companyName
                addressCompanyName = ((app.addressbook.model.AddressDataModel) address.getDataModel()).getCompanyName();
            }
            if ((dirtyFlags & 0x4042L) != 0 && address != null) {
                // read address.fullName
                addressFullName = ((app.addressbook.model.AddressDataModel) address.getDataModel()).getFullName();
            }
            if ((dirtyFlags & 0x4082L) != 0 && address != null) {
                // read address.address1
                addressAddress1 = ((app.addressbook.model.AddressDataModel) address.getDataModel()).getAddress1();
            }
        }

        // Each field has its own mask, so one property change rewrites one field.
        // TextViewBindingAdapter.setText skips text that equals what the field already holds,
        // which keeps the cursor in place while the user types.
        if ((dirtyFlags & 0x4082L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address1EditText, addressAddress1);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2EditText, addressAddress2);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEditText, addressCity);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameEditText, addressCompanyName);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameEditText, addressFullName);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, addressPhoneNumber);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEditText, addressZipCode);
        }
        // The listener object is final and never changes, so it is attached only on a full
        // refresh, such as the one the constructor triggers.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.deleteButton.setOnClickListener(mCallback1);
        }
        // The visibility int comes straight from the mode; with a null mode, the default 0
        // (View.VISIBLE) is written.
        if ((dirtyFlags & 0x4011L) != 0) {
            this.specialDeliveryInstructionsEditText.setVisibility(modeSpecialDeliveryInstructionsVisibility);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.saveButton.setText(modeSaveText);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.companyNameTextInputLayout.setVisibility(modeCompanyNameVisibility);
        }
        // This runs on the address bit or on the deleteVisibility bit 0x2000, and both of these
        // reach the isNewAddress check above.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.deleteButton.setVisibility(addressDeleteVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Copies the presenter once so a concurrent setter cannot change it between the check and
        // the call. A null presenter makes the click a no-op.
        address.addedit.view.AddressPresenterContract Presenter2 = mPresenter;
        // sourceId is not checked, because the constructor creates only one listener, with id 1.
        if(Presenter2 != null) {
            Presenter2.requestDeleteConfirmation();
        }
    }
}
