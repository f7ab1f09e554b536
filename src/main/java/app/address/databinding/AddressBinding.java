/*
 * Data binding for one address list row. It holds an AddressItemModel and builds a child view
 * model from it for each of the title, the ship-to name, the second address line, the checkmark,
 * the divider and the edit action, then pushes those models into the row's component views. Each
 * child model is registered under local field ids 0 to 5, so its own change notifications return
 * through onFieldChange. The address itself is id 6. setVariable and onFieldChange only mark bits
 * and request a rebind. The actual view work happens later, in executeBindings.
 */
package app.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.addressbook.model.AddressDataModel;
import app.core.main.BR;
import app.address.list.item.AddressItemModel;
import app.address.list.item.EmptyTextConfigurer;
import app.address.list.item.AddressMenuBuilder;
import app.address.list.item.CheckmarkImageConfigurer;
import app.address.list.item.NoOpTextConfigurer;
import actiontext.click.ActionTextFactory;
import app.ui.divider.NormalDividerFactory;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentPresets;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds an AddressItemModel to the address row. Each change sets a bit in mDirtyFlags, and executeBindings
 * rebuilds only the views whose mask meets a set bit.
 */
public class AddressBinding extends AddressBindingBase {

    /**
     * The row pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up through an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, and invalidateAll replaces it before any binding pass runs. Every
     * read and write is made under the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public AddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 here and in the super call must match the seven local field ids 0 to 6 handled in
        // onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base constructor
    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order of the mapped array must match the order of the base constructor's
        // arguments. Index 0 is the content layout, 1 the checkmark, 2 the ship-to name, 3 and 4
        // the two address lines, 5 edit and 6 the divider.
        super(
                bindingComponent,
                root,
                7,
                (TextComponent) bindings[3],
                (TextComponent) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextComponent) bindings[2],
                (ImageComponent) bindings[1],
                (DividerComponent) bindings[6],
                (ActionTextComponent) bindings[5]);
        // Once the views are mapped, their binding tags are cleared. The root is then tagged with
        // this binding instead, so the binding can be found from the view.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.addressContent.setTag(null);
        this.addressShipToName.setTag(null);
        this.checkMark.setTag(null);
        this.dividerComponent.setTag(null);
        this.edit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs every block on the first pass. If no address is set yet, each view gets a null
        // model and visibility 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three visibilities default to 0, which is View.VISIBLE. Only address2Visibility can
        // become GONE.
        int address2Visibility = 0;
        TextComponent.TextViewModel address1Model = null;
        // mAddress is read once, so every block in this pass works from the same item even if the
        // variable is replaced meanwhile.
        AddressItemModel address = mAddress;
        TextComponent.TextViewModel address2Model = null;
        TextComponent.TextViewModel addressShipToModel = null;
        String addressShipToTextViewModelText = null;
        int editVisibility = 0;
        ActionTextComponent.ActionTextViewModel editModel = null;
        DividerComponent.DividerViewModel dividerModel = null;
        ImageComponent.ImageViewModel imageModel = null;
        int checkMarkVisibility = 0;
        View.OnClickListener addressOnDeleteClicked = null;
        AddressDataModel addressDataModel = null;

        // 0xfff covers all twelve bits from 0x1 to 0x800, so this check only fails when nothing is
        // dirty.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is the block's own bit ORed with 0x40, set when the address changes, and
            // 0x800, set by invalidateAll. For example, 0x841 reruns the title when its model
            // changed, when the address changed or when everything was invalidated.
            if ((dirtyFlags & 0x841L) != 0) {

                if (address != null) {
                    // read address.titleComponent
                    address1Model = address.getTitleComponent();
                }
                // Moves the id 0 listener to the new model. A null model drops the old listener,
                // so a stale child can no longer set bit 0x1.
                updateRegistration(0, address1Model);
            }

            if ((dirtyFlags & 0x842L) != 0) {

                if (address != null) {
                    // A new primary text model is built on every pass that reaches this block,
                    // replacing the one from the last pass.
                    addressShipToModel = TextComponentPresets.createPrimary(NoOpTextConfigurer.INSTANCE);
                    // read address.addressDataModel
                    addressDataModel = address.getDataModel();
                    // read address.addressDataModel.registryAddress
                    boolean addressDataModelRegistryAddress = addressDataModel.isRegistryAddress();
                    // address.getDataModel() must not be null here. Registry addresses show
                    // "F & L" from first and last name; otherwise a non-empty company name is put
                    // before the full name with a space, else the full name stands alone.
                    if (addressDataModelRegistryAddress) {
                        // For example, first name "F" and last name "L" give "F & L". A null name
                        // prints as the text null, because String.format writes null that way.
                        addressShipToTextViewModelText = String.format(
                                "%s & %s",
                                addressDataModel.getFirstName(),
                                addressDataModel.getLastName());
                    } else {
                        // read address.addressDataModel.companyName
                        String addressDataModelCompanyName = addressDataModel.getCompanyName();
                        // An empty company string counts as absent. So company "C" with full name
                        // "F N" gives "C F N", and "" with the same full name gives just "F N".
                        if (addressDataModelCompanyName != null && !addressDataModelCompanyName.isEmpty()) {
                            addressShipToTextViewModelText = String.format(
                                    "%s %s",
                                    addressDataModel.getCompanyName(),
                                    addressDataModel.getFullName());
                        } else {
                            addressShipToTextViewModelText = addressDataModel.getFullName();
                        }
                    }
                    addressShipToModel.setText(addressShipToTextViewModelText);
                    // The ship-to name is cut to one line with an ellipsis at its end.
                    addressShipToModel.setEllipsizeEnd(true);
                    addressShipToModel.setMaxLines(1);
                }
                // Registration runs even when the model is null, which clears the listener left
                // from the previous item.
                updateRegistration(1, addressShipToModel);
            }

            if ((dirtyFlags & 0x844L) != 0) {

                if (address != null) {
                    // The edit action's model is built from a menu builder that wraps the whole
                    // item.
                    editModel = ActionTextFactory.create(new AddressMenuBuilder(address));
                }
                updateRegistration(2, editModel);
            }

            if ((dirtyFlags & 0x848L) != 0) {

                if (address != null) {
                    // A normal divider is created, limited to its left side.
                    dividerModel = NormalDividerFactory.createNormalDivider();
                    dividerModel.setSides(DividerComponent.Sides.Left);
                }
                updateRegistration(3, dividerModel);
            }

            // 0x8c0 adds bit 0x80, which onChangeAddress sets for BR.onClick. The listener is not
            // observable, so it needs no registration.
            if ((dirtyFlags & 0x8c0L) != 0) {

                if (address != null) {
                    // The lambda captures the address read in this pass. A click on the content
                    // area passes the clicked view on to onDeleteClicked.
                    addressOnDeleteClicked = (addressArg)->{
    address.onDeleteClicked(addressArg);
};
                }
            }

            if ((dirtyFlags & 0x850L) != 0) {

                if (address != null) {
                    address2Model = TextComponentPresets.createTertiary(EmptyTextConfigurer.INSTANCE);
                    // read address.formattedAddress
                    if (address.getFormattedAddress() != null) {
                        address2Model.setText(address.getFormattedAddress());
                    }
                    address2Model.setEllipsizeEnd(true);
                    address2Model.setMaxLines(1);
                }
                updateRegistration(4, address2Model);
            }

            if ((dirtyFlags & 0x860L) != 0) {

                if (address != null) {
                    // The checkmark model is built from a configurer that wraps the whole item.
                    imageModel = ImageComponentFactory.buildImageComponent(new CheckmarkImageConfigurer(address));
                }
                updateRegistration(5, imageModel);
            }

            // Bit 0x400 comes from BR.editVisibility. With no address, editVisibility stays 0.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (address != null) {
                    // read address.editVisibility
                    editVisibility = address.getEditVisibility();
                }
            }
            // Bit 0x200 comes from BR.addressLine2Visibility. The line is hidden for registry
            // addresses and for a null formatted address; otherwise it stays 0.
            if ((dirtyFlags & 0xa40L) != 0) {

                if (address != null) {
                    if (address.getDataModel().isRegistryAddress() || address.getFormattedAddress() == null) {
                        address2Visibility = View.GONE;
                    }
                }
            }
            // Bit 0x100 comes from BR.checkMarkIconVisibility. The item's selection visibility is
            // used as given.
            if ((dirtyFlags & 0x940L) != 0) {

                if (address != null) {
                    // read address.selectionVisibility
                    checkMarkVisibility = address.getSelectionVisibility();
                }
            }
        }

        // From here the values computed above are written to the views under the same masks. A
        // view is touched only when one of its inputs was dirty.
        if ((dirtyFlags & 0x841L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.address1, address1Model);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // The second line's visibility is applied before its model is bound.
            this.address2.setVisibility(address2Visibility);
        }
        if ((dirtyFlags & 0x850L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.address2, address2Model);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {
            // With no address the listener is null, which clears any earlier click handling on the
            // content area.
            this.addressContent.setOnClickListener(addressOnDeleteClicked);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.addressShipToName, addressShipToModel);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            this.checkMark.setVisibility(checkMarkVisibility);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.checkMark, imageModel);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.dividerComponent, dividerModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.edit.setVisibility(editVisibility);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.edit, editModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the bits from child model changes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the bit that every block's mask contains. Assigning it instead of
            // ORing is therefore enough to rerun every block.
            mDirtyFlags = 2048L;
        }
        // Schedules a pass of executeBindings rather than running one now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 are the child view models in the order they were registered in executeBindings, and 6 is
        // the address; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                {
                    return onChangeAddress1((TextComponent.TextViewModel) object, fieldId);
                }
            case 1:
                {
                    return onChangeAddressShipToName((TextComponent.TextViewModel) object, fieldId);
                }
            case 2:
                {
                    return onChangeEdit((ActionTextComponent.ActionTextViewModel) object, fieldId);
                }
            case 3:
                {
                    return onChangeDividerComponent((DividerComponent.DividerViewModel) object, fieldId);
                }
            case 4:
                {
                    return onChangeAddress2((TextComponent.TextViewModel) object, fieldId);
                }
            case 5:
                {
                    return onChangeCheckMark((ImageComponent.ImageViewModel) object, fieldId);
                }
            case 6:
                {
                    return onChangeAddress((AddressItemModel) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeAddress1(TextComponent.TextViewModel object, int fieldId) {
        // Each of the six child handlers only reacts to BR._all. Any single-property notification
        // from a child returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressShipToName(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEdit(ActionTextComponent.ActionTextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDividerComponent(DividerComponent.DividerViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress2(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckMark(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps five of the item's field ids to their own bits. For example, BR.editVisibility sets
     * 0x400, which matches only mask 0xc40, so only the edit view's visibility is reapplied. An
     * unlisted id returns false.
     */
    private boolean onChangeAddress(AddressItemModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.onClick) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.checkMarkIconVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.addressLine2Visibility) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.editVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // BR.address is the only variable accepted here. Any other id returns false and leaves the
        // binding unchanged.
        int addressId = BR.address;
        boolean variableSet;
        if (addressId == variableId) {
            AddressItemModel addressItemModel = (AddressItemModel) value;
            // The item is registered under id 6 before it is stored, so its notifications reach
            // onChangeAddress.
            updateRegistration(6, addressItemModel);
            this.mAddress = addressItemModel;
            synchronized (this) {
                // Bit 0x40 is in every mask, so a new item rebuilds the whole row on the next
                // pass.
                mDirtyFlags |= 0x40L;
            }
            // Tells anyone observing this binding that the address variable changed, then
            // schedules a rebind.
            notifyPropertyChanged(addressId);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
