/*
 * Keeps the get-started button in step with the RegistryManageItem's registryGetStartedButton
 * model. The item is observed in slot 1 and the button model in slot 0. Callbacks come through
 * onFieldChange and set bit 0x2 for the item or 0x1 for the button model, while invalidateAll sets
 * 0x4. executeBindings masks with 0x7, which spans all three bits, so any pending change re-reads
 * the button model, moves slot 0's observation to it and hands it to bindComponentViewModel.
 */
package app.listcard.databinding;

import android.view.View;

import com.eldaza.jossandmain.R;

public class GetStartedCardBindingImpl extends GetStartedCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the header is located by id, at index 2 of the mapped array; the constructor clears no
     * tag on it and no binding writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.favorites.ListCardIds.lists_registry_get_started_card_header, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public GetStartedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Index 0 of the mapped array is the RelativeLayout root, index 1 the button and index 2
        // the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GetStartedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 sizes the observer slots 0 and 1 used by updateRegistration.
        super(bindingComponent, root, 2
                , (com.eldaza.component.foundational.button.ButtonComponent) bindings[1]
                , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2]
        );
        this.listsRegistryGetStartedButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; since any bit passes the 0x7 mask, the result is the
            // same full rebind.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (app.core.main.BR.viewModel == variableId) {
            app.lists.items.RegistryManageItem ViewModel = (app.lists.items.RegistryManageItem) variable;
            // Watching the item in slot 1 lets a registryGetStartedButton notification reach
            // onChangeViewModel and set 0x1.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(app.core.main.BR.viewModel);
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
                return onChangeViewModelRegistryGetStartedButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((app.lists.items.RegistryManageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegistryGetStartedButton(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ViewModelRegistryGetStartedButton, int fieldId) {
        // Only whole-object notifications count; a specific property id on the button model
        // returns false and schedules no rebind.
        if (fieldId == app.core.main.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.lists.items.RegistryManageItem ViewModel, int fieldId) {
        if (fieldId == app.core.main.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == app.core.main.BR.registryGetStartedButton) {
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
            // Reading and zeroing in one locked step keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.registryGetStartedButton
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel viewModelRegistryGetStartedButton = null;
        // viewModel
        app.lists.items.RegistryManageItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.registryGetStartedButton
                    viewModelRegistryGetStartedButton = viewModel.getRegistryGetStartedButton();
                }
            // Runs on every pass, so observation follows whichever model the item currently
            // returns; a null item leaves slot 0 unobserved and binds null.
            updateRegistration(0, viewModelRegistryGetStartedButton);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.listsRegistryGetStartedButton, viewModelRegistryGetStartedButton);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registryGetStartedButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
