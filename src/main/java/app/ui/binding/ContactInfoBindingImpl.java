/*
 * Keeps the contact-info views in step with a PendingApplicationSummary. setViewModel, and each
 * watched TextViewModel, set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the parts they cover, and pushes each result into its view
 * through BindingAdaptersComponents.bindComponentViewModel. Every TextViewModel it reads is
 * registered as a local field, so whole-object changes on it come back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.creditcard.pending.summary.PendingApplicationSummary;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds eight TextComponents from a PendingApplicationSummary. Bits 0x1 to 0x80 follow local
 * fields 0 to 7, 0x100 marks a new view model and 0x200 a full refresh from invalidateAll. Every read mask
 * and bind mask is 0x300 plus one field bit.
 */
public class ContactInfoBindingImpl extends ContactInfoBinding {

    /**
     * No included layouts and no id map, so mapBindings finds every view through its binding tag
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills nine slots: slot 0 holds the root ConstraintLayout and
     * slots 1 to 8 the text views.
     */
    public ContactInfoBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per TextViewModel, matching cases 0 to 7 in onFieldChange. Slots
        // are reordered into field order; for example, slot 6 becomes phoneNumber and slot 3
        // becomes referenceNumberTitle.
        super(bindingComponent, root, 8, (TextComponent) bindings[1], (TextComponent) bindings[2], (TextComponent) bindings[6], (TextComponent) bindings[5], (TextComponent) bindings[4], (TextComponent) bindings[3], (TextComponent) bindings[8], (TextComponent) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings matched, so it is not left
        // on the view.
        this.mboundView0.setTag(null);
        this.pendingGreeting.setTag(null);
        this.pendingMessage.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberTitle.setTag(null);
        this.referenceNumber.setTag(null);
        this.referenceNumberTitle.setTag(null);
        this.ttyPhoneNumber.setTag(null);
        this.ttyPhoneNumberTitle.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root view be mapped back to this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with the full-refresh bit, so all eight views get bound.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read below uses the same view model.
        PendingApplicationSummary viewModel = mViewModel;
        TextComponent.TextViewModel ttyPhoneNumberViewModel = null;
        TextComponent.TextViewModel ttyPhoneNumberTitleViewModel = null;
        TextComponent.TextViewModel referenceNumberViewModel = null;
        TextComponent.TextViewModel greetingViewModel = null;
        TextComponent.TextViewModel messageViewModel = null;
        TextComponent.TextViewModel referenceNumberTitleViewModel = null;
        TextComponent.TextViewModel phoneNumberTitleViewModel = null;
        TextComponent.TextViewModel phoneNumberViewModel = null;

        // 0x3ff is every defined bit. Every bind mask below also lies inside it, so with none set
        // the pass reads and binds nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Same pattern for each part. With no view model the local stays null, and
            // updateRegistration with null drops the old listener for that field. Otherwise the
            // TextViewModel just read becomes that field's observed object.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ttyPhoneNumber
                    ttyPhoneNumberViewModel = viewModel.getTtyPhoneNumber();
                }
                updateRegistration(0, ttyPhoneNumberViewModel);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ttyPhoneNumberTitle
                    ttyPhoneNumberTitleViewModel = viewModel.getTtyPhoneNumberTitle();
                }
                updateRegistration(1, ttyPhoneNumberTitleViewModel);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.referenceNumber
                    referenceNumberViewModel = viewModel.getReferenceNumber();
                }
                updateRegistration(2, referenceNumberViewModel);
            }
            // The greeting uses field 7, so its mask is 0x380, even though it is read between
            // fields 2 and 3.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.greeting
                    greetingViewModel = viewModel.getGreeting();
                }
                updateRegistration(7, greetingViewModel);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    messageViewModel = viewModel.getMessage();
                }
                updateRegistration(3, messageViewModel);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.referenceNumberTitle
                    referenceNumberTitleViewModel = viewModel.getReferenceNumberTitle();
                }
                updateRegistration(6, referenceNumberTitleViewModel);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumberTitle
                    phoneNumberTitleViewModel = viewModel.getPhoneNumberTitle();
                }
                updateRegistration(4, phoneNumberTitleViewModel);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    phoneNumberViewModel = viewModel.getPhoneNumber();
                }
                updateRegistration(5, phoneNumberViewModel);
            }
        }
        // The bind phase runs after all reads. Worked example: the phone number's TextViewModel
        // reports BR._all and onFieldChange sets 0x20. The next pass then matches only 0x320, so
        // only getPhoneNumber is re-read and only phoneNumber is rebound.
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingGreeting, greetingViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingMessage, messageViewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.phoneNumber, phoneNumberViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.phoneNumberTitle, phoneNumberTitleViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.referenceNumber, referenceNumberViewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.referenceNumberTitle, referenceNumberTitleViewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ttyPhoneNumber, ttyPhoneNumberViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ttyPhoneNumberTitle, ttyPhoneNumberTitleViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after any setViewModel or field
        // change until executeBindings clears the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any field bits already pending are dropped. Nothing is
            // lost, because 0x200 is part of every mask.
            mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all counts as a change. A notification for one specific property returns false
        // and sets no bit, and so does any field id outside 0 to 7. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than BR.viewModel, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a PendingApplicationSummary fails this cast with
            // ClassCastException, while null passes through.
            setViewModel((PendingApplicationSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PendingApplicationSummary ViewModel) {
        // The summary itself is not passed to updateRegistration; only the TextViewModels read
        // from it are watched. Replacing one of them inside the same summary therefore shows only
        // after setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so the next pass re-reads and rebinds all eight views. With
            // a null summary it also drops all eight registrations.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
