/*
 * Binds an ExitDialogViewModel to the dialog by handing its content, title and two button
 * sub-view-models to the matching components. setViewModel, invalidateAll and the field-change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later consumes those
 * bits, rereads just the affected sub-view-models, re-registers observers on them and pushes them
 * to the views. Each sub-view-model is observed in its own local slot, 0 to 3, so a notification
 * from one refreshes only its own view.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.core.main.BR;

public class DialogBindingImpl extends DialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public DialogBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings returns five views: index 0 is the root, 1 the title, 2 the content, 3 the
        // positive button and 4 the negative button, matching the casts in the delegated
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per sub-view-model, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2], (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[4]
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[3], (com.eldaza.component.foundational.text.TextComponent) bindings[1]);
        this.mDirtyFlags = -1L;
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.title.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find
        // this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so the
                // next pass rebinds all four views.
                mDirtyFlags = 0x20L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was not applied; a value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cyletra.exitdialog.ExitDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cyletra.exitdialog.ExitDialogViewModel ViewModel) {
        // The view model itself is not passed to updateRegistration here, so its own notifications
        // do not reach this binding; calling this setter again is what rereads its
        // sub-view-models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateRegistration: 0 content, 1 negative button,
        // 2 title, 3 positive button; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNegativeButton((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelContent, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which makes the base
        // class schedule a rebind; notifications about a single property are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButton(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelNegativeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButton(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelPositiveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelContent = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelNegativeButton = null;
        cyletra.exitdialog.ExitDialogViewModel ViewModel = mViewModel;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelPositiveButton = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a content notification leaves dirtyFlags at 0x1, which matches 0x31 but
            // not 0x32, 0x34 or 0x38, so only content is reread and rebound; after setViewModel
            // the flags are 0x10 and all four blocks run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.content
                        ViewModelContent = ViewModel.getContent();
                    }
                    // Re-registering slot 0 moves the listener to the current content view model;
                    // with a null view model the value stays null, so the old listener is dropped
                    // and the component receives null.
                    updateRegistration(0, ViewModelContent);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.negativeButton
                        ViewModelNegativeButton = ViewModel.getNegativeButton();
                    }
                    updateRegistration(1, ViewModelNegativeButton);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
                    updateRegistration(2, ViewModelTitle);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.positiveButton
                        ViewModelPositiveButton = ViewModel.getPositiveButton();
                    }
                    updateRegistration(3, ViewModelPositiveButton);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.content.setComponentViewModel(ViewModelContent);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.negativeButton.setComponentViewModel(ViewModelNegativeButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.positiveButton.setComponentViewModel(ViewModelPositiveButton);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.title.setComponentViewModel(ViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
