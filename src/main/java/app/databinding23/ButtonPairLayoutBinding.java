/*
 * Binds the two buttons of ButtonPairBinding to the component view models of two ViewModelBrick
 * variables. setVariable and the onChange handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads each brick's component view
 * model, moves observation onto it and passes it to BindingAdaptersComponents. Registration slots
 * 0 and 1 watch the component view models and slots 2 and 3 watch the bricks. Each button is
 * rebound only when a bit in its own mask is set.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.jossandmain.R;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.ids3.BrickFactory;

public class ButtonPairLayoutBinding extends ButtonPairBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;

    public ButtonPairLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array has three slots filled from the layout's views: index 0 is the root
        // FrameLayout, 1 the top button and 2 the bottom button, as the casts below assume.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonPairLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four registration slots 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
                , (ButtonComponent) bindings[2]
                , (LoadingButtonComponent) bindings[1]
        );
        this.bottomButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial all-ones flags with flag 4, so the first
        // executeBindings binds both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is in both masks, 0x15 and 0x1a, so a full invalidation rebinds
                // both buttons without marking any variable as changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int secondButtonId = BR.secondButton;
        if (secondButtonId == variableId) {
            BrickFactory.ViewModelBrick secondButton = (BrickFactory.ViewModelBrick) variable;
            // Slot 2 now observes the new brick, so a later BR._all notice from it reaches
            // onChangeSecondButton and sets the same bit.
            updateRegistration(2, secondButton);
            this.mSecondButton = secondButton;
            synchronized(this) {
                    // Example: 0x4 & 0x15 = 0x4, so the bottom button rebinds; 0x4 & 0x1a = 0, so
                    // the top button is left alone.
                    mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(secondButtonId);
            requestRebind();
        }
        else {
            int firstButtonId = BR.firstButton;
            if (firstButtonId != variableId) {
                // Any id other than the two variables is refused, so the caller learns it was not
                // handled.
                return false;
            }
            BrickFactory.ViewModelBrick firstButton = (BrickFactory.ViewModelBrick) variable;
            updateRegistration(3, firstButton);
            this.mFirstButton = firstButton;
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(firstButtonId);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondButtonComponentViewModel((ComponentViewModel) object, fieldId);
            case 1 :
                return onChangeFirstButtonComponentViewModel((ComponentViewModel) object, fieldId);
            case 2 :
                return onChangeSecondButton((BrickFactory.ViewModelBrick) object, fieldId);
            case 3 :
                return onChangeFirstButton((BrickFactory.ViewModelBrick) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondButtonComponentViewModel(ComponentViewModel SecondButtonComponentViewModel, int fieldId) {
        // Only a whole-object change (BR._all) is tracked; single-property notices return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstButtonComponentViewModel(ComponentViewModel FirstButtonComponentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(BrickFactory.ViewModelBrick SecondButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstButton(BrickFactory.ViewModelBrick FirstButton, int fieldId) {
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
        {
            synchronized(this) {
                // Snapshot and reset happen together under the lock, so bits set by another thread
                // while binding runs stay for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        BrickFactory.ViewModelBrick secondButton = mSecondButton;
        BrickFactory.ViewModelBrick firstButton = mFirstButton;
        ComponentViewModel secondButtonComponentViewModel = null;
        ComponentViewModel firstButtonComponentViewModel = null;

        // 0x15 joins flags 0, 2 and 4: the second brick's component view model, the second brick
        // itself, or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {
            if (secondButton != null) {
                // read secondButton.getComponentViewModel()
                secondButtonComponentViewModel = secondButton.getComponentViewModel();
            }
            // Observation moves to the component view model just read, which is null when the
            // brick is null, so slot 0 stays in step with what the bottom button shows.
            updateRegistration(0, secondButtonComponentViewModel);
        }
        // 0x1a joins flags 1, 3 and 4 for the first brick and the top button.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (firstButton != null) {
                // read firstButton.getComponentViewModel()
                firstButtonComponentViewModel = firstButton.getComponentViewModel();
            }
            updateRegistration(1, firstButtonComponentViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.bottomButton, secondButtonComponentViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.topButton, firstButtonComponentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondButton.componentViewModel
        flag 1 (0x2L): firstButton.componentViewModel
        flag 2 (0x4L): secondButton
        flag 3 (0x8L): firstButton
        flag 4 (0x10L): null
    flag mapping end*/
}
