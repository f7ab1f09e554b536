/*
 * Shows an applied coupon: the message text and the remove action come from an
 * AppliedCodeViewModel, while the floating label is located but never written. The view model is
 * observed as slot 1 and its remove-action model as slot 0. A whole-object change from either sets
 * a bit in mDirtyFlags and schedules executeBindings, which rebinds the views whose masks overlap
 * the bits it takes.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.AppliedCodeViewModel;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CouponCodeBindingImpl extends CouponCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The floating label is found by its view id and placed at binding index 3; mapBindings finds
     * the other views from their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds2.floating_label, 3);
    }
    /**
     * Bits: 0x1 remove-action model, 0x2 view model, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public CouponCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four views are mapped but only two objects are observed, so the local field count is 2.
        super(bindingComponent, root, 2
            , (WFTextView) bindings[1]
            , (WFTextView) bindings[3]
            , (ActionTextComponent) bindings[2]
            );
        this.codeAppliedTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeActionTextComponent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The setter steps are inlined here: register slot 1, store the model, mark 0x2, notify,
        // then schedule a rebind.
        int viewModelId = BR.viewModel;
        boolean variableSet = true;
        if (viewModelId == variableId) {
            AppliedCodeViewModel ViewModel = (AppliedCodeViewModel) variable;
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemoveActionTextComponentViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((AppliedCodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemoveActionTextComponentViewModel(ActionTextComponent.ActionTextViewModel ViewModelRemoveActionTextComponentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AppliedCodeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionTextComponent.ActionTextViewModel viewModelRemoveActionTextComponentViewModel = null;
        AppliedCodeViewModel viewModel = mViewModel;
        String viewModelAppliedCouponMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The message depends only on the view model (0x2) or a full refresh (0x4). Example:
            // the remove-action model reports BR._all, so dirty is 0x1; this block is skipped and
            // the message text is left untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appliedCouponMessage
                        viewModelAppliedCouponMessage = viewModel.getCodeAppliedText();
                    }
            }

                    // No inner mask check is needed: the remove-action mask 0x7 equals the outer
                    // one, so this model is re-read on any dirty bit.
                    if (viewModel != null) {
                        // read viewModel.RemoveActionTextComponentViewModel
                        viewModelRemoveActionTextComponentViewModel = viewModel.getRemoveActionViewModel();
                    }
                    // Re-points slot 0 at the model just read, null included.
                    updateRegistration(0, viewModelRemoveActionTextComponentViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeAppliedTextView, viewModelAppliedCouponMessage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.removeActionTextComponent.setComponentViewModel(viewModelRemoveActionTextComponentViewModel);
        }
    }
}
