/*
 * Connects a layout of a LinearLayout, two TextComponents and a ButtonComponent to a
 * CloseAccountViewModel, handing each component the child view model that the main one returns for
 * it. setViewModel and onFieldChange only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, refetches just the children
 * whose bits are set, moves the listeners onto them and pushes them into the components. The
 * constructor ends with invalidateAll so that the first pass fills every component.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.cyletra.approval.close.CloseAccountViewModel;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ModalBinding extends ModalBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final ButtonComponent continueShoppingButton;
    private final TextComponent errorMessageView;
    private final TextComponent errorMessageSecondaryView;
    /**
     * Bits are 0x1 for the secondary message, 0x2 for the button, 0x4 for the main view model, 0x8
     * for the error message and 0x10 for full invalidation. The -1 start value marks everything
     * pending until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ModalBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the four tagged views in an array indexed by their binding tag, with
        // the root container at index 0.
        this(bindingComponent, root, bindViews(bindingComponent, root, 4));
    }
    // Takes the views mapped once in the public constructor.
    private ModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.errorMessageView = (TextComponent) bindings[1];
        this.errorMessageView.setTag(null);
        this.errorMessageSecondaryView = (TextComponent) bindings[2];
        this.errorMessageSecondaryView.setTag(null);
        this.continueShoppingButton = (ButtonComponent) bindings[3];
        this.continueShoppingButton.setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, sIncludes, sViewsWithIds);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a bit set during the pass stays for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloseAccountViewModel viewModel = mViewModel;
        TextComponent.TextViewModel errorMessageSecondaryViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel continueShoppingViewModel = null;
        TextComponent.TextViewModel errorMessageViewModel = null;

        // Each mask is one slot bit plus 0x4 and 0x10, so a new main view model or invalidateAll
        // refetches all three children. For example, a notification from the error message alone
        // sets 0x8, which meets 0x1c but not 0x15 or 0x16, so only errorMessageView is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With no view model the child stays null, so its slot loses its listener and the
                // component receives null.
                if (viewModel != null) {
                    errorMessageSecondaryViewModel = viewModel.getErrorMessageSecondaryViewModel();
                }
                updateRegistration(0, errorMessageSecondaryViewModel);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    continueShoppingViewModel = viewModel.getContinueShoppingBtnViewModel();
                }
                updateRegistration(1, continueShoppingViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    errorMessageViewModel = viewModel.getErrorMessageViewModel();
                }
                updateRegistration(3, errorMessageViewModel);
            }
        }
        // These are the same masks as the fetch step, so a component is set only when its child
        // was fetched in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.errorMessageView.setComponentViewModel(errorMessageViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.errorMessageSecondaryView.setComponentViewModel(errorMessageSecondaryViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.continueShoppingButton.setComponentViewModel(continueShoppingViewModel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, since 0x10 alone meets every mask in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelErrorMessageSecondary((TextComponent.TextViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelContinueShopping((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        case 2 :
            return onChangeViewModel((CloseAccountViewModel) object, fieldId);
        case 3 :
            return onChangeViewModelErrorMessage((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageSecondary(TextComponent.TextViewModel ViewModelErrorMessageSecondary, int fieldId) {
        // Only a whole-object change leads to a rebind; notifications for single properties return
        // false and change nothing.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueShopping(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueShopping, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CloseAccountViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(TextComponent.TextViewModel ViewModelErrorMessage, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((app.cyletra.approval.close.CloseAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CloseAccountViewModel viewModel) {
        // Moves the slot 2 listener to the new view model, so its whole-object changes reach
        // onChangeViewModel and set the same 0x4 bit.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        // The bit is set first so that the scheduled executeBindings finds it.
        super.requestRebind();
    }
}
