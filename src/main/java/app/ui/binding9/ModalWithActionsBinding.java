/*
 * Connects a ConstraintLayout holding a ButtonComponent, an ActionTextComponent and two
 * TextComponents to a StartApplicationModalViewModel, handing each component the child view model
 * that the main one returns for it. The four child view models sit in observable slots 0 to 3. A
 * whole-object change on one of them, a setViewModel call or invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. executeBindings then clears the bits under the lock,
 * refetches only the affected children, re-registers their listeners and passes them to the
 * components. The main view model itself has no slot, so only setViewModel marks it as changed.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.cyletra.startmodal.StartApplicationModalViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ModalWithActionsBinding extends ModalWithActionsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    /**
     * Bits are 0x1 for cancel, 0x2 for the title, 0x4 for the apply-now button, 0x8 for the body
     * text, 0x10 for the main view model and 0x20 for full invalidation. The -1 start value keeps
     * everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ModalWithActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root, 5));
    }
    // Takes the views mapped once in the public constructor.
    private ModalWithActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five tagged views are mapped, but only four slots are observed. The components are cast
        // by tag index and passed in the base constructor's order: button 3, action text 4, body
        // text 2, title 1. Index 0 is the container, which is kept here.
        super(bindingComponent, root, 4
            , (ButtonComponent) bindings[3]
            , (ActionTextComponent) bindings[4]
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[1]
        );
        this.applyNowCta.setTag(null);
        this.cancelCta.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.modalText.setTag(null);
        this.modalTitle.setTag(null);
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
        // Copying and clearing under the lock keeps any bits set mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartApplicationModalViewModel viewModel = mViewModel;
        ActionTextComponent.ActionTextViewModel cancelCtaViewModel = null;
        TextComponent.TextViewModel modalTitleViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel applyNowCtaViewModel = null;
        TextComponent.TextViewModel modalTextViewModel = null;

        // Each mask is one slot bit plus 0x10 and 0x20. For example, after setViewModel only 0x10
        // is set, which meets 0x31, 0x32, 0x34 and 0x38, so all four children are refetched. A
        // title notification alone sets 0x2 and refreshes only modalTitle.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null view model leaves the child null, which clears that slot's listener and
                // the component's model.
                if (viewModel != null) {
                    cancelCtaViewModel = viewModel.getCancelCTAViewModel();
                }
                updateRegistration(0, cancelCtaViewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    modalTitleViewModel = viewModel.getModalTitleViewModel();
                }
                updateRegistration(1, modalTitleViewModel);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    applyNowCtaViewModel = viewModel.getApplyNowCTAViewModel();
                }
                updateRegistration(2, applyNowCtaViewModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    modalTextViewModel = viewModel.getModalTextViewModel();
                }
                updateRegistration(3, modalTextViewModel);
            }
        }
        // These are the same masks as the fetch step, so no component is handed the null default
        // of a child that was not fetched.
        if ((dirtyFlags & 0x34L) != 0) {
            this.applyNowCta.setComponentViewModel(applyNowCtaViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.cancelCta.setComponentViewModel(cancelCtaViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.modalText.setComponentViewModel(modalTextViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.modalTitle.setComponentViewModel(modalTitleViewModel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone meets every mask, so the flags are replaced rather than ORed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCancelCta((ActionTextComponent.ActionTextViewModel) object, fieldId);
        case 1 :
            return onChangeViewModelModalTitle((TextComponent.TextViewModel) object, fieldId);
        case 2 :
            return onChangeViewModelApplyNowCta((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        case 3 :
            return onChangeViewModelModalText((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCancelCta(ActionTextComponent.ActionTextViewModel ViewModelCancelCta, int fieldId) {
        // Only whole-object notifications mark the cancel bit; other property ids return false and
        // cause no rebind.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModalTitle(TextComponent.TextViewModel ViewModelModalTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyNowCta(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelApplyNowCta, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModalText(TextComponent.TextViewModel ViewModelModalText, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows the layout lacks it; a value
        // of the wrong type throws ClassCastException.
        if (ViewIds.viewModel == variableId) {
            setViewModel((app.cyletra.startmodal.StartApplicationModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StartApplicationModalViewModel viewModel) {
        // The view model is stored without registering a listener, then flagged before
        // requestRebind so the scheduled pass sees the change; notifyPropertyChanged tells
        // observers of this binding.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }
}
