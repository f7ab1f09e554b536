/*
 * Binds a dialog's title, secondary title, cancel action and yes button to child view models
 * obtained from a DalvoToViewModel, using a bitmask of dirty flags. setViewModel or a change
 * notification sets bits under the object's lock and requests a rebind. executeBindings then takes
 * and clears the mask and pushes only the affected child models into their components. The
 * thumbnail list is looked up by id and never bound here.
 */
package app.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.main.BR;
import app.basket.dalvoto.view.DalvoToViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class KitProductDialogBindingImpl extends KitProductDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the thumbnail list is found by id, at slot 5, because no expression binds it. The
        // other views are located by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_product_thumbnails, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public KitProductDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5, hold the root layout, the two titles, yes, cancel and the
        // thumbnail list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KitProductDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 reserves observable registration ids 0 to 4, the ones onFieldChange
        // switches on.
        super(bindingComponent, root, 5
            , (ActionTextComponent) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[1]
            , (ButtonComponent) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, so those tags do not linger on
        // the views.
        this.cancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryTitle.setTag(null);
        this.title.setTag(null);
        this.yes.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5. Every mask used in executeBindings (0x29, 0x2a, 0x2c, 0x38)
                // contains 0x20, so the next pass rebinds all four components.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DalvoToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DalvoToViewModel ViewModel) {
        // Listens on the new view model as id 3, so its BR._all notifications reach
        // onChangeViewModel and set 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in all four masks, so a new view model refreshes every component.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the updateRegistration slot in executeBindings. An unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShipItCancelButton((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelShipItSecondaryTitle((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShipItTitle((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((DalvoToViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelShipItYesButton((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShipItCancelButton(ActionTextComponent.ActionTextViewModel ViewModelShipItCancelButton, int fieldId) {
        // Only a whole-object change marks the cancel component dirty. Individual property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipItSecondaryTitle(TextComponent.TextViewModel ViewModelShipItSecondaryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipItTitle(TextComponent.TextViewModel ViewModelShipItTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DalvoToViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipItYesButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelShipItYesButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so flags set while binding runs are kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelShipItSecondaryTitle = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelShipItYesButton = null;
        TextComponent.TextViewModel viewModelShipItTitle = null;
        ActionTextComponent.ActionTextViewModel viewModelShipItCancelButton = null;

        // 0x3f covers all six flags, so this only skips the work when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x29 combines flag 0 (cancel child), flag 3 (view model) and flag 5
                // (invalidateAll). For example, after a new view model sets 0x8, 0x8 & 0x29 is
                // non-zero and the cancel child is fetched again.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (mViewModel != null) {

                        viewModelShipItCancelButton = mViewModel.getCancelRemoveViewModel();
                    }
            // Moves registration slot 0 to the freshly fetched child, so that child's own
            // notifications set flag 0x1.
            updateRegistration(0, viewModelShipItCancelButton);
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (mViewModel != null) {

                        viewModelShipItSecondaryTitle = mViewModel.getSecondaryTitleViewModel();
                    }
            updateRegistration(1, viewModelShipItSecondaryTitle);
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (mViewModel != null) {

                        viewModelShipItTitle = mViewModel.getTitleViewModel();
                    }
            updateRegistration(2, viewModelShipItTitle);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (mViewModel != null) {

                        viewModelShipItYesButton = mViewModel.getConfirmRemoveViewModel();
                    }
            updateRegistration(4, viewModelShipItYesButton);
                }
        }
        // Uses the same masks as above. When mViewModel is null the local stays null and the
        // component is bound with null.
        if ((dirtyFlags & 0x29L) != 0) {
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.cancel, viewModelShipItCancelButton);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.secondaryTitle, viewModelShipItSecondaryTitle);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.title, viewModelShipItTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.yes, viewModelShipItYesButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shipItCancelButton
        flag 1 (0x2L): viewModel.shipItSecondaryTitle
        flag 2 (0x4L): viewModel.shipItTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.shipItYesButton
        flag 5 (0x20L): null
    flag mapping end*/
}
