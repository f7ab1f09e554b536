/*
 * Shows three included layouts (message, confirmation, error) inside a frame, driven by one
 * close-account view model. Only that view model is observed, in slot 0. setViewModel and
 * onFieldChange set dirty bits. executeBindings reads the three visibility getters, applies them
 * to the included roots, passes the same view model down to each included binding and then flushes
 * them. invalidateAll and hasPendingBindings also reach into the included bindings, so the four
 * behave as one unit.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.cyletra.AppResources;
import app.cyletra.ViewIds;
import app.cyletra.approval.close.CloseAccountViewModel;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class CyletraCloseAccountBinding extends CyletraBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ModalBindingAlternateBase closeAccountMessageBinding;
    private final CreditDecisionBaseBinding confirmationMessageBinding;
    private final ModalBindingBase errorMessageBinding;
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 whole view model, 0x2 close-account visibility, 0x4 confirmation visibility, 0x8
     * error visibility, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        // Index 0 is the frame that holds the includes; positions 1 to 3 of the bindings array
        // receive the included bindings, in the order the layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"cyletra_close_account_message",
                        "cyletra_close_account_confirmation_message",
                        "cyletra_close_account_error_message"}, new int[]{1, 2, 3},
                new int[]{AppResources.cyletra_close_account_message,
                        AppResources.cyletra_close_account_confirmation_message,
                        AppResources.cyletra_close_account_error_message});
        sViewsWithIds = null;
    }

    public CyletraCloseAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private CyletraCloseAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, because only the view model is watched; the 4 in the call above
        // counts mapped views, not slots.
        super(bindingComponent, root, 1);
        closeAccountMessageBinding = (ModalBindingAlternateBase) bindings[1];
        // Marking each include as contained makes a rebind it requests go through this binding.
        setContainedBinding(closeAccountMessageBinding);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        confirmationMessageBinding = (CreditDecisionBaseBinding) bindings[2];
        setContainedBinding(confirmationMessageBinding);
        errorMessageBinding = (ModalBindingBase) bindings[3];
        setContainedBinding(errorMessageBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel == variableId) {
            setViewModel((CloseAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(CloseAccountViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int confirmationVisibilityCA7 = 0;
        int viewConfirmationVisibilityViewModelErrorMessageVisibility = 0;
        int closeAccountViewModelCloseAccountVisibility = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CloseAccountViewModel viewModel = mViewModel;

        // Example: an errorMessageVisibility notice sets 0x8. Only 0x19 matches, so just
        // getErrorMessageVisibility is read and applied. The view model is not passed down again,
        // since 0x8 & 0x11 is zero, and the other two roots keep their visibility.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null view model the visibility locals stay 0, which equals View.VISIBLE,
                // so all three included roots are shown.
                if (viewModel != null) {
                    confirmationVisibilityCA7 = viewModel.getConfirmationVisibility();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewConfirmationVisibilityViewModelErrorMessageVisibility = viewModel.getErrorMessageVisibility();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    closeAccountViewModelCloseAccountVisibility = viewModel.getCloseAccountVisibility();
                }
            }
        }
        if ((0x13L & dirtyFlags) != 0) {
            closeAccountMessageBinding.getRoot().setVisibility(closeAccountViewModelCloseAccountVisibility);
        }
        if ((0x11L & dirtyFlags) != 0) {
            // Each include receives the same view model object, so all three render from one
            // source.
            closeAccountMessageBinding.setViewModel(viewModel);
            confirmationMessageBinding.setViewModel(viewModel);
            errorMessageBinding.setViewModel(viewModel);
        }
        if ((0x15L & dirtyFlags) != 0) {
            confirmationMessageBinding.getRoot().setVisibility(confirmationVisibilityCA7);
        }
        if ((0x19L & dirtyFlags) != 0) {
            errorMessageBinding.getRoot().setVisibility(viewConfirmationVisibilityViewModelErrorMessageVisibility);
        }
        // The includes are flushed on every pass, even when no bit was set here, so any work
        // pending inside them is finished during this call.
        closeAccountMessageBinding.executePendingBindings();
        confirmationMessageBinding.executePendingBindings();
        errorMessageBinding.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so a full refresh also redraws everything inside
        // them.
        closeAccountMessageBinding.invalidateAll();
        confirmationMessageBinding.invalidateAll();
        errorMessageBinding.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen, matching
        // executeBindings, which flushes them.
        if (closeAccountMessageBinding.hasPendingBindings()) {
            return true;
        }
        if (confirmationMessageBinding.hasPendingBindings()) {
            return true;
        }
        if (errorMessageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CloseAccountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CloseAccountViewModel object, int fieldId) {
        // Each visibility property id maps to its own bit, so one changed getter re-applies only
        // its own include; any other property id returns false and changes nothing.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == ViewIds.closeAccountVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == ViewIds.confirmationVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == ViewIds.errorMessageVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
