/*
 * Binds an ErrorViewModel to an error screen that shows a user name, an error message and a close
 * button. The view model itself is observed in slot 2 alongside its three sub-view-models in slots
 * 0, 1 and 3, so a whole-object notification from it rereads everything. Bits 0x1, 0x2, 0x4 and
 * 0x8 follow those slots and 0x10 is the full refresh. executeBindings consumes the bits to reread
 * only the affected values and push them to the views.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;

public class ErrorMessageBindingImpl extends UserNameErrorBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ButtonComponent mboundView3;

    public ErrorMessageBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings returns four views: 0 is the root, 3 the close button, and 1 and 2 the two
        // text components handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2], (com.eldaza.component.foundational.text.TextComponent) bindings[1]);
        this.mDirtyFlags = -1L;
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.eldaza.component.foundational.button.ButtonComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.userName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and it appears in every mask of executeBindings, so the next
                // pass reads and rebinds everything.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.financing.error.ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.financing.error.ErrorViewModel ViewModel) {
        // Registering in slot 2 lets a BR._all notification from the view model set bit 0x4
        // through onFieldChange; passing null drops the previous registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0x14, 0x15, 0x16 and 0x1c, so a new view model rereads every
            // value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those used by updateRegistration: 0 the user name component, 1 the error text,
        // 2 the view model itself, 3 the close button; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNameComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelErrorTextComponent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((app.financing.error.ErrorViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCloseCta((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNameComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelUserNameComponent, int fieldId) {
        // Only BR._all sets the bit and returns true, which makes the base class schedule a
        // rebind.
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextComponent(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelErrorTextComponent, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.financing.error.ErrorViewModel ViewModel, int fieldId) {
        // A single-property notification returns false and schedules nothing, so a value such as
        // customerNameVisibility changing alone is picked up only through a whole-object
        // notification.
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseCta(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelCloseCta, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so that changes made during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelUserNameComponent = null;
        app.financing.error.ErrorViewModel ViewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelErrorTextComponent = null;
        android.text.method.MovementMethod ViewModelMovementMethod = null;
        // Stays 0 when the view model is null, and 0 is View.VISIBLE, so the user name is shown in
        // that case.
        int ViewModelCustomerNameVisibility = 0;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelCloseCta = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The movement method and visibility are not observed on their own; they are reread
            // only under the view-model bit 0x4 or the full-refresh bit 0x10.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.movementMethod
                        ViewModelMovementMethod = ViewModel.getMovementMethod();
                        // read ViewModel.customerNameVisibility
                        ViewModelCustomerNameVisibility = ViewModel.getCustomerNameVisibility();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userNameComponent
                        ViewModelUserNameComponent = ViewModel.getUserNameComponent();
                    }
                    // With a null view model this registers null, dropping the old user-name
                    // listener, and the component then receives null.
                    updateRegistration(0, ViewModelUserNameComponent);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.errorTextComponent
                        ViewModelErrorTextComponent = ViewModel.getErrorTextComponent();
                    }
                    updateRegistration(1, ViewModelErrorTextComponent);
            }
            // For example, a close-button notification sets only 0x8; it matches 0x1c but not
            // 0x14, 0x15 or 0x16, so only the close button is reread and rebound.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.closeCta
                        ViewModelCloseCta = ViewModel.getCloseCTA();
                    }
                    updateRegistration(3, ViewModelCloseCta);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.errorMessage.setComponentViewModel(ViewModelErrorTextComponent);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both values come from the 0x14 block, so they stay null and 0 when no view model is
            // set.
            bindingadapters.TextViewBindings.setMovementMethodValue(this.errorMessage, ViewModelMovementMethod);
            this.userName.setVisibility(ViewModelCustomerNameVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setComponentViewModel(ViewModelCloseCta);
        }
        // The user name view gets its visibility and its view model under different masks, so
        // either can change without the other.
        if ((dirtyFlags & 0x15L) != 0) {

            this.userName.setComponentViewModel(ViewModelUserNameComponent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
