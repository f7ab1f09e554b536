/*
 * Connects a ScrollView layout to a SecurityInfoViewModel; the layout holds a progress stepper,
 * title and description texts, a question dropdown, two text inputs and a continue button. Each
 * component receives the child view model that the main one returns for it. Each of the seven
 * children sits in an observable slot 0 to 6, and a whole-object change on a child sets bit 1
 * shifted by its slot in mDirtyFlags. setViewModel and invalidateAll set higher bits that cover
 * every child. executeBindings clears the bits under the lock, refetches only the affected
 * children, re-registers their listeners and passes them to their components; the constructor's
 * invalidateAll triggers the first full pass.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.cyletra.security.SecurityInfoViewModel;

import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class SecurityQuestionBinding2 extends SecurityQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ScrollView mboundView0;
    /**
     * Bits 0x1 to 0x40 follow slots 0 to 6: answer, description, button, stepper, question
     * dropdown, title and identification word. 0x80 is the main view model and 0x100 is full
     * invalidation. The -1 start value keeps everything pending until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the eight tagged views into an array indexed by binding tag; index
        // 0 is the root ScrollView.
        this(bindingComponent, root, bindViews(bindingComponent, root, 8));
    }
    // Takes the views mapped once in the public constructor.
    private SecurityQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the slot count. The components are cast by index for the base constructor, so
        // the layout's tag numbering must match these casts: button 7, inputs 6 and 5, texts 3 and
        // 2, stepper 1, dropdown 4.
        super(bindingComponent, root, 7
            , (ButtonComponent) bindings[7]
            , (TextInputComponent) bindings[6]
            , (TextComponent) bindings[3]
            , (TextComponent) bindings[2]
            , (ProgressStepperComponent) bindings[1]
            , (TextInputComponent) bindings[5]
            , (DropdownComponent) bindings[4]
        );
        this.continueButton.setTag(null);
        this.identificationWord.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pageDescription.setTag(null);
        this.pageTitle.setTag(null);
        this.progressStepper.setTag(null);
        this.securityAnswer.setTag(null);
        this.securityQuestion.setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root, int numBindings) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, sIncludes, sViewsWithIds);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a notification arriving during the pass
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecurityInfoViewModel viewModel = mViewModel;
        TextInputComponent.TextInputViewModel identificationWordViewModel = null;
        TextInputComponent.TextInputViewModel securityAnswerViewModel = null;
        TextComponent.TextViewModel descriptionViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel continueViewModel = null;
        ProgressStepperComponent.ViewModel progressStepperViewModel = null;
        DropdownComponent.DropdownModel securityQuestionsViewModel = null;
        TextComponent.TextViewModel pageTitleViewModel = null;

        // 0x1ff covers every bit, and each inner mask is one slot bit plus 0x80 and 0x100. For
        // example, 0x188 = 0x100 + 0x80 + 0x8, so the stepper child is refetched on invalidation,
        // on a new main view model or on its own notification, and in no other case.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Without a view model the child stays null, which removes the slot's listener and
                // clears the component's model.
                if (viewModel != null) {
                    securityAnswerViewModel = viewModel.getSecurityAnswerViewModel();
                }
                updateRegistration(0, securityAnswerViewModel);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    descriptionViewModel = viewModel.getDescriptionViewModel();
                }
                updateRegistration(1, descriptionViewModel);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    continueViewModel = viewModel.getContinueViewModel();
                }
                updateRegistration(2, continueViewModel);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    progressStepperViewModel = viewModel.getProgressStepperViewModel();
                }
                updateRegistration(3, progressStepperViewModel);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    securityQuestionsViewModel = viewModel.getSecurityQuestionsViewModel();
                }
                updateRegistration(4, securityQuestionsViewModel);
            }
            // The title component takes its model from getHeaderViewModel.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    pageTitleViewModel = viewModel.getHeaderViewModel();
                }
                updateRegistration(5, pageTitleViewModel);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    identificationWordViewModel = viewModel.getIdentificationWordViewModel();
                }
                updateRegistration(6, identificationWordViewModel);
            }
        }
        // These masks equal the fetch masks, so a component is only updated in a pass that fetched
        // its child; otherwise it would receive the null default.
        if ((dirtyFlags & 0x184L) != 0) {
            this.continueButton.setComponentViewModel(continueViewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.identificationWord.setComponentViewModel(identificationWordViewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.pageDescription.setComponentViewModel(descriptionViewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.pageTitle.setComponentViewModel(pageTitleViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.progressStepper.setComponentViewModel(progressStepperViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.securityAnswer.setComponentViewModel(securityAnswerViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.securityQuestion.setComponentViewModel(securityQuestionsViewModel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the -1 start value before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags because 0x100 alone meets every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls; a true result means the change was marked
        // for the next rebind, and unknown slots return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelSecurityAnswer((TextInputComponent.TextInputViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelPageDescription((TextComponent.TextViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelContinueButton((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        case 3 :
            return onChangeViewModelProgressStepper((ProgressStepperComponent.ViewModel) object, fieldId);
        case 4 :
            return onChangeViewModelSecurityQuestion((DropdownComponent.DropdownModel) object, fieldId);
        case 5 :
            return onChangeViewModelPageTitle((TextComponent.TextViewModel) object, fieldId);
        case 6 :
            return onChangeViewModelIdentificationWord((TextInputComponent.TextInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecurityAnswer(TextInputComponent.TextInputViewModel ViewModelSecurityAnswer, int fieldId) {
        // Only a whole-object notification counts; single property ids return false and leave the
        // answer input as it is.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageDescription(TextComponent.TextViewModel ViewModelPageDescription, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueButton, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressStepper(ProgressStepperComponent.ViewModel ViewModelProgressStepper, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityQuestion(DropdownComponent.DropdownModel ViewModelSecurityQuestion, int fieldId) {
        // Sets 0x10, which executeBindings matches through 0x190 to refresh only the question
        // dropdown.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(TextComponent.TextViewModel ViewModelPageTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationWord(TextInputComponent.TextInputViewModel ViewModelIdentificationWord, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false so the caller knows this layout lacks them; a value of
        // the wrong type throws ClassCastException.
        if (ViewIds.viewModel == variableId) {
            setViewModel((app.cyletra.security.SecurityInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SecurityInfoViewModel viewModel) {
        // No listener is registered on the main view model, so only this method sets 0x80. The bit
        // is set before requestRebind so the scheduled pass sees it, and notifyPropertyChanged
        // informs observers of this binding.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }
}
