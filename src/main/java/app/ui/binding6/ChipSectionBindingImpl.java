/*
 * Wires a ChipGroupItem to the chip section view, whose only data-driven part is the divider
 * component. setVariable and the change callbacks set bits in mDirtyFlags under the instance lock.
 * executeBindings then snapshots and clears those bits, reads the divider view model from the item
 * and hands it to the divider component. The divider view model is itself observed in local slot
 * 0, so replacing it or changing it leads back into the same rebind path.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.res.ViewIds;
import app.ui.browse.WidgetIds;
import browse.filter.ui.ChipGroupItem;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.jossandmain.R;

public class ChipSectionBindingImpl extends ChipSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two layout ids in bindings slots 2 and 3. Slots 0 and 1, the root and the divider,
     * have no entry and are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WidgetIds.chip_section_layout, 2);
        sViewsWithIds.put(WidgetIds.filter_chips_layout, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final DividerComponent mboundView1;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ChipSectionBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChipSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (HorizontalScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DividerComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind, so the divider is bound once even
        // before any item is set, then with a null view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start with every bit set, so a binding that has never executed reports pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Routes a change from an observed object by its local slot: 0 is the divider view model and 1
     * the chip group item. A true result makes the base class schedule a rebind, and any other
     * slot or property id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnDivider((DividerComponent.DividerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ChipGroupItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnDivider(DividerComponent.DividerViewModel ViewModelDivider, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ChipGroupItem ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (ViewIds.viewModel == variableId) {
                ChipGroupItem viewModel = (ChipGroupItem) variable;
                // Moves the slot 1 observer from the previous item to this one, so later changes
                // to the item arrive in onFieldChange.
                updateRegistration(1, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(ViewIds.viewModel);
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
        // Taking and clearing the bits under the lock means a change that arrives during the
        // writes below sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DividerComponent.DividerViewModel viewModelDivider = null;
        ChipGroupItem viewModel = mViewModel;

        // Mask 0x7 covers all three bits. Any change, even one made only inside the divider view
        // model (0x1), therefore re-reads the divider and rebinds it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelDivider = viewModel.getDivider();
                }
            // Re-registers slot 0 on the current divider, or clears the slot when the item or its
            // divider is null.
            updateRegistration(0, viewModelDivider);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelDivider);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.divider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
