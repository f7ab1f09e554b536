/*
 * Binds a one-time code entry screen to a CitiOtpPresenter, which supplies models for the title,
 * subtitle, code input, new code action and retries error, plus a button model shown as the
 * call-us view. setViewModel and the per-slot change handlers mark bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes the bits, rereads and
 * re-registers the affected child models and pushes them into their components. It also derives
 * the retries error's visibility from the new code action's enabled state and the presenter's
 * pending request flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import d.a.a.a.l.citi.CitiOtpPresenter;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the verification code layout to a CitiOtpPresenter. Slot and bit numbers are 0 title, 1
 * callUs, 2 tooManyRetries, 3 subtitle, 4 view model, 5 passwordInput and 6 requestNewCode. Bit 7
 * (128) rebinds everything. updateRegistration, onFieldChange and the bit handlers must agree on
 * these numbers.
 */
public class VerificationCodeBindingImpl extends PasswordEntryBinding {

    /**
     * No included layouts and no id-only views, so mapBindings returns only tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Every read and write of this field below happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 slots: the root layout at 0 and six components at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private VerificationCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The same 7 is the count of observed local fields, so slots 0 to 6 use bits 1 to 64 and
        // 128 is left for rebinding everything.
        super(bindingComponent, view, 7, (ButtonComponent) bindings[6], (TextInputComponent) bindings[3], (ActionTextComponent) bindings[4], (TextComponent) bindings[2], (TextComponent) bindings[1], (TextComponent) bindings[5]);
        this.landingApplicationCallUs.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.requestNewCode.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.tooManyRetries.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets 128, which is in every mask, so the first pass binds every component.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextInputComponent.TextInputViewModel passwordInputModel;
        ButtonComponent.ButtonViewModel callUsModel;
        ActionTextComponent.ActionTextViewModel requestNewCodeModel;
        TextComponent.TextViewModel titleModel;
        int retriesVisibility;
        TextComponent.TextViewModel tooManyRetriesModel;
        TextComponent.TextViewModel subtitleModel;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass stay pending for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CitiOtpPresenter viewModel = this.mViewModel;
        // 255 covers bits 0 to 7, every bit this class uses, so this is zero only when nothing is
        // pending.
        long changedFlags = 255 & dirtyFlags;
        if (changedFlags != 0) {
            // Masks are the child's bit plus 16 (presenter) plus 128 (everything): 145 title, 146
            // call-us, 148 retries error, 152 subtitle.
            if ((dirtyFlags & 145) != 0) {
                titleModel = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(0, titleModel);
            } else {
                titleModel = null;
            }
            if ((dirtyFlags & 146) != 0) {
                // The call-us view is fed from the presenter's submit button model.
                callUsModel = viewModel != null ? viewModel.getSubmitButton() : null;
                updateRegistration(1, callUsModel);
            } else {
                callUsModel = null;
            }
            if ((dirtyFlags & 148) != 0) {
                tooManyRetriesModel = viewModel != null ? viewModel.getTooManyRetriesError() : null;
                updateRegistration(2, tooManyRetriesModel);
            } else {
                tooManyRetriesModel = null;
            }
            if ((dirtyFlags & 152) != 0) {
                subtitleModel = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(3, subtitleModel);
            } else {
                subtitleModel = null;
            }
            // GONE (8) while a new code may still be asked for (or one is pending), otherwise VISIBLE (0)
            retriesVisibility = (dirtyFlags & 208) != 0 && viewModel != null
                    && (viewModel.getRequestNewCode().isEnabled() || viewModel.getDataModel().getHasPendingNewCodeRequest()) ? 8 : 0;
            // 176 is the password input's bit 32 plus 16 and 128.
            if ((dirtyFlags & 176) != 0) {
                passwordInputModel = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(5, passwordInputModel);
            } else {
                passwordInputModel = null;
            }
            // 208 pairs the new code action's bit 64 with 16 and 128, the same mask the visibility
            // is computed under. Example: a presenter is set, the action is disabled and no
            // request is pending; 16 & 208 is nonzero, both tests are false, so visibility is 0
            // and the error shows.
            if ((dirtyFlags & 208) != 0) {
                requestNewCodeModel = viewModel != null ? viewModel.getRequestNewCode() : null;
                updateRegistration(6, requestNewCodeModel);
            } else {
                requestNewCodeModel = null;
            }
        } else {
            requestNewCodeModel = null;
            titleModel = null;
            tooManyRetriesModel = null;
            subtitleModel = null;
            passwordInputModel = null;
            // Visibility is only applied under mask 208, which lies inside 255, so this 0 is never
            // applied.
            retriesVisibility = 0;
            callUsModel = null;
        }
        if ((dirtyFlags & 146) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.landingApplicationCallUs, callUsModel);
        }
        if ((dirtyFlags & 176) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.passwordInput, passwordInputModel);
        }
        if ((dirtyFlags & 208) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.requestNewCode, requestNewCodeModel);
        }
        if ((dirtyFlags & 152) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subtitle, subtitleModel);
        }
        if ((dirtyFlags & 145) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.title, titleModel);
        }
        // Visibility depends on mask 208 (view model, new code action plus rebind-everything). A
        // change of the new code action alone therefore reaches this line as well.
        if ((dirtyFlags & 208) != 0) {
            this.tooManyRetries.setVisibility(retriesVisibility);
        }
        // The error's text model is rebound under its own mask 148, apart from its visibility; a
        // retries-error change alone (bit 4) leaves the visibility as it was.
        if ((dirtyFlags & 148) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.tooManyRetries, tooManyRetriesModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts, so only this binding's own bits count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone is in every mask, so assigning it drops nothing.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification to the handler for its observation slot; a true result tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeCallUs((ButtonComponent.ButtonViewModel) object, fieldId);
            case 2:
                return onChangeTooManyRetries((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeSubtitle((TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangeViewModel((CitiOtpPresenter) object, fieldId);
            case 5:
                return onChangePasswordInput((TextInputComponent.TextInputViewModel) object, fieldId);
            case 6:
                return onChangeRequestNewCode((ActionTextComponent.ActionTextViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Example: the new code action notifies and sets bit 64. Since 64 is in 208, the action is
     * rebound and the retries visibility is recomputed, while 64 & 148 is zero, so the error text
     * is left alone.
     */
    private boolean onChangeRequestNewCode(ActionTextComponent.ActionTextViewModel actionTextViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * As with each child handler here, only BR._all sets a bit; a single-property change returns
     * false.
     */
    private boolean onChangeCallUs(ButtonComponent.ButtonViewModel buttonViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only whole-model changes are handled. A single-property notification from CitiOtpPresenter
     * returns false and refreshes nothing.
     */
    private boolean onChangeViewModel(CitiOtpPresenter otpViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordInput(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTooManyRetries(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id other than viewModel returns false and changes nothing.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CitiOtpPresenter) value);
        return true;
    }

    @Override
    public void setViewModel(CitiOtpPresenter otpViewModel) {
        // Registering slot 4 first moves observation from the old presenter to the new one before
        // it is stored.
        updateRegistration(4, otpViewModel);
        this.mViewModel = otpViewModel;
        synchronized (this) {
            // 16 is in every mask, so the next pass rereads all six child models and recomputes
            // the visibility.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
