/*
 * Binds an AddressBrick to a ConstraintLayout root. The check mark's visibility follows the data
 * model's selected state, a tap on the root goes to a new OwnerClickListener built around the
 * brick, and the TextComponent receives the brick's text view model through
 * BindingAdaptersComponents. The brick sits in observation slot 1 and its text view model in slot
 * 0. Three dirty bits decide which of these steps executeBindings repeats.
 */
package app.databinding9;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.jalvoria.BindingVariables;
import ui.components.ids.ViewIds;
import d.a.s.favorites.AddressBrick;
import d.a.s.favorites.OwnerClickListener;
import app.productcard.adapters.BindingAdaptersComponents;

public class ShippingMethodItemBindingImpl extends ShippingMethodItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no bound value, so it is mapped here to index 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ShippingMethodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the root at index 0, the text at 1, the check mark at 2 and the guideline at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShippingMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 slots. The views are passed in the base constructor's order (check mark, guideline,
        // text), not in index order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
            );
        this.checkMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The guideline is not cleared here because nothing is bound to it.
        this.shippingMethodType.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel androidxDatabindingViewDatabindingExpressionSpecialFormsCasting = null;
        int androidxDatabindingViewDatabindingExpressionSpecialFormsCasting1 = 0;
        OwnerClickListener viewModelOnOwnerClickAndroidxDatabindingViewDatabindingExpressionSpecialFormsCasting = null;
        // dirty flag
        synchronized(this) {
            // Reads and zeroes the flags as one locked step, so a change made during binding is
            // not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBrick viewModel = mViewModel;

        // 6L is 0x2 and 0x4: brick replaced or changed, or full rebind. The text view model's own
        // bit 0x1 is not included, so a text change never touches the visibility or the listener.
        if ((dirtyFlags & 6L) != 0) {
                // read viewModel.getDataModel().isSelected(), visible while there is no view model
                androidxDatabindingViewDatabindingExpressionSpecialFormsCasting1 = ((viewModel != null) && !viewModel.getDataModel().isSelected()) ? View.INVISIBLE : View.VISIBLE;
                // read OwnerClickListener(viewModel)
                viewModelOnOwnerClickAndroidxDatabindingViewDatabindingExpressionSpecialFormsCasting = (viewModel != null) ? new OwnerClickListener(viewModel) : null;
        }
        // 7L adds 0x1, so the text is refreshed when either the brick or its text view model
        // changes, and on full rebind.
        if ((dirtyFlags & 7L) != 0) {
                // read viewModel.getTextViewModel()
                androidxDatabindingViewDatabindingExpressionSpecialFormsCasting = ((viewModel != null) ? viewModel.getTextViewModel() : null);
                // Slot 0 follows whichever text view model the brick currently returns, or null.
                updateRegistration(0, androidxDatabindingViewDatabindingExpressionSpecialFormsCasting);
        }
        // batch finished
        if ((dirtyFlags & 6L) != 0) {
            // Example: a data model that reports selected gives VISIBLE, and an unselected one
            // gives INVISIBLE, which hides the mark but keeps its layout space.
            this.checkMark.setVisibility(androidxDatabindingViewDatabindingExpressionSpecialFormsCasting1);
            // A new OwnerClickListener is made on every pass through this branch; a null brick
            // leaves the root with no listener.
            this.mboundView0.setOnClickListener(viewModelOnOwnerClickAndroidxDatabindingViewDatabindingExpressionSpecialFormsCasting);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Goes through the shared adapter rather than calling a setter on the component
            // directly.
            BindingAdaptersComponents.bindComponentViewModel(this.shippingMethodType, androidxDatabindingViewDatabindingExpressionSpecialFormsCasting);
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
            // 4L is the full-rebind bit and lies inside both masks 6 and 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((d.a.s.favorites.AddressBrick) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTextViewModel, int fieldId) {
        // Only _all from the text view model counts. It sets 0x1, which passes mask 7 but not mask
        // 6, so only the text is rebound.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AddressBrick ViewModel, int fieldId) {
        // The brick has no per-property cases: a property-specific notification returns false, and
        // only _all sets 0x2, which redoes all three steps.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            AddressBrick ViewModel = (AddressBrick) variable;
            // Slot 1 watches the brick, so its _all notifications reach onChangeViewModel.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            // Variable ids other than viewModel leave nothing stored and report false.
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
