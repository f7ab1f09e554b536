/*
 * Keeps a row of two filter pills in step with a FilterPillsComponent: setVariable stores the view
 * model, and executeBindings copies its all-gifts and ready-to-ship pill models into the two pill
 * components. Observed objects report changes through onFieldChange, which only sets bits in
 * mDirtyFlags. The next executeBindings reads and clears them and refreshes only the pills whose
 * masks they hit. Bit 1 is the all-gifts pill model, 2 the view model, 4 the ready-to-ship pill
 * model and 8 a full invalidation.
 */
package app.gifts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.pill.PillComponent;
import com.eldaza.jossandmain.R;

import app.registry.ViewIds;
import registry.hub.ui.FilterPillsComponent;

public class PillGiftsBinding extends PillGiftsBindingBase {
    /**
     * No included layouts and no id-only views, so both tables stay null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final PillComponent allGiftsPill;
    // One bit per observed field and the view model; all set until the first bind.
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final PillComponent readyToShipPill;

    /**
     * Slot 0 is the LinearLayout root, 1 the all-gifts pill and 2 the ready-to-ship pill.
     */
    public PillGiftsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs.
    private PillGiftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base stores no views, so both pills are kept here; 3 observer slots cover ids 0 to
        // 2.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allGiftsPill = (PillComponent) bindings[1];
        this.allGiftsPill.setTag(null);
        this.readyToShipPill = (PillComponent) bindings[2];
        this.readyToShipPill.setTag(null);
        // Tagging root with this binding lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies in both refresh masks, 11 and 14, so both pill models are refetched.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeAllGiftsPill((PillComponent.PillViewModel) variable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModel((FilterPillsComponent) variable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeReadyToShipPill((PillComponent.PillViewModel) variable, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PillComponent.PillViewModel pillViewModel;
        PillComponent.PillViewModel pillViewModel2;
        // Copying and zeroing the bits under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterPillsComponent filterPillsComponent = this.mViewModel;
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 is bits 1, 2 and 8. Example: dirtyFlags 4 (ready-to-ship pill only) gives 4
            // & 11 = 0, so the all-gifts pill is skipped.
            if ((11 & dirtyFlags) == 0) {
                pillViewModel2 = null;
            } else {
                if (filterPillsComponent != null) {
                    pillViewModel2 = filterPillsComponent.getAllGiftsPillComponent();
                } else {
                    pillViewModel2 = null;
                }
                updateRegistration(0, pillViewModel2);
            }
            // Mask 14 is bits 2, 4 and 8; with dirtyFlags 4 it is nonzero, so the ready-to-ship
            // model is refetched.
            if ((dirtyFlags & 14) == 0) {
                pillViewModel = null;
            } else {
                if (filterPillsComponent != null) {
                    pillViewModel = filterPillsComponent.getReadyToShipPillComponent();
                } else {
                    pillViewModel = null;
                }
                updateRegistration(2, pillViewModel);
            }
        } else {
            pillViewModel = null;
            pillViewModel2 = null;
        }
        // The same masks guard the writes, so a null from a skipped branch never reaches an
        // unchanged pill.
        if ((11 & dirtyFlags) != 0) {
            this.allGiftsPill.setComponentViewModel(pillViewModel2);
        }
        if ((14 & dirtyFlags) != 0) {
            this.readyToShipPill.setComponentViewModel(pillViewModel);
        }
    }

    /**
     * Only ViewIds.viewModel is accepted. The slot 1 observer moves to the new object before the
     * field is written, then bit 2 refreshes both pills.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        FilterPillsComponent viewModel = (FilterPillsComponent) variable;
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    /**
     * Only a ViewIds._all change sets bit 1; narrower ids are ignored.
     */
    private boolean onChangeAllGiftsPill(PillComponent.PillViewModel ViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * _all sets 2 and refreshes both pills; allGiftsPillComponent sets 1 and
     * readyToShipPillComponent sets 4, each refreshing one pill. Other ids return false.
     */
    private boolean onChangeViewModel(FilterPillsComponent ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.allGiftsPillComponent) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != ViewIds.readyToShipPillComponent) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * Same rule as the all-gifts handler, for bit 4.
     */
    private boolean onChangeReadyToShipPill(PillComponent.PillViewModel ViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
