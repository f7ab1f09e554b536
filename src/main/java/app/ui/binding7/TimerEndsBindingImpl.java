/*
 * Shows a timer's "ends in" text by handing a nested text view model from the timer view model to
 * one text component. Two slots are observed: slot 1 is the timer view model and slot 0 is the
 * nested text view model taken from it. A change to either one, or a full rebind, re-reads the
 * nested model, registers it again in slot 0 and passes it to the component. That keeps slot 0 on
 * whatever object the timer currently returns.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.core.main.BR;

public class TimerEndsBindingImpl extends TimerEndsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public TimerEndsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sets up the two observed slots. mapBindings finds the one tagged view, which
        // is also index 0.
        super(bindingComponent, root, 2
                , (com.eldaza.component.foundational.text.TextComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.eventEnds.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.timer.TimerComponent.TimerViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelEndsInTextViewModel = null;

        // 0x7 covers all three flags, so any pending change leads to re-reading the nested model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.endsInTextViewModel
                    viewModelEndsInTextViewModel = viewModel.getEndsInTextViewModel();
                }
                // Registration happens on every pass, so slot 0 moves to the nested model the
                // timer returns now and stops observing the old one. A null timer view model gives
                // null here, which clears the slot and passes null to the component.
                updateRegistration(0, viewModelEndsInTextViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.eventEnds.setComponentViewModel(viewModelEndsInTextViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.endsInTextViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind all
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            com.eldaza.component.foundational.timer.TimerComponent.TimerViewModel ViewModel = (com.eldaza.component.foundational.timer.TimerComponent.TimerViewModel) variable;
            // The timer view model is registered in slot 1 and marked with 0x2. That bit falls
            // inside the 0x7 mask, so the nested model is re-read on the next pass.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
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
        boolean returnVal = false;
        switch (localFieldId) {
            case 0 :
                returnVal = onFieldChangeViewModelEndsInTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
                return returnVal;
            case 1 :
                returnVal = onFieldChangeViewModel((com.eldaza.component.foundational.timer.TimerComponent.TimerViewModel) object, fieldId);
                return returnVal;
        }
        return false;
    }
    private boolean onFieldChangeViewModelEndsInTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelEndsInTextViewModel, int fieldId) {
        // A whole-object notice from the nested text model sets 0x1. The component then gets the
        // model passed again, even if the reference is the same.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModel(com.eldaza.component.foundational.timer.TimerComponent.TimerViewModel ViewModel, int fieldId) {
        // A whole-object notice sets 0x2, and a notice for endsInTextViewModel sets 0x1. Both lead
        // to the same re-read through the 0x7 mask. Any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.endsInTextViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
