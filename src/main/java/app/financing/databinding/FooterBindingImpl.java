/*
 * Connects a PelbeTorReturningViewModel to a footer layout of eight component views, pushing each
 * of seven child view models into its view through
 * BindingAdaptersComponents.bindComponentViewModel. Changes are tracked in one bit mask,
 * mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits, and executeBindings
 * takes and clears the mask, then re-reads and rebinds only the children whose bits are set. The
 * view model and each child are registered as observed fields with local ids 0 to 7, so a change
 * in any of them reaches onFieldChange and marks its bit. Every access to the mask synchronizes on
 * this.
 */
package app.financing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding25.BindingVariables;
import app.databinding25.FinancingIds;
import app.financing.returning.PelbeTorReturningViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class FooterBindingImpl extends FooterBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-bearing views to slots 8 and 9 of the bindings array, which the private
     * constructor casts to footerIcon and footerContainer.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
            sViewsWithIds.put(FinancingIds.footer_icon, 8);
            sViewsWithIds.put(FinancingIds.footer_container, 9);
            }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Slots 2 to 7 of the bindings array; executeBindings gives each one child view model.
     */
    private final TextComponent mboundView2;
    private final TextComponent mboundView3;
    private final TextInputComponent mboundView4;
    private final ButtonComponent mboundView5;
    private final TextComponent mboundView6;
    private final ActionTextComponent mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Array size 10 covers slots 0 to 9: the root at 0, footerText at 1, the six unnamed views at
     * 2 to 7 and the two id-mapped views at 8 and 9.
     */
    public FooterBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
    private FooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 8 is the count of observed local fields, matching ids 0 to 7 used by
            // updateRegistration and onFieldChange.
            super(bindingComponent, root, 8
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[8]
            , (TextComponent) bindings[1]
            );
        this.footerText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextInputComponent) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ButtonComponent) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextComponent) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ActionTextComponent) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidate bit so the first executeBindings binds every view, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // Assigns only bit 8, but every mask in executeBindings includes 0x100, so this one
            // bit makes all seven children be re-read and rebound.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 8 alone, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: ids 0 to 3 and 5 to 7 are child view
        // models, and 4 is the view model itself. Unknown ids return false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelSsnInput((TextInputComponent.TextInputViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelReturningMessage((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelReturningOffers((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelContinueButton((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((PelbeTorReturningViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelReturningTitle((TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelNotReturning((TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelFooter((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * The seven handlers below follow the same pattern, each setting its own bit from the flag
     * mapping at the end of the class.
     */
    private boolean onChangeViewModelSsnInput(TextInputComponent.TextInputViewModel ViewModelSsnInput, int fieldId) {
        // Only a whole-object change (_all) marks the view dirty; a notification for a single
        // property returns false and sets nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturningMessage(TextComponent.TextViewModel ViewModelReturningMessage, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturningOffers(ActionTextComponent.ActionTextViewModel ViewModelReturningOffers, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueButton, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PelbeTorReturningViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 4 is in every child mask, so a whole-object change on the view model
                    // re-reads all seven children, not just one.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturningTitle(TextComponent.TextViewModel ViewModelReturningTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotReturning(TextComponent.TextViewModel ViewModelNotReturning, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(TextComponent.TextViewModel ViewModelFooter, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread while binding runs
            // stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelReturningTitle = null;
        TextInputComponent.TextInputViewModel viewModelSsnInput = null;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        PelbeTorReturningViewModel viewModel = mViewModel;
        ActionTextComponent.ActionTextViewModel viewModelReturningOffers = null;
        TextComponent.TextViewModel viewModelNotReturning = null;
        TextComponent.TextViewModel viewModelReturningMessage = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueButton = null;
        TextComponent.TextViewModel viewModelFooter = null;

        // 0x1ff is bits 0 to 8, so this block runs when any tracked change is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x111 is ssnInput's bit 0, plus view-model bit 4, plus invalidate bit 8. Example: a
            // whole-object change on ssnInput gives flags 0x1, which matches here and at the bind
            // step for mboundView4 but not 0x112 or the other masks, so only that view is rebound.
            if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ssnInput
                        viewModelSsnInput = viewModel.getSsnInput();
                    }
                    // Moves slot 0's observation to the child just read; with no view model that
                    // child is null.
                    updateRegistration(0, viewModelSsnInput);
            }
            if ((dirtyFlags & 0x112L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.returningMessage
                        viewModelReturningMessage = viewModel.getReturningMessage();
                    }
                    updateRegistration(1, viewModelReturningMessage);
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.returningOffers
                        viewModelReturningOffers = viewModel.getReturningOffers();
                    }
                    updateRegistration(2, viewModelReturningOffers);
            }
            if ((dirtyFlags & 0x118L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.continueButton
                        viewModelContinueButton = viewModel.getContinueButton();
                    }
                    updateRegistration(3, viewModelContinueButton);
            }

            // Slots 5 to 7 use bits 5, 6 and 7 (0x20, 0x40, 0x80) with the same 0x110 added; slot
            // 4 has no child read here because it is the view model itself.
            if ((dirtyFlags & 0x130L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.returningTitle
                        viewModelReturningTitle = viewModel.getReturningTitle();
                    }
                    updateRegistration(5, viewModelReturningTitle);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notReturning
                        viewModelNotReturning = viewModel.getNotReturning();
                    }
                    updateRegistration(6, viewModelNotReturning);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooter = viewModel.getFooter();
                    }
                    updateRegistration(7, viewModelFooter);
            }
        }
        // Binding runs after all reads and registrations, and each view is bound under the same
        // mask that re-read its child, so a view is touched only when its source may have changed.
        // A null child, from a missing view model, is still passed on.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.footerText, viewModelFooter);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelReturningTitle);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mboundView3, viewModelReturningMessage);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mboundView4, viewModelSsnInput);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mboundView5, viewModelContinueButton);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mboundView6, viewModelNotReturning);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mboundView7, viewModelReturningOffers);
        }
    }


    /**
     * Returns true only for BindingVariables.viewModel; any other id is left unset and reported as
     * false, so the caller can tell it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PelbeTorReturningViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(PelbeTorReturningViewModel ViewModel) {
        // Observes the new view model under slot 4 before storing it, so a later whole-object
        // change on it marks bit 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 alone is enough: it appears in every child mask, so the next pass re-reads all
            // seven children.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then asks for a
        // rebind to apply bit 4.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ssnInput
        flag 1 (0x2L): viewModel.returningMessage
        flag 2 (0x4L): viewModel.returningOffers
        flag 3 (0x8L): viewModel.continueButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.returningTitle
        flag 6 (0x40L): viewModel.notReturning
        flag 7 (0x80L): viewModel.footer
        flag 8 (0x100L): null
    flag mapping end*/
}
