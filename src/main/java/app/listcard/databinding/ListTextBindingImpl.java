/*
 * Shows a list's name and subtitle by taking a ViewModelBrick for each, reading its component view
 * model and passing that to bindComponentViewModel on the matching TextComponent. Four observer
 * slots are used: 0 and 1 watch the subtitle and name bricks set through setVariable, and 3 and 2
 * watch the component view models read from them. The dirty bits follow the same split: 0x1 and
 * 0x8 for the subtitle chain, 0x2 and 0x4 for the name chain, and 0x10 for a full refresh. This
 * lets executeBindings redo one chain without touching the other.
 */
package app.listcard.databinding;

import android.view.View;

import app.core.main.BR;

import com.eldaza.jossandmain.R;

public class ListTextBindingImpl extends ListTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so the constructor takes index 0 as the root, 1 as the name and 2 as the
     * subtitle.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed objects against three mapped views: the two bricks plus the component view
        // models read from them.
        super(bindingComponent, root, 4
                , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
        );
        this.listName.setTag(null);
        this.listSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes both the 0x19 and 0x16 masks, so both texts are re-read and rebound.
            mDirtyFlags = 0x10L;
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
        // Each variable sets only its own bit: a new subtitle brick marks 0x1 and a new name brick
        // marks 0x2; an unknown id returns false.
        if (BR.listSubtitleViewModel == variableId) {
            app.ui.ids3.BrickFactory.ViewModelBrick ViewModel = (app.ui.ids3.BrickFactory.ViewModelBrick) variable;
            updateRegistration(0, ViewModel);
            this.mListSubtitleViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.listSubtitleViewModel);
            super.requestRebind();
        }
        else if (BR.listNameViewModel == variableId) {
            app.ui.ids3.BrickFactory.ViewModelBrick ViewModel = (app.ui.ids3.BrickFactory.ViewModelBrick) variable;
            updateRegistration(1, ViewModel);
            this.mListNameViewModel = ViewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.listNameViewModel);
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
                return onChangeListSubtitleViewModel((app.ui.ids3.BrickFactory.ViewModelBrick) object, fieldId);
            case 1 :
                return onChangeListNameViewModel((app.ui.ids3.BrickFactory.ViewModelBrick) object, fieldId);
            case 2 :
                // Slots 2 and 3 hold the component view models with the name first, which reverses
                // the order used by slots 0 and 1.
                return onChangeListNameViewModelViewModel((app.productcard.adapters.ComponentViewModel) object, fieldId);
            case 3 :
                return onChangeListSubtitleViewModelViewModel((app.productcard.adapters.ComponentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListSubtitleViewModel(app.ui.ids3.BrickFactory.ViewModelBrick ListSubtitleViewModel, int fieldId) {
        // Bricks and component view models alike react only to whole-object notifications; a
        // specific property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListNameViewModel(app.ui.ids3.BrickFactory.ViewModelBrick ListNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListNameViewModelViewModel(app.productcard.adapters.ComponentViewModel ListNameViewModelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListSubtitleViewModelViewModel(app.productcard.adapters.ComponentViewModel ListSubtitleViewModelViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets bits set during the pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listSubtitleViewModel
        app.ui.ids3.BrickFactory.ViewModelBrick listSubtitleViewModel = mListSubtitleViewModel;
        // listNameViewModel
        app.ui.ids3.BrickFactory.ViewModelBrick listNameViewModel = mListNameViewModel;
        // listSubtitleViewModel.viewModel
        app.productcard.adapters.ComponentViewModel listSubtitleViewModelViewModel = null;
        // listNameViewModel.viewModel
        app.productcard.adapters.ComponentViewModel listNameViewModelViewModel = null;

        // 0x19 is 0x10|0x8|0x1, the subtitle chain. Example: setting only listNameViewModel leaves
        // 0x2; 0x2 & 0x19 is 0, so the subtitle is neither re-read nor rebound, while 0x2 & 0x16
        // is 2, so the name is.
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null brick the component view model stays null, slot 3 goes unobserved and
            // the subtitle is bound with null.
            if (listSubtitleViewModel != null) {
                // read listSubtitleViewModel.viewModel
                listSubtitleViewModelViewModel = listSubtitleViewModel.getComponentViewModel();
            }
            // Re-registering moves observation from any previous component view model to the one
            // just read.
            updateRegistration(3, listSubtitleViewModelViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            if (listNameViewModel != null) {
                // read listNameViewModel.viewModel
                listNameViewModelViewModel = listNameViewModel.getComponentViewModel();
            }
            updateRegistration(2, listNameViewModelViewModel);
        }
        // Views are set after both registrations, each under the mask that guarded its read, so an
        // unread local is never bound.
        if ((dirtyFlags & 0x16L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.listName, listNameViewModelViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.listSubtitle, listSubtitleViewModelViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listSubtitleViewModel
        flag 1 (0x2L): listNameViewModel
        flag 2 (0x4L): listNameViewModel.viewModel
        flag 3 (0x8L): listSubtitleViewModel.viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
