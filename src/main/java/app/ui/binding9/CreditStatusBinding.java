/*
 * Binds a ten-view approval status layout to an ApprovalViewModels object through one long of
 * dirty bits. setViewModel and nine change listeners only OR in bits and request a rebind.
 * executeBindings snapshots and clears the bits, rereads each child view model whose bit is set,
 * re-registers its listener and pushes it into its view. Bits 0x1 to 0x100 belong to slots 0 to 8,
 * 0x200 marks a new view model and 0x400 a full invalidate, so most masks are 0x600 plus one slot
 * bit. Eight views are inherited fields; the root and description text are held here.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.cyletra.approval.ApprovalViewModels;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CreditStatusBinding extends ApplicationBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextComponent descriptionText;

    public CreditStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the count of bound views mapBindings collects; the 9 passed to super is the
        // observable slot count, a separate number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CreditStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the base constructor's parameter order, not index order: approved 2,
        // cancelApplicationText 9, cardholderText 3, continueButton 8, creditLimit 4, debtRatio 6,
        // debtRatioTitle 5, title 1. Indices 0 and 7 stay in this class.
        super(bindingComponent, root, 9
            , (TextComponent) bindings[2]
            , (ActionTextComponent) bindings[9]
            , (TextComponent) bindings[3]
            , (ButtonComponent) bindings[8]
            , (TextComponent) bindings[4]
            , (TextComponent) bindings[6]
            , (TextComponent) bindings[5]
            , (TextComponent) bindings[1]
        );
        // The inherited views are reached through base fields, so their tags can only be cleared
        // after super returns.
        this.approved.setTag(null);
        this.cancelApplicationText.setTag(null);
        this.cardholderText.setTag(null);
        this.continueButton.setTag(null);
        this.creditLimit.setTag(null);
        this.debtRatio.setTag(null);
        this.debtRatioTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextComponent) bindings[7];
        this.descriptionText.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is inside every mask in executeBindings, so the first pass reads all nine
                // child models and the visibility.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including a slot bit set by a listener, means executeBindings has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (ViewIds.viewModel == variableId) {
            setViewModel((ApprovalViewModels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApprovalViewModels ViewModel) {
        // No updateRegistration is made for the view model itself, so no slot watches it; its
        // getters are reread only when 0x200 or 0x400 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies in every mask, so a new view model rereads all nine getters and the
            // visibility value.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that executeBindings registers under that slot; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCreditLimit((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDebtRatioTitle((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDebtRatio((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelContinueShoppingButtonViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelApproved((TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelCancelApplicationViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelQuSubTitle((TextComponent.TextViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelCardholderViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescriptionViewModel(TextComponent.TextViewModel DescriptionViewModel, int fieldId) {
        // Only a whole-object (_all) change marks 0x1; single-property notifications return false
        // and trigger no rebind.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditLimit(TextComponent.TextViewModel ViewModelCreditLimit, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebtRatioTitle(TextComponent.TextViewModel ViewModelDebtRatioTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebtRatio(TextComponent.TextViewModel ViewModelDebtRatio, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueShoppingButtonViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueShoppingButtonViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // 0x10 appears only in mask 0x610, so this change reaches just continueButton.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproved(TextComponent.TextViewModel ViewModelApproved, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelApplicationViewModel(ActionTextComponent.ActionTextViewModel ViewModelCancelApplicationViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuSubTitle(TextComponent.TextViewModel ViewModelQuSubTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // Slot 7 holds the model read from getTitleViewModel, which ends up in title.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardholderViewModel(TextComponent.TextViewModel ViewModelCardholderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    // 0x100 is the top slot bit; with 0x200 and 0x400 the bits add up to the outer
                    // mask 0x7ff.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that bits set during the view updates survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    
        TextComponent.TextViewModel descriptionViewModel = null;
        // Left at 0 when nothing is read. With a null view model and 0x600 set, the three views
        // get visibility 0, which is View.VISIBLE.
        int viewModelQuVisible = 0;
        TextComponent.TextViewModel viewModelCreditLimit = null;
        ApprovalViewModels viewModel = mViewModel;
        TextComponent.TextViewModel viewModelDebtRatioTitle = null;
        TextComponent.TextViewModel viewModelDebtRatio = null;
        TextComponent.TextViewModel viewModelQuSubTitle = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueShoppingButtonViewModel = null;
        TextComponent.TextViewModel viewModelApproved = null;
        ActionTextComponent.ActionTextViewModel viewModelCancelApplicationViewModel = null;
        TextComponent.TextViewModel viewModelCardholderViewModel = null;
    
        // Example: dirty 0x8 from a debt ratio change passes only the 0x608 test, so one getter
        // runs, slot 3 is re-registered and only debtRatio is rewritten.
        if ((dirtyFlags & 0x7ffL) != 0) {
    
                // 0x601 covers a new view model, an invalidate, or a whole-object change on the
                // description model in slot 0.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.DescriptionViewModel
                        descriptionViewModel = viewModel.getDescriptionViewModel();
                    }
                    // Re-registering moves the slot's listener to the object just read, or drops
                    // it when viewModel is null and the local stays null.
                    updateRegistration(0, descriptionViewModel);
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.CreditLimit
                        viewModelCreditLimit = viewModel.getCreditLimitViewModel();
                    }
                    updateRegistration(1, viewModelCreditLimit);
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.DebtRatioTitle
                        viewModelDebtRatioTitle = viewModel.getDebtRatioTitleViewModel();
                    }
                    updateRegistration(2, viewModelDebtRatioTitle);
                }
                // The visibility value has no slot of its own, so a change to it inside the view
                // model is not seen until 0x200 or 0x400 is set.
                if (((dirtyFlags & 0x600L) != 0) && (viewModel != null)) {
                    // read ViewModel.QuVisible
                    viewModelQuVisible = viewModel.getQuebecSpecificViewModelsVisibility();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.DebtRatio
                        viewModelDebtRatio = viewModel.getDebtRatioViewModel();
                    }
                    updateRegistration(3, viewModelDebtRatio);
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ContinueShoppingButtonViewModel
                        viewModelContinueShoppingButtonViewModel = viewModel.getContinueShoppingButtonViewModel();
                    }
                    updateRegistration(4, viewModelContinueShoppingButtonViewModel);
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.Approved
                        viewModelApproved = viewModel.getApprovedViewModel();
                    }
                    updateRegistration(5, viewModelApproved);
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.CancelApplicationViewModel
                        viewModelCancelApplicationViewModel = viewModel.getCancelApplicationViewModel();
                    }
                    updateRegistration(6, viewModelCancelApplicationViewModel);
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.QuSubTitle
                        viewModelQuSubTitle = viewModel.getTitleViewModel();
                    }
                    updateRegistration(7, viewModelQuSubTitle);
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.CardholderViewModel
                        viewModelCardholderViewModel = viewModel.getCardholderViewModel();
                    }
                    updateRegistration(8, viewModelCardholderViewModel);
                }
        }
        // Writes use the same masks as the reads, so a local left null by a skipped branch is
        // never pushed.
        if ((dirtyFlags & 0x620L) != 0) {
            this.approved.setComponentViewModel(viewModelApproved);
        }
        // One visibility value drives three views: the cancel action text and both debt ratio
        // texts.
        if ((dirtyFlags & 0x600L) != 0) {
            this.cancelApplicationText.setVisibility(viewModelQuVisible);
            this.debtRatio.setVisibility(viewModelQuVisible);
            this.debtRatioTitle.setVisibility(viewModelQuVisible);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // cancelApplicationText receives both the shared visibility and its own model; the two
            // writes fall under different masks and can run separately.
            this.cancelApplicationText.setComponentViewModel(viewModelCancelApplicationViewModel);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.cardholderText.setComponentViewModel(viewModelCardholderViewModel);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.continueButton.setComponentViewModel(viewModelContinueShoppingButtonViewModel);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.creditLimit.setComponentViewModel(viewModelCreditLimit);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.debtRatio.setComponentViewModel(viewModelDebtRatio);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.debtRatioTitle.setComponentViewModel(viewModelDebtRatioTitle);
        }
        // descriptionText is the only bound view held by this class rather than inherited.
        if ((dirtyFlags & 0x601L) != 0) {
            this.descriptionText.setComponentViewModel(descriptionViewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.title.setComponentViewModel(viewModelQuSubTitle);
        }
    }
}
