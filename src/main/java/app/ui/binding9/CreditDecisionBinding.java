/*
 * Binds a layout of a root LinearLayout, a text component and a button component to a
 * CloseAccountViewModel through one long of dirty bits. setViewModel and the change listeners only
 * OR in bits and request a rebind. executeBindings then snapshots and clears the bits, rereads
 * only the child view models whose bits are set, re-registers listeners on them and pushes them
 * into the two views. Bit 0x1 is the button model, 0x2 the view model, 0x4 the message model and
 * 0x8 a full invalidate.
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
import app.cyletra.approval.close.CloseAccountViewModel;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class CreditDecisionBinding extends CreditDecisionBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextComponent confirmationMessageText;
    @NonNull
    private final ButtonComponent continueShoppingButton;

    public CreditDecisionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views into an array read as 0 root, 1 message text, 2
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CreditDecisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmationMessageText = (TextComponent) bindings[1];
        this.confirmationMessageText.setTag(null);
        this.continueShoppingButton = (ButtonComponent) bindings[2];
        this.continueShoppingButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x8 is part of both masks 0xb and 0xe, so it
                // alone rebinds everything.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((CloseAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloseAccountViewModel ViewModel) {
        // Slot 1 now listens to the new model, so a later whole-object change on it reaches
        // onFieldChange as localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in masks 0xb and 0xe, so a new view model rereads both child models.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContinueShoppingBtnViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((CloseAccountViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmationMessageViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContinueShoppingBtnViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueShoppingBtnViewModel, int fieldId) {
        // Only whole-object (_all) notifications set a bit; single-property changes return false
        // and cause no rebind.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CloseAccountViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationMessageViewModel(TextComponent.TextViewModel ViewModelConfirmationMessageViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueShoppingBtnViewModel = null;
        TextComponent.TextViewModel viewModelConfirmationMessageViewModel = null;
        CloseAccountViewModel viewModel = mViewModel;
    
        if ((dirtyFlags & 0xfL) != 0) {
    
                // 0xb is 0x8 | 0x2 | 0x1. For example, a dirty value of 0x4 skips this block and
                // leaves the button untouched.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ContinueShoppingBtnViewModel
                        viewModelContinueShoppingBtnViewModel = viewModel.getContinueShoppingBtnViewModel();
                    }
                    // Re-registering slot 0 moves its listener to the object just read, or to
                    // nothing when viewModel is null.
                    updateRegistration(0, viewModelContinueShoppingBtnViewModel);
                }
                // 0xe is 0x8 | 0x4 | 0x2, the message model's mask.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ConfirmationMessageViewModel
                        viewModelConfirmationMessageViewModel = viewModel.getConfirmationMessageViewModel();
                    }
                    updateRegistration(2, viewModelConfirmationMessageViewModel);
                }
        }
        // View writes use the same masks as the reads, so a local left null by a skipped branch is
        // never pushed into a view.
        if ((dirtyFlags & 0xeL) != 0) {
            this.confirmationMessageText.setComponentViewModel(viewModelConfirmationMessageViewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.continueShoppingButton.setComponentViewModel(viewModelContinueShoppingBtnViewModel);
        }
    }
}
