/*
 * Binds a RegistryHeaderViewModel to three views: a LinearLayout root, a TextComponent and a
 * ButtonV2Component. setVariable stores the view model and marks it dirty. Change callbacks from
 * the view model or from its two child view models arrive through onFieldChange and set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock and pushes
 * only the affected child view models into the two components. Each child view model is registered
 * again in its own observation slot whenever it is re-read, so notifications keep coming from the
 * current instance.
 */
package app.databinding9;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonV2Component;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.jalvoria.BindingVariables;
import d.a.s.favorites.RegistryHeaderViewModel;
import app.productcard.adapters.ComponentViewModel;

public class ActionHeaderBindingImpl extends ActionHeaderBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextComponent mboundView1;
    @NonNull
    private final ButtonV2Component mboundView2;

    /**
     * mapBindings walks the inflated root and collects its 3 views into an array whose indices
     * match the casts in the private constructor.
     */
    public ActionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observation slots: 0 for the header text view model, 1 for the action
        // view model and 2 for the RegistryHeaderViewModel itself, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-time tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldaza.component.foundational.text.TextComponent) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.eldaza.component.foundational.button.ButtonV2Component) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the root view can later be
        // mapped back to its binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the single full-rebind bit 0x8 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextComponent.TextViewModel androidxDatabindingViewDatabindingExpressionSpecialFormsCasting = null;
        ComponentViewModel viewModelActionViewModel = null;
        RegistryHeaderViewModel viewModel = null;
        // dirty flag
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits that another thread sets
            // while the rest of this method runs are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8: header text changed, view model replaced or changed, or full
        // rebind. Example: setVariable sets 0x4, and 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, so both
        // children are re-read. A header-only change sets 0x1, which passes 0xd but not 0xe, so
        // the button is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.getHeaderViewModel()
                androidxDatabindingViewDatabindingExpressionSpecialFormsCasting = ((viewModel != null) ? viewModel.getHeaderViewModel() : null);
                // Moves slot 0 onto the text view model just read, or onto null, so that its later
                // _all changes set bit 0x1.
                updateRegistration(0, androidxDatabindingViewDatabindingExpressionSpecialFormsCasting);
        }
        // 0xe is 0x2, 0x4 and 0x8: action view model changed, view model replaced or changed, or
        // full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.getActionViewModel()
                viewModelActionViewModel = ((viewModel != null) ? viewModel.getActionViewModel() : null);
                // The object observed in slot 1 is cast to ButtonV2Component.StyledButtonViewModel when
                // it reports a change, so it must be of that type.
                updateRegistration(1, viewModelActionViewModel);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // When mViewModel is null, this passes null to the component.
            this.mboundView1.setComponentViewModel(androidxDatabindingViewDatabindingExpressionSpecialFormsCasting);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setComponentViewModel(viewModelActionViewModel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value and the 0x8
            // full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already passes every mask in
            // executeBindings, so other pending bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // for a rebind; false ignores the change.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelHeaderViewModelTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelActionViewModel((com.eldaza.component.foundational.button.ButtonV2Component.StyledButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((d.a.s.favorites.RegistryHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderViewModelTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelHeaderViewModelTextViewModel, int fieldId) {
        // Only an all-properties notification counts here; a change reported for a single property
        // id of the text view model returns false and leaves the header untouched.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionViewModel(ButtonV2Component.StyledButtonViewModel ViewModelActionViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegistryHeaderViewModel ViewModel, int fieldId) {
        // _all from the view model sets 0x4, which is in both masks, so both children are re-read.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.headerViewModel) {
            // A headerViewModel property change needs only the header branch, so it reuses bit 0x1
            // instead of 0x4.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.actionViewModel) {
            // Likewise, actionViewModel maps to 0x2, which leaves the header text untouched.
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
            RegistryHeaderViewModel ViewModel = (RegistryHeaderViewModel) variable;
            // Slot 2 now watches the new view model, so property notifications such as
            // headerViewModel reach onChangeViewModel.
            updateRegistration(2, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Tells observers of this binding that its viewModel variable changed; requestRebind
            // then schedules executeBindings.
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            // Variable ids other than viewModel are reported as not set, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerViewModel
        flag 1 (0x2L): viewModel.actionViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
