/*
 * Binds an ActivationWidgetModel to a login form: the model's activation text feeds errorMessage,
 * its user name component and visibility feed userName, and its activation CTA feeds the button in
 * bindings[3]. Three observed slots track those sub-models (0 text, 1 user name, 2 button); the
 * model itself is not observed, so only setViewModel or invalidateAll mark it dirty.
 * executeBindings turns the dirty bits into the smallest set of re-reads and view updates.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.cyletra.ViewIds;
import cyletra.activation.ActivationWidgetModel;

public class LoginFormBindingImpl extends LoginFormBinding {

    private final ConstraintLayout mboundView0;
    private final ButtonComponent mboundView3;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 0x1 error message, 0x2 user name, 0x4 button, 0x8 view model, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public LoginFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are collected: bindings[0] root layout, [1] userName, [2] errorMessage, [3]
        // the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (errorMessage, then userName), hence index
        // 2 before 1; 3 is the observed slot count.
        super(bindingComponent, root, 3
                , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.eldaza.component.foundational.button.ButtonComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.errorMessage.setTag(null);
        this.userName.setTag(null);
        // bind data binding and view to each other
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x10, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the flags atomically; bits set during the pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivationWidgetModel viewModel = mViewModel;
        // Defaults used when viewModel is null: 0 (View.VISIBLE) and null sub-models, which also
        // unregister their slots.
        int userNameVisibility = 0;
        TextComponent.TextViewModel userNameTextViewModel = null;
        TextComponent.TextViewModel errorMessageTextViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel buttonViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each mask is its own sub-model's bit plus 0x8 (model replaced) and 0x10 (invalidate
            // all). Example: a button change sets 0x4; 0x4 & 0x19, 0x18 and 0x1a are all 0, so
            // only the CTA is re-read and rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    errorMessageTextViewModel = viewModel.getActivationText();
                }
                updateRegistration(0, errorMessageTextViewModel);
            }
            // No observed slot feeds visibility, so it refreshes only when the model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    userNameVisibility = viewModel.getFullNameVisibility();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    userNameTextViewModel = viewModel.getUserNameComponent();
                }
                // Re-registering slot 1 moves the listener to the user name object just read.
                updateRegistration(1, userNameTextViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    buttonViewModel = viewModel.getActivationCTA();
                }
                updateRegistration(2, buttonViewModel);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.errorMessage.setComponentViewModel(errorMessageTextViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setComponentViewModel(buttonViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.userName.setVisibility(userNameVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.userName.setComponentViewModel(userNameTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the constructor's 0x10, is unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessageViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelButtonViewModel((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelErrorMessageViewModel, int fieldId) {
        // Only ViewIds._all dirties the text slot; finer property ids are ignored and return
        // false.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelUserNameViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonViewModel(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelButtonViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (ViewIds.viewModel == variableId) {
            setViewModel((cyletra.activation.ActivationWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(cyletra.activation.ActivationWidgetModel ViewModel) {

        // Unlike LinkTextBindingImpl, no updateRegistration happens here, so the model's own
        // notifications never reach onFieldChange; this call is what sets bit 0x8.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }
}
