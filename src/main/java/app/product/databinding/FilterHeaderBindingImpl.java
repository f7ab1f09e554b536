/*
 * Keeps the filter header views in step with a JalreMexHeaderBinder and the three child view
 * models it exposes. setVariable installs the binder, and onFieldChange turns change callbacks
 * from the binder or a child into dirty bits. executeBindings later reads and clears those bits
 * and pushes only the affected values into the views. Four observation slots are used: 0 header
 * text, 1 room count text, 2 the binder, 3 filter action text. The switch in onFieldChange and the
 * updateRegistration calls must keep that same numbering. The dirty word is read and written under
 * the instance lock, so marking and clearing never interleave.
 */
package app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.jalremex.ui.JalreMexHeaderBinder;

public class FilterHeaderBindingImpl extends FilterHeaderBaseBinding {

    /**
     * Null, so mapBindings is given no included layouts and no extra id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Third bound view, index 2, which shows the room count text; the base class has no public
     * field for it.
     */
    private final TextComponent mboundView2;

    // bit 0: header text, bit 1: room count text, bit 2: view model, bit 3: filter action text,
    // bit 4: filter button visibility, bit 5: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Resolves the four bound views of the root into an array and hands it to the private
     * constructor. The indices are 0 root ConstraintLayout, 1 header text, 2 room count, 3 filter
     * action.
     */
    public FilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observation slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (ActionTextComponent) bindings[3]
                , (TextComponent) bindings[1]
        );
        // Each mapped view has its tag cleared. The root then gets this binding under
        // R.id.dataBinding, so the binding can be found from the view.
        this.filterActionText.setTag(null);
        this.headerText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with only the invalidate-all bit and schedules the
        // first pass. Every view is therefore bound once, even before a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any accepted
            // change callback or setVariable.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here. Bit 5 (0x20) is in every mask checked
            // in executeBindings, so it alone makes each view rebind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // for a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeRoomCountTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((JalreMexHeaderBinder) object, fieldId);
            case 3 :
                return onChangeFilterActionTextViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTextViewModel(TextComponent.TextViewModel headerTextViewModel, int fieldId) {
        // Only a whole-object change of the header text model counts; a change to any single
        // property of it returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRoomCountTextViewModel(TextComponent.TextViewModel roomCountTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each binder property to the bit of the view that reads it. A whole-object change sets
     * bit 2, which every mask in executeBindings contains. BR.headerTextViewModel,
     * BR.numberOfRoomsTextViewModel, BR.filterButtonVisibility and BR.filterActionTextViewModel
     * each set only their own bit. For example, a filterButtonVisibility change sets 0x10, and in
     * executeBindings only the 0x34 test then passes, so only the filter view's visibility is
     * reset.
     */
    private boolean onChangeViewModel(JalreMexHeaderBinder viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.headerTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.numberOfRoomsTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.filterButtonVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.filterActionTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterActionTextViewModel(ActionTextComponent.ActionTextViewModel filterActionTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // Moves slot 2 to the new binder before storing it, so later property changes on it
            // reach onChangeViewModel. The previous binder is no longer observed in that slot.
            updateRegistration(2, (JalreMexHeaderBinder) variable);
            this.mViewModel = (JalreMexHeaderBinder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            // Bit 2 makes the next pass rebuild every value from the new binder, and requestRebind
            // schedules that pass.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty word in one locked step. A change marked while the views are
        // being updated stays set for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel headerTextViewModel = null;
        TextComponent.TextViewModel roomCountTextViewModel = null;
        ActionTextComponent.ActionTextViewModel filterActionTextViewModel = null;
        // With no binder these defaults are used: visibility 0, which is View.VISIBLE, a null
        // click listener and null child models.
        int filterButtonVisibility = 0;
        View.OnClickListener filterClickListener = null;
        JalreMexHeaderBinder viewModel = mViewModel;
        // 0x3f covers all six bits. Each inner test uses the bits of the values feeding one view,
        // plus bit 2 (binder) and bit 5 (invalidate all). For example, 0x25 is bits 0, 2 and 5 for
        // the header text, and 0x26 is bits 1, 2 and 5 for the room count.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    filterButtonVisibility = viewModel.getVisibility();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    headerTextViewModel = viewModel.getTitleText();
                }
                // Re-points slot 0 at the model just read, so the header reacts to that model's
                // own whole-object changes. When the binder is null, null is passed.
                updateRegistration(0, headerTextViewModel);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (viewModel != null) {
                    // A new listener bound to the current binder is created on each pass that hits
                    // 0x24. Only bits 2 and 5 do that, so a newly set binder always gets a fresh
                    // listener.
                    filterClickListener = viewModel::onActionClick;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    roomCountTextViewModel = viewModel.getRoomCountText();
                }
                updateRegistration(1, roomCountTextViewModel);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    filterActionTextViewModel = viewModel.getFilterActionText();
                }
                updateRegistration(3, filterActionTextViewModel);
            }
        }

        // View writes happen after all values are read. Each write uses the same mask as its read,
        // so a view is set exactly when its value was refreshed.
        if ((dirtyFlags & 0x34L) != 0) {
            this.filterActionText.setVisibility(filterButtonVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.filterActionText.setOnClickListener(filterClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.filterActionText, filterActionTextViewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.headerText, headerTextViewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, roomCountTextViewModel);
        }
    }
}
