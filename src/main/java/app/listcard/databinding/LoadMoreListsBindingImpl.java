/*
 * Binds the load-more button to the button model exposed by a LoadMoreListsViewModel. The list
 * model is observed in slot 1 and its button model in slot 0. Callbacks through onFieldChange set
 * 0x2 or 0x1, and invalidateAll sets 0x4. executeBindings, whose 0x7 mask covers every bit,
 * re-reads getLoadMoreButton, moves slot 0's observation to the result and passes it to
 * bindComponentViewModel.
 */
package app.listcard.databinding;

import android.view.View;

import com.eldaza.jossandmain.R;

public class LoadMoreListsBindingImpl extends LoadMoreListsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LoadMoreListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root itself is the ButtonComponent, so it is both
        // bindings[0] and the loadMoreButton field, and there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LoadMoreListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the button model and 1 for the list model.
        super(bindingComponent, root, 2
                , (com.eldaza.component.foundational.button.ButtonComponent) bindings[0]
        );
        this.loadMoreButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; under the 0x7 mask any single bit already means a full
            // rebind.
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
        if (app.core.main.BR.loadMoreListsViewModel == variableId) {
            app.lists.items.LoadMoreListsViewModel LoadMoreListsViewModel = (app.lists.items.LoadMoreListsViewModel) variable;
            // Observing the list model in slot 1 routes its notifications to
            // onChangeLoadMoreListsViewModel.
            updateRegistration(1, LoadMoreListsViewModel);
            this.mLoadMoreListsViewModel = LoadMoreListsViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(app.core.main.BR.loadMoreListsViewModel);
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
                return onChangeViewModelLoadMoreButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeLoadMoreListsViewModel((app.lists.items.LoadMoreListsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreButton(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ViewModelLoadMoreButton, int fieldId) {
        // Only whole-object notifications count; a specific property id returns false and
        // schedules nothing.
        if (fieldId == app.core.main.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadMoreListsViewModel(app.lists.items.LoadMoreListsViewModel LoadMoreListsViewModel, int fieldId) {
        // This handler recognises only BR._all, so a notification naming just the loadMoreButton
        // property returns false and does not re-read the button model.
        if (fieldId == app.core.main.BR._all) {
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
        synchronized (this) {
            // Snapshot and reset happen under one lock, so bits set mid-pass carry into the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loadMoreListsViewModel.loadMoreButton
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel loadMoreListsViewModelLoadMoreButton = null;
        // loadMoreListsViewModel
        app.lists.items.LoadMoreListsViewModel loadMoreListsViewModel = mLoadMoreListsViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null list model leaves the button model null: slot 0 becomes unobserved and
                // bindComponentViewModel receives null.
                if (loadMoreListsViewModel != null) {
                    // read loadMoreListsViewModel.loadMoreButton
                    loadMoreListsViewModelLoadMoreButton = loadMoreListsViewModel.getLoadMoreButton();
                }
            updateRegistration(0, loadMoreListsViewModelLoadMoreButton);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.loadMoreButton, loadMoreListsViewModelLoadMoreButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadMoreListsViewModel.loadMoreButton
        flag 1 (0x2L): loadMoreListsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
