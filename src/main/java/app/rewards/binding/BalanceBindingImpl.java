/*
 * Fills a balance header layout from a view model. The constructor maps the views, marks a full
 * refresh and requests a rebind. setVariable, or a whole-object change reported by the view model,
 * sets a dirty bit. executeBindings later copies dollars, cents and subtitle into the text views.
 * The dirty flags are shared state read and cleared under the object lock. Bit 0x1 means the view
 * model changed, and bit 0x2 means a full refresh.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding26.base.BaseViewModel;
import app.core.main.BR;
import app.accountbalances.model.BalanceHeaderDataModel;
import card.action.CardActionBrickBinder;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class BalanceBindingImpl extends BalanceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor replaces that with 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, and indexes 1 to 3 are the
        // dollars, cents and subtitle text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the superclass constructor.
    private BalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model. The array indexes here
        // decide which view lands in which field.
        super(bindingComponent, root, 1
                , (WFTextView) bindings[3]
                , (WFTextView) bindings[2]
                , (WFTextView) bindings[1]);
        // Clears the tags the views were found by once they have been mapped.
        this.balanceSubtitle.setTag(null);
        this.cents.setTag(null);
        this.dollars.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under R.id.dataBinding links the view back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so the full-refresh bit replaces any pending bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            CardActionBrickBinder ViewModel = (CardActionBrickBinder) variable;
            // Moves observation in slot 0 to the new view model, so its change events reach
            // onFieldChange.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CardActionBrickBinder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CardActionBrickBinder ViewModel, int fieldId) {
        // Only a whole-object change marks the views dirty. A specific field id returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so bits raised while the views are
            // being written wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelDataModelDollars = null;
        String ViewModelDataModelSubtitle = null;
        String ViewModelDataModelCents = null;
        BaseViewModel ViewModel = mViewModel;

        // Mask 0x3 joins the view-model bit and the full-refresh bit, and either one triggers the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model all three strings stay null and the views are set to null text.
            // Otherwise getDataModel must return a BalanceHeaderDataModel, or the casts throw
            // ClassCastException.
            if (ViewModel != null) {
                // read ViewModel.dataModel.dollars
                ViewModelDataModelDollars = ((BalanceHeaderDataModel) ViewModel.getDataModel()).getDollars();
                // read ViewModel.dataModel.subtitle
                ViewModelDataModelSubtitle = ((BalanceHeaderDataModel) ViewModel.getDataModel()).getSubtitle();
                // read ViewModel.dataModel.cents
                ViewModelDataModelCents = ((BalanceHeaderDataModel) ViewModel.getDataModel()).getCents();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceSubtitle, ViewModelDataModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cents, ViewModelDataModelCents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dollars, ViewModelDataModelDollars);
        }
    }
}
