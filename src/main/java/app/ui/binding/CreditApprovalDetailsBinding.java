/*
 * Binds an ApprovedViewModel onto the approval summary layout through a dirty-bit scheme. Each of
 * the model's eight text sub-models is observed in its own slot. A change notification, a new
 * model from setViewModel, or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits under the instance lock, re-reads only the
 * sub-models whose bits are set, re-registers observers on them, and hands each one to a shared
 * binding adapter for its view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.core.main.BR;

public class CreditApprovalDetailsBinding extends CreditApprovalBinding {

    /**
     * Both lookups are null: the layout has no included layouts and no id-only views, so all nine
     * views come from the indexed bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills a 9-slot array. Slot 0 is the root ConstraintLayout and slots 1 to 8 hold
     * the eight text components.
     */
    public CreditApprovalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CreditApprovalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Array slots do not follow field order: for example, approvalGreeting is slot 1 and
        // approvalMessage is slot 8. The 8 passed as localFieldCount gives observer slots 0 to 7,
        // one per sub-model registered in executeBindings.
        super(bindingComponent, root, 8, (com.eldaza.component.foundational.text.TextComponent) bindings[7], (com.eldaza.component.foundational.text.TextComponent) bindings[6], (com.eldaza.component.foundational.text.TextComponent) bindings[1], (com.eldaza.component.foundational.text.TextComponent) bindings[8], (com.eldaza.component.foundational.text.TextComponent) bindings[3], (com.eldaza.component.foundational.text.TextComponent) bindings[2], (com.eldaza.component.foundational.text.TextComponent) bindings[5], (com.eldaza.component.foundational.text.TextComponent) bindings[4]);
        // Clears the tags that mapBindings read when locating each view.
        this.accountNumber.setTag(null);
        this.accountNumberTitle.setTag(null);
        this.approvalGreeting.setTag(null);
        this.approvalMessage.setTag(null);
        this.apr.setTag(null);
        this.aprTitle.setTag(null);
        this.creditLimit.setTag(null);
        this.creditLimitTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding return this instance for
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full binding pass once every view field is assigned.
        invalidateAll();
    }

    /**
     * Sets only flag 9 (0x200), which every mask in executeBindings includes, so the next pass
     * re-reads all eight sub-models and rebinds all eight views. Assigning instead of ORing loses
     * nothing, because 0x200 already covers every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a bit set on another thread is seen.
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
     * Only BR.viewModel is recognised. Any other id returns false without touching state, and a
     * variable of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.creditcard.pending.summary.ApprovedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100), which is present in every per-field mask, so all eight getters are
     * called again on the next pass. The model itself is never passed to updateRegistration, so
     * only notifications from its sub-models are observed.
     */
    @Override
    public void setViewModel(@Nullable app.creditcard.pending.summary.ApprovedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n maps to flag bit 1 << n. A
     * true result makes the base class request a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAprTitle((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCreditLimitTitle((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelAccountNumberTitle((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelAccountNumber((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelApr((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCreditLimit((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelGreeting((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts. A change to a single property of this
     * TextViewModel returns false and does not rebind approvalMessage. The seven handlers below
     * follow the same rule with bits 0x2 through 0x80.
     */
    private boolean onChangeViewModelMessage(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAprTitle(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelAprTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditLimitTitle(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelCreditLimitTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumberTitle(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelAccountNumberTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApr(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelApr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditLimit(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelCreditLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelGreeting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and then zeroing the flags inside the lock means a notification arriving mid-pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.creditcard.pending.summary.ApprovedViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelMessage = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelAprTitle = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelCreditLimitTitle = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelAccountNumberTitle = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelAccountNumber = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelApr = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelCreditLimit = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelGreeting = null;

        // 0x3ff covers all ten flags, so this test is false only for an empty snapshot.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask combines the sub-model's own bit with 0x100 (new model) and 0x200
            // (invalidate). Example: if only the message notifies, the snapshot is 0x1, so only
            // this block runs and only approvalMessage is rebound below.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With no model the local stays null. That null is both registered, which
                    // detaches the previous observer, and passed on to the adapter.
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Moves observer slot 0 onto the current sub-model so its later _all
                    // notifications reach onFieldChange case 0. Passing null just releases the
                    // slot.
                    updateRegistration(0, viewModelMessage);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aprTitle
                        viewModelAprTitle = viewModel.getAprTitle();
                    }
                    updateRegistration(1, viewModelAprTitle);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditLimitTitle
                        viewModelCreditLimitTitle = viewModel.getCreditLimitTitle();
                    }
                    updateRegistration(2, viewModelCreditLimitTitle);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumberTitle
                        viewModelAccountNumberTitle = viewModel.getAccountNumberTitle();
                    }
                    updateRegistration(3, viewModelAccountNumberTitle);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
                    updateRegistration(4, viewModelAccountNumber);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.apr
                        viewModelApr = viewModel.getApr();
                    }
                    updateRegistration(5, viewModelApr);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditLimit
                        viewModelCreditLimit = viewModel.getCreditLimit();
                    }
                    updateRegistration(6, viewModelCreditLimit);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.greeting
                        viewModelGreeting = viewModel.getGreeting();
                    }
                    updateRegistration(7, viewModelGreeting);
            }
        }
        // The view stage reuses the read-stage masks, so each view is bound only with a value
        // fetched in this pass. Locals whose blocks were skipped are never used.
        if ((dirtyFlags & 0x310L) != 0) {

            // The shared adapter receives null when the model or its getter returned null.
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.accountNumber, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.accountNumberTitle, viewModelAccountNumberTitle);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.approvalGreeting, viewModelGreeting);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.approvalMessage, viewModelMessage);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.apr, viewModelApr);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.aprTitle, viewModelAprTitle);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.creditLimit, viewModelCreditLimit);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.creditLimitTitle, viewModelCreditLimitTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.aprTitle
        flag 2 (0x4L): viewModel.creditLimitTitle
        flag 3 (0x8L): viewModel.accountNumberTitle
        flag 4 (0x10L): viewModel.accountNumber
        flag 5 (0x20L): viewModel.apr
        flag 6 (0x40L): viewModel.creditLimit
        flag 7 (0x80L): viewModel.greeting
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
