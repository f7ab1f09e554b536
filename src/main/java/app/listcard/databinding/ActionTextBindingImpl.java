/*
 * Binds a CancelDeleteActionItem to a layout whose two ActionTextComponent views show the item's
 * delete and cancel text models. setVariable stores the item and observes it in slot 0. Observer
 * callbacks come back through onFieldChange, whose per-slot handlers OR bits into mDirtyFlags: 0x1
 * for the item, 0x2 for the delete model, 0x4 for the cancel model, and 0x8 for a full refresh.
 * executeBindings then takes and clears those bits, re-reads only the child models whose bits are
 * set, moves observation of them to slots 1 and 2, and hands each to bindComponentViewModel.
 * Outside the field initializer, every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package app.listcard.databinding;

import android.view.View;

import app.core.main.BR;

import com.eldaza.jossandmain.R;

public class ActionTextBindingImpl extends ConfirmDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here sizes the observer slots: 0 for the item, 1 for the delete model and 2 for
        // the cancel model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[1]
                , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[2]
        );
        this.cancelActionText.setTag(null);
        this.mainActionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which passes both the 0xb and 0xd masks in
            // executeBindings, so both action texts are re-read and rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and changes nothing; a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            app.lists.items.CancelDeleteActionItem viewModel = (app.lists.items.CancelDeleteActionItem) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((app.lists.items.CancelDeleteActionItem) object, fieldId);
            case 1:
                return onChangeViewModelDeleteTextViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelCancelTextViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.lists.items.CancelDeleteActionItem ViewModel, int fieldId) {
        // A whole-object notification marks 0x1 and rebinds both views, while a named child
        // property marks only its own bit. Example: a cancelTextViewModel notification sets 0x4;
        // 0x4 & 0xb is 0 and 0x4 & 0xd is 4, so only the cancel text is re-read and rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.cancelTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.deleteTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeleteTextViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelDeleteTextViewModel, int fieldId) {
        // The child models count only whole-object notifications; a specific property id returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCancelTextViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelCancelTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change arriving during this pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.lists.items.CancelDeleteActionItem viewModel = mViewModel;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelDeleteTextViewModel = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelCancelTextViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8|0x2|0x1, the bits that can change the delete model; 0xd, below, is the
            // cancel counterpart 0x8|0x4|0x1.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null item the child stays null, so updateRegistration leaves slot 1
                    // unobserved and the view is bound with null.
                    if (viewModel != null) {
                        // read viewModel.deleteTextViewModel
                        viewModelDeleteTextViewModel = viewModel.getDeleteTextViewModel();
                    }
                // Re-registering on every read moves observation from the old delete model to the
                // one the item now returns.
                updateRegistration(1, viewModelDeleteTextViewModel);
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelTextViewModel
                        viewModelCancelTextViewModel = viewModel.getCancelTextViewModel();
                    }
                updateRegistration(2, viewModelCancelTextViewModel);
            }
        }
        // Views are set only after both registrations and under the same masks that guarded the
        // reads, so a local that was never read is never bound.
        if ((dirtyFlags & 0xdL) != 0) {

            com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelCancelTextViewModelViewModel = viewModelCancelTextViewModel;
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.cancelActionText, viewModelCancelTextViewModelViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelDeleteTextViewModelViewModel = viewModelDeleteTextViewModel;
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.mainActionText, viewModelDeleteTextViewModelViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.deleteTextViewModel
        flag 2 (0x4L): viewModel.cancelTextViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
