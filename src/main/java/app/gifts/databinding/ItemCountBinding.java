/*
 * Binds an ItemsHeaderViewHolder's item-count text view model onto the TextComponent that is this
 * layout's root. setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads the text view
 * model, moves the slot-0 observer onto it and hands it to the component. Slot 1 observes the view
 * model and slot 0 observes its current text view model, so a change to either one reaches the
 * view.
 */
package app.gifts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.registry.ViewIds;
import app.registry.itemview.ItemsHeaderViewHolder;

public class ItemCountBinding extends ViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextComponent mboundView0;

    // 0x1: item count text, 0x2: view model, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public ItemCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 covers slot 0 for the text view model and slot 1 for the view model,
        // as used in onFieldChange.
        super(bindingComponent, root, 2);
        mboundView0 = (TextComponent) bindings[0];
        mboundView0.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view find
        // this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits in one locked step keeps any bit set during this pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ItemsHeaderViewHolder viewModel = mViewModel;
        TextComponent.TextViewModel viewModelItemCountTextViewModel = null;

        // 0x7 covers all three bits, so any change re-reads the text view model. With a null view
        // model the local stays null, and null is registered and given to the component.
        if ((0x7L & dirtyFlags) != 0) {
            // read viewModel != null
            if (viewModel != null) {
                // read viewModel.itemCountTextViewModel
                viewModelItemCountTextViewModel = viewModel.getItemCountText();
            }
            // Keeps slot 0 on the text view model just read, so its _all changes come back through
            // onFieldChange case 0.
            updateRegistration(0, viewModelItemCountTextViewModel);
        }
        if ((0x7L & dirtyFlags) != 0) {

            mboundView0.setComponentViewModel(viewModelItemCountTextViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flagsStale = true;
        switch (localFieldId) {
            // Slot 1 is the view model registered in setVariable: an _all change marks 0x2, and an
            // itemCountTextViewModel change marks 0x1.
            case 1:
                final ItemsHeaderViewHolder viewModel = (ItemsHeaderViewHolder) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else if (fieldId == ViewIds.itemCountTextViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    flagsStale = false;
                }
                break;
            case 0:
                final TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    flagsStale = false;
                }
                break;
            default:
                flagsStale = false;
                break;
        }
        return flagsStale;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            final ItemsHeaderViewHolder viewModel = (ItemsHeaderViewHolder) value;
            // register viewModel
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
