/*
 * Binds an ExitDialogViewModel to a dialog of a title, body text, primary button and action-text
 * link. setViewModel, invalidateAll and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes the bits, rereads the affected children, re-observes them in
 * slots 0 to 3 and passes each to BindingAdaptersComponents.bindComponentViewModel for its view.
 * The dialog model itself is not observed, so only setViewModel refreshes from it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.payment.exit.viewmodel.ExitDialogViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class DialogBindingImpl extends DialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from the root: the root layout at index 0 and the four
        // components at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observer slots for the four child view models, not the five views. The casts
        // follow the parent's parameter order (content, negativeButton, positiveButton, title),
        // not the array order.
        super(bindingComponent, root, 4
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[4]
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[3]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; with no view model set, each component is bound with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) alone lies inside every mask in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so this one bit rebinds all four views. Assigning also replaces the
                // all-ones initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExitDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExitDialogViewModel ViewModel) {
        // Unlike the children, the dialog model gets no observer slot and onFieldChange has no
        // case for it. Changes it reports about itself are therefore not picked up until
        // setViewModel is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four child masks, so a new model rereads every child.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNegativeButton((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveButton((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(TextComponent.TextViewModel object, int fieldId) {
        // Only a whole-object notification (BR._all) marks content dirty; a single-property
        // notification returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButton(ActionTextComponent.ActionTextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel object, int fieldId) {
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
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // leaves fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelContent = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewModelNegativeButton = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelPositiveButton = null;
        ExitDialogViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a title change alone leaves dirtyFlags at 0x4, so only the 0x34 block runs
            // and only the title is rebound. The 0x10 bit from setViewModel enters all four
            // blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                // Points slot 0 at the content child just read, or null if no model is set, so
                // onFieldChange case 0 follows the current child.
                updateRegistration(0, viewModelContent);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.negativeButton
                    viewModelNegativeButton = viewModel.getNegativeButton();
                }
                updateRegistration(1, viewModelNegativeButton);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.positiveButton
                    viewModelPositiveButton = viewModel.getPositiveButton();
                }
                updateRegistration(3, viewModelPositiveButton);
            }
        }
        // Bind calls reuse the read masks, so a view only receives a local that was read in this
        // pass, never one left at its null default because its read was skipped.
        if ((dirtyFlags & 0x31L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.content, viewModelContent);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.negativeButton, viewModelNegativeButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.positiveButton, viewModelPositiveButton);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.title, viewModelTitle);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * pass; the bits follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.negativeButton
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.positiveButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
