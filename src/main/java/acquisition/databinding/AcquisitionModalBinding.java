/*
 * Binds the acquisition modal layout to an EmailLoginViewModel. It pushes six child view models
 * from it into the modal's components and sets a fixed height ratio on the background image. The
 * constructor maps the inflated views, stores them through AcquisitionModalBindingBase and calls
 * invalidateAll, so the first executeBindings pass binds everything. After that, setVariable and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits under the object's lock and refreshes only the components whose masks the bits
 * hit.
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

public class AcquisitionModalBinding extends AcquisitionModalBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding expression, each mapped to its slot in the array
     * from mapBindings: the modal layout goes to 8 and the logo to 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AcquisitionViewIds.acquisition_modal_layout, 8);
        sViewsWithIds.put(AcquisitionViewIds.acquisition_logo, 9);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the mapped array.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits, read and written under synchronized(this) everywhere except this
     * initializer. The bits are 0x1 no-thanks, 0x2 prompt, 0x4 privacy link, 0x8 email input, 0x10
     * continue button, 0x20 the view model itself, 0x40 privacy text and 0x80 full rebind. The -1
     * start value is replaced with 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AcquisitionModalBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 to 7 are the bound components, and 8 and 9 are the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AcquisitionModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange. This
        // layout maps no guideline views, so both guidelines go to the base class as null and
        // acquisitionLeftGuideline and acquisitionRightGuideline must be null-checked by callers.
        // The seven bound components, and then the root, have their tags cleared once they are
        // held in fields.
        super(bindingComponent, root, 7
                , (LoadingButtonComponent) bindings[4], (TextInputComponent) bindings[3], (Guideline) null,
                //              acquisitionContinue,                    acquisitionInput,              acquisitionLeftGuideline,
                (ImageView) bindings[9], (ConstraintLayout) bindings[8], (ActionTextComponent) bindings[5],
                //              acquisitionLogo,          acquisitionModalLayout,              acquisitionNoThanks,
                (ActionTextComponent) bindings[7], (TextComponent) bindings[6], (TextComponent) bindings[2],
                //              acquisitionPrivacyLink,                acquisitionPrivacyText,             acquisitionPrompt,
                (Guideline) null, (ImageComponent) bindings[1]);
        //              acquisitionRightGuideline,                inStoreExperienceBackground
        this.acquisitionContinue.setTag(null);
        this.acquisitionInput.setTag(null);
        this.acquisitionNoThanks.setTag(null);
        this.acquisitionPrivacyLink.setTag(null);
        this.acquisitionPrivacyText.setTag(null);
        this.acquisitionPrompt.setTag(null);
        this.inStoreExperienceBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data binding library
        // can find it again from the view.
        root.setTag(com.eldaza.jossandmain.R.id.dataBinding, this);
        // Must come last, after every view field is assigned: it sets 0x80 and schedules the first
        // executeBindings pass, which touches all of those fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all six child reads below come from the same view model instance, even if
        // setVariable swaps it mid-pass.
        final EmailLoginViewModel viewModel = this.mViewModel;
        ActionTextComponent.ActionTextViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelNoThanksViewModel = null;
        TextComponent.TextViewModel viewModelPrompt = null;
        ActionTextComponent.ActionTextViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyActionTextViewModel = null;
        TextInputField viewModelEmailInputViewModel = null;
        LoadingButtonComponent.LoadingButtonViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelContinueButtonViewModel = null;
        TextComponent.TextViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyPromptTextViewModel = null;

// Each inner mask is one child's own bit plus 0x20 and 0x80, except 0xe0, which adds 0x40.
// Swapping the view model or a full rebind therefore rereads every child. Example: only the prompt
// reports a change, so the flags are 0x2. 0x2 & 0xa2 is nonzero, but 0x2 & 0xa1, 0xa4, 0xa8, 0xb0
// and 0xe0 are all zero, so only the prompt is reread and rebound.
if ((dirtyFlags & 0xffL) != 0) {

    // read viewModel != null ? viewModel.getNoThanksViewModel() : null
    if ((dirtyFlags & 0xa1L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxViewModelNoThanksViewModel = safeUnboxViewModelNoThanksViewModel(viewModel);
        // Points observable slot 0 at the freshly read object, so its later whole-object changes
        // come back through onFieldChange case 0. A null result leaves the slot watching nothing.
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
        // Uses slot 6, not 5, because slot 5 is held by the view model itself, registered in
        // setVariable.
        updateRegistration(6, androidxDatabindingViewDataBindingSafeUnboxViewModelPrivacyPolicyPromptTextViewModel);
    }
}
// The setters use the same masks as the reads above, so a component is only handed a value read in
// this pass. When the view model is null, each component is given null.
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
// Hit only by 0x80, because the ratio is a constant. Replacing the view model (0x20) or a child
// change never reapplies it.
if ((dirtyFlags & 0x80L) != 0) {

    WFSimpleDraweeViewBindings.setHeightRatio(this.inStoreExperienceBackground, 0.4);
}
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until executeBindings clears the flags.
        synchronized (this) {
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
            // Plain assignment drops any pending single bits. That loses nothing, because 0x80 is
            // part of every mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An id outside 0 to 6
        // returns false and marks nothing dirty.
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
        // Only a whole-object notification (BR._all) marks the no-thanks component dirty and
        // returns true. A change reported for one property returns false and schedules nothing.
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
        // 0x20 is part of every child mask, so a whole-object notification from the view model
        // rereads and rebinds all six children, but not the height ratio.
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            EmailLoginViewModel ViewModel = (EmailLoginViewModel) variable;
            // Moves slot 5's listener to the new view model before it is stored, so whole-object
            // changes on it reach onChangeViewModel.
            updateRegistration(5, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            // Tells observers of this binding that its viewModel property changed, then schedules
            // the pass that acts on the 0x20 bit.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model yields null instead of throwing, so clearing the view model clears the
     * prompt component. The five helpers below follow the same rule for their own getter.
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
