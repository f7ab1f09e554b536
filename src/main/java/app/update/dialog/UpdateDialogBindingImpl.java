/*
 * Connects a ForcedUpdateViewModel to the dialog's views. setVariable stores the model and
 * observes it in slot 3; changes in observed objects arrive in onFieldChange, which sets dirty
 * bits, and requestRebind schedules executeBindings. executeBindings snapshots and clears the
 * bits, re-reads only the marked properties, re-registers the child view models in slots 0, 1, 2
 * and 4, and then pushes the values into the dismiss, store button, headline, message and progress
 * views. After construction, every read and write of mDirtyFlags is synchronized on this.
 */
package app.update.dialog;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.productcard.ViewIds;
import app.update.ui.ForcedUpdateViewModel;

import com.eldaza.jossandmain.R;

/**
 * Binds ForcedUpdateViewModel to the dialog layout. Each bit in mDirtyFlags marks one value to
 * re-read, and executeBindings pushes only the values whose bits are set.
 */
public class UpdateDialogBindingImpl extends UpdateDialogBindingBase {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have ids but no binding expressions, with their index in the bindings
        // array: the image at 6 and the bottom container at 7, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.image, 6);
        sViewsWithIds.put(ViewIds.bottom_container, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 8 entries, indexes 0 to 7, which
        // the private constructor casts to the view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are numbered 0 to 4 to match the cases in onFieldChange. Slot 0 of bindings
        // is the root ConstraintLayout, kept only in mboundView0.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[7]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[5]
            , (com.eldaza.component.foundational.button.LoadingButtonComponent) bindings[4]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Each resolved view's tag is set to null, and the root is tagged with this binding under
        // R.id.dataBinding so the binding can be looked up from the view.
        this.dismiss.setTag(null);
        this.googlePlayStoreButton.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.updateDownloadProgressContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts with every bit set, but invalidateAll replaces it with 0x40, which
        // still selects every branch in executeBindings, and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Flag 0x40 is part of every mask tested in executeBindings, so setting it alone rebinds all five views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier bits are dropped, and nothing is lost because
                // every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than BR.viewModel leaves this false, telling the caller this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ForcedUpdateViewModel ViewModel = (ForcedUpdateViewModel) variable;
            // Slot 3 matches case 3 in onFieldChange, so property changes on the view model reach
            // onChangeViewModel.
            updateRegistration(3, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x8 is part of every property mask in executeBindings (0x68, 0x49, 0x4a,
                // 0x4c, 0x58), so a new model refreshes all five views.
                mDirtyFlags |= 0x8L;
            }
            // The binding is itself observable, so its own observers learn that viewModel changed.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. The return value tells the
        // framework whether a rebind is needed, so unknown slots and unhandled field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDismissViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHeadLineViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingButtonViewModel((com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ForcedUpdateViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMessageViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDismissViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelDismissViewModel, int fieldId) {
        // Only a change reported as BR._all sets 0x1; any single-property change on the dismiss
        // model returns false and triggers no rebind. The headline, loading button and message
        // handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadLineViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelHeadLineViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingButtonViewModel(com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel ViewModelLoadingButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ForcedUpdateViewModel ViewModel, int fieldId) {
        // Each property maps to the bit whose branch reads it: progress 0x20, headline 0x2,
        // message 0x10, loading button 0x4, dismiss 0x1. A whole-model change sets 0x8, which
        // every one of those branches also tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.headLineViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.messageViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loadingButtonViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dismissViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelMessageViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one synchronized block, so a change that arrives while
        // bindings run sets fresh bits and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: progress 0 and null child models,
        // which are still registered and bound as is.
        int viewModelProgress = 0;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelDismissViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelMessageViewModel = null;
        ForcedUpdateViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelHeadLineViewModel = null;
        com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel viewModelLoadingButtonViewModel = null;

        // 0x7f is the union of all seven bits; when none are set, nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a progress change sets only 0x20; 0x20 & 0x68 is nonzero, but 0x20 & 0x49,
            // 0x4a, 0x4c and 0x58 are all zero, so only this read and setProgress below run.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dismissViewModel
                        viewModelDismissViewModel = viewModel.getDismissViewModel();
                    }
                    // The slot index passed to updateRegistration matches the case number in onFieldChange; a null view model
                    // passes null here.
                    updateRegistration(0, viewModelDismissViewModel);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headLineViewModel
                        viewModelHeadLineViewModel = viewModel.getHeadLineViewModel();
                    }
                    // Registering the new headline model in slot 1 replaces the previous one, so
                    // only the current child's changes reach onFieldChange; the same holds for
                    // slots 2 and 4 below.
                    updateRegistration(1, viewModelHeadLineViewModel);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingButtonViewModel
                        viewModelLoadingButtonViewModel = viewModel.getLoadingButtonViewModel();
                    }
                    updateRegistration(2, viewModelLoadingButtonViewModel);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewModel
                        viewModelMessageViewModel = viewModel.getMessageViewModel();
                    }
                    updateRegistration(4, viewModelMessageViewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {

            // Each view update uses the same mask as its read above, so a view receives only a
            // value read in this pass, or null when the view model is absent.
            this.dismiss.setComponentViewModel(viewModelDismissViewModel);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.googlePlayStoreButton.setComponentViewModel(viewModelLoadingButtonViewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.headline.setComponentViewModel(viewModelHeadLineViewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.message.setComponentViewModel(viewModelMessageViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no view model, the progress bar is set to 0.
            this.updateDownloadProgressContainer.setProgress(viewModelProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dismissViewModel
        flag 1 (0x2L): viewModel.headLineViewModel
        flag 2 (0x4L): viewModel.loadingButtonViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.messageViewModel
        flag 5 (0x20L): viewModel.progress
        flag 6 (0x40L): null
    flag mapping end*/
}
