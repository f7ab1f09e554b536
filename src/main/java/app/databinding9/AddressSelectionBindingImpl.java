/*
 * Binds an ActionViewModel to a ConstraintLayout root. The WFTextView shows the label taken from
 * the view model's dataModel, and a click on the root calls onActionClick. One observation slot
 * watches the view model itself. A new view model or an _all change sets bit 0x1, and
 * executeBindings then applies the text and the listener again, together. The ImageView is only
 * located by id here and receives no bound value.
 */
package app.databinding9;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.jalvoria.BindingVariables;
import ui.components.ids.ViewIds;
import d.a.s.favorites.ActionViewModel;

public class AddressSelectionBindingImpl extends AddressSelectionBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // check_mark has an id but no binding expression, so it is listed here so that mapBindings
        // still places it at index 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_mark, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AddressSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array: index 0 is the root, 1 the text view and 2 the
        // check mark taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observation slot, which setVariable uses for the view model.
        super(bindingComponent, root, 1
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the views that receive bound values have their tag cleared; checkMark keeps its
        // tag.
        this.addNewAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String androidxDatabindingViewDatabindingExpressionSpecialFormsCastingAddNewAddressAndroidStringAddNewAddress = null;
        android.view.View.OnClickListener viewModelOnClickListenerOnViewClickAndroidViewViewAndroidViewView = null;
        ActionViewModel viewModel = null;
        // dirty flag
        synchronized(this) {
            // Takes and resets the flags under the lock, so a change flagged during binding waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;

        // 3L covers 0x1 (view model set or changed) and 0x2 (full rebind). Example: invalidateAll
        // leaves 0x2, and 0x2 & 3 = 2, so both values are computed on the first pass.
        if ((dirtyFlags & 3L) != 0) {
                // read viewModel.dataModel.getLabel()
                androidxDatabindingViewDatabindingExpressionSpecialFormsCastingAddNewAddressAndroidStringAddNewAddress = (viewModel != null) ? (viewModel.dataModel.getLabel()) : null;
                // read viewModel::onActionClick
                viewModelOnClickListenerOnViewClickAndroidViewViewAndroidViewView = (viewModel != null) ? viewModel::onActionClick : null;
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // With a null view model, this passes null for both the text and the listener, so the
            // root has no click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addNewAddress, androidxDatabindingViewDatabindingExpressionSpecialFormsCastingAddNewAddressAndroidStringAddNewAddress);
            // The listener was made from viewModel::onActionClick during this pass, so it calls
            // the view model that was current at that time.
            this.mboundView0.setOnClickListener(viewModelOnClickListenerOnViewClickAndroidViewViewAndroidViewView);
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
            // 0x2 is the full-rebind bit; on its own it passes mask 3 in executeBindings, so
            // everything is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other id returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((d.a.s.favorites.ActionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ActionViewModel ViewModel, int fieldId) {
        // Only an all-properties notification marks the view model dirty; a single-property id
        // returns false and causes no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            ActionViewModel ViewModel = (ActionViewModel) variable;
            // Slot 0 now watches the new view model, so its later _all notifications reach
            // onChangeViewModel.
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            // Ids other than viewModel are rejected, so the caller learns that this layout lacks
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
