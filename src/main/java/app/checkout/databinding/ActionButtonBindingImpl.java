/*
 * Keeps one ButtonComponent in step with a StoreCreditPresenter. The presenter is observed as
 * local field 1, and the ButtonViewModel returned by its createButton() is observed as field 0.
 * Setter calls and notifications OR bits into mDirtyFlags and schedule a rebind: 0x1 for the
 * button model, 0x2 for the presenter and 0x4 for full invalidation. executeBindings takes and
 * clears those bits and hands a freshly fetched button model to the view.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.cart.viewmodels.StoreCreditPresenter;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;

public class ActionButtonBindingImpl extends ActionButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ButtonComponent) bindings[1]
            );
        // The views carried binding tags so mapBindings could find them. Those tags are cleared,
        // and the root instead holds this binding under R.id.dataBinding.
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts at -1, with every bit set. This call overwrites it with exactly 0x4
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setActionButtonViewModel((StoreCreditPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionButtonViewModel(StoreCreditPresenter ViewModel) {
        // Registers the new presenter as local field 1 so its notifications reach onFieldChange,
        // replacing any earlier one; null just unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateButton((ButtonComponent.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((StoreCreditPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreateButton(ButtonComponent.ButtonViewModel ViewModelCreateButton, int fieldId) {
        // Only a whole-object notification sets the bit and returns true. A change reported for a
        // single property returns false and causes no rebind; the presenter handler below follows
        // the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StoreCreditPresenter ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonComponent.ButtonViewModel viewModelCreateButton = null;
        StoreCreditPresenter ViewModel = mViewModel;

        // All three bits lead here, so even a notification from the button model alone calls
        // createButton() again instead of reusing the earlier result.
        if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.createButton()
                    viewModelCreateButton = ViewModel.createButton();
                }
                // With no presenter this registers null, which drops the old button model's
                // listener, and the button then receives null.
                updateRegistration(0, viewModelCreateButton);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setComponentViewModel(viewModelCreateButton);
        }
    }
}
