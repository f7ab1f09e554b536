/*
 * Binds a guideline variant of the acquisition modal layout to an EmailLoginViewModel, with the
 * same dirty bits, masks and flow as AcquisitionModalBinding. Its left and right guideline views
 * are found by id and passed to the base class instead of null. Changes reported through
 * setVariable or onFieldChange set bits and request a rebind. executeBindings then clears the bits
 * under lock and rebinds only the affected components, with the height ratio applied on full
 * rebinds alone.
 */
package acquisition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.AcquisitionViewIds;
import app.core.main.BR;
import app.login.emailui.EmailLoginViewModel;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.textinput.TextInputField;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public class AcquisitionModalGuidelinesBinding extends AcquisitionModalBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views and their slots in the mapped array: modal layout 8, logo 9, left guideline
     * 10, right guideline 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AcquisitionViewIds.acquisition_modal_layout, 8);
        sViewsWithIds.put(AcquisitionViewIds.acquisition_logo, 9);
        sViewsWithIds.put(AcquisitionViewIds.acquisition_left_guideline, 10);
        sViewsWithIds.put(AcquisitionViewIds.acquisition_right_guideline, 11);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Same bit layout as AcquisitionModalBinding: 0x1 to 0x40 are the seven observable slots in
     * slot order, and 0x80 is a full rebind. -1 lasts only until the constructor's invalidateAll
     * sets 0x80.
     */
    private long mDirtyFlags = -1L;

    public AcquisitionModalGuidelinesBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: root at 0, the seven bound components at 1 to 7, and the four id-only
        // views at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AcquisitionModalGuidelinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines at slots 10 and 11 are handed to the base class, so both guideline fields
        // are non-null here. Only the seven bound components and the root have their tags cleared
        // afterwards, not the id-only views.
        super(bindingComponent, root, 7
                , (LoadingButtonComponent) bindings[4], (TextInputComponent) bindings[3], (Guideline) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ActionTextComponent) bindings[5], (ActionTextComponent) bindings[7], (TextComponent) bindings[6], (TextComponent) bindings[2], (Guideline) bindings[11], (ImageComponent) bindings[1]);
        this.acquisitionContinue.setTag(null);
        this.acquisitionInput.setTag(null);
        this.acquisitionNoThanks.setTag(null);
        this.acquisitionPrivacyLink.setTag(null);
        this.acquisitionPrivacyText.setTag(null);
        this.acquisitionPrompt.setTag(null);
        this.inStoreExperienceBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(com.eldaza.jossandmain.R.id.dataBinding, this);
        // Runs after all view fields are set, because the rebind it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed together under the lock, so bits set by a change during this
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the view model keeps all six child reads consistent within this pass.
        final EmailLoginViewModel viewModel = this.mViewModel;
        ActionTextComponent.ActionTextViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelNoThanksViewModel = null;
        TextComponent.TextViewModel viewModelPrompt = null;
        ActionTextComponent.ActionTextViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyActionTextViewModel = null;
        TextInputField viewModelEmailInputViewModel = null;
        LoadingButtonComponent.LoadingButtonViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonViewModel = null;
        TextComponent.TextViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyPromptTextViewModel = null;

// Example of a view model swap: setVariable leaves the flags at 0x20. 0x20 is part of 0xa1, 0xa2,
// 0xa4, 0xa8, 0xb0 and 0xe0, so all six children are reread and rebound. It is not part of 0x80
// alone, so the height ratio is skipped.
if ((dirtyFlags & 0xffL) != 0) {

    // read viewModel != null ? viewModel.getNoThanksViewModel() : null
    if ((dirtyFlags & 0xa1L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxViewModelNoThanksViewModel = safeUnboxViewModelNoThanksViewModel(viewModel);
        // Re-targets slot 0 at the object just read, so its whole-object changes arrive in
        // onFieldChange case 0.
        updateRegistration(0, androidxDatabindingViewDataBindingSafeUnboxViewModelNoThanksViewModel);
    }
    // read viewModel != null ? viewModel.getPrompt() : null
    if ((dirtyFlags & 0xa2L) != 0) {
        viewModelPrompt = safeUnboxViewModelPrompt(viewModel);
        updateRegistration(1, viewModelPrompt);
    }
    // read viewModel != null ? viewModel.getPrivacyPolicyActionTextViewModel() : null
    if ((dirtyFlags & 0xa4L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyActionTextViewModel = safeUnboxViewModelPrivacyPolicyActionTextViewModel(viewModel);
        updateRegistration(2, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyActionTextViewModel);
    }
    // read viewModel != null ? viewModel.getEmailInputViewModel() : null
    if ((dirtyFlags & 0xa8L) != 0) {
        viewModelEmailInputViewModel = safeUnboxViewModelEmailInputViewModel(viewModel);
        updateRegistration(3, viewModelEmailInputViewModel);
    }
    // read viewModel != null ? viewModel.getContinueButtonViewModel() : null
    if ((dirtyFlags & 0xb0L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonViewModel = safeUnboxViewModelContinueButtonViewModel(viewModel);
        updateRegistration(4, androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonViewModel);
    }
    // read viewModel != null ? viewModel.getPrivacyPolicyPromptTextViewModel() : null
    if ((dirtyFlags & 0xe0L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyPromptTextViewModel = safeUnboxViewModelPrivacyPolicyPromptTextViewModel(viewModel);
        // Slot 6 is used because slot 5 belongs to the view model registered in setVariable.
        updateRegistration(6, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyPromptTextViewModel);
    }
}
// Each setter uses the same mask as its read, so it only receives a value fetched in this pass, or
// null when the view model is null.
if ((dirtyFlags & 0xb0L) != 0) {

    this.acquisitionContinue.setComponentViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonViewModel);
}
if ((dirtyFlags & 0xa8L) != 0) {

    this.acquisitionInput.setComponentViewModel(viewModelEmailInputViewModel);
}
if ((dirtyFlags & 0xa1L) != 0) {

    this.acquisitionNoThanks.setComponentViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelNoThanksViewModel);
}
if ((dirtyFlags & 0xa4L) != 0) {

    this.acquisitionPrivacyLink.setComponentViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyActionTextViewModel);
}
if ((dirtyFlags & 0xe0L) != 0) {

    this.acquisitionPrivacyText.setComponentViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyPromptTextViewModel);
}
if ((dirtyFlags & 0xa2L) != 0) {

    this.acquisitionPrompt.setComponentViewModel(viewModelPrompt);
}
// Fires on 0x80 only, that is the first pass and any invalidateAll, since the 0.4 ratio does not
// come from the view model.
if ((dirtyFlags & 0x80L) != 0) {

    WFSimpleDraweeViewBindings.setHeightRatio(this.inStoreExperienceBackground, 0.4);
}
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x80 marks a full rebind
        synchronized (this) {
            // Overwriting instead of OR-ing is fine because 0x80 is included in every mask that
            // executeBindings tests.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot it was registered under. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoThanksViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelPrompt((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelPrivacyPolicyActionTextViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 3:
                return onChangeViewModelEmailInputViewModel((TextInputField) object, fieldId);
            case 4:
                return onChangeViewModelContinueButtonViewModel((LoadingButtonComponent.LoadingButtonViewModel) object, fieldId);
            case 5:
                return onChangeViewModel((EmailLoginViewModel) object, fieldId);
            case 6:
                return onChangeViewModelPrivacyPolicyPromptTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNoThanksViewModel(ActionTextComponent.ActionTextViewModel ViewModelNoThanksViewModel, int fieldId) {
        // Marks dirty and returns true only for BR._all. A single-property notification returns
        // false and changes no flags.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrompt(TextComponent.TextViewModel ViewModelPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrivacyPolicyActionTextViewModel(ActionTextComponent.ActionTextViewModel ViewModelPrivacyPolicyActionTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailInputViewModel(TextInputField ViewModelEmailInputViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContinueButtonViewModel(LoadingButtonComponent.LoadingButtonViewModel ViewModelContinueButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(EmailLoginViewModel ViewModel, int fieldId) {
        // Sets 0x20, which every child mask includes, so a whole-object change on the view model
        // rebinds all six children.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrivacyPolicyPromptTextViewModel(TextComponent.TextViewModel ViewModelPrivacyPolicyPromptTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false without touching state.
        if (BR.viewModel == variableId) {
            EmailLoginViewModel ViewModel = (EmailLoginViewModel) variable;
            // Registers slot 5 on the new view model before storing it, so later whole-object
            // changes reach onChangeViewModel.
            updateRegistration(5, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            // Notifies listeners of the viewModel property, then schedules the pass that handles
            // 0x20.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null in, null out, so a cleared view model clears the prompt rather than throwing. The
     * helpers below apply the same rule to their own getters.
     */
    private static TextComponent.TextViewModel safeUnboxViewModelPrompt(EmailLoginViewModel viewModel) {
        return viewModel != null ? viewModel.getPrompt() : null;
    }

    private static ActionTextComponent.ActionTextViewModel safeUnboxViewModelNoThanksViewModel(EmailLoginViewModel viewModel) {
        return viewModel != null ? viewModel.getNoThanksViewModel() : null;
    }

    private static ActionTextComponent.ActionTextViewModel safeUnboxViewModelPrivacyPolicyActionTextViewModel(EmailLoginViewModel viewModel) {
        return viewModel != null ? viewModel.getPrivacyPolicyActionTextViewModel() : null;
    }

    private static TextInputField safeUnboxViewModelEmailInputViewModel(EmailLoginViewModel viewModel) {
        return viewModel != null ? viewModel.getEmailInputViewModel() : null;
    }

    private static LoadingButtonComponent.LoadingButtonViewModel safeUnboxViewModelContinueButtonViewModel(EmailLoginViewModel viewModel) {
        return viewModel != null ? viewModel.getContinueButtonViewModel() : null;
    }

    private static TextComponent.TextViewModel safeUnboxViewModelPrivacyPolicyPromptTextViewModel(EmailLoginViewModel viewModel) {
        return viewModel != null ? viewModel.getPrivacyPolicyPromptTextViewModel() : null;
    }
}
