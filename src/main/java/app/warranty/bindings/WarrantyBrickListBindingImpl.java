/*
 * Fills a recycler view with one brick per protection plan option from a warranty plans view
 * model. setVariable registers the model in slot 0 and sets bit 1, and invalidateAll sets bit 2.
 * Either bit makes executeBindings build a fresh BrickDataManager, set it on the recycler view and
 * add a data binding brick for each option, passing the option as that brick's viewModel variable.
 */
package app.warranty.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.jossandmain.R;

import app.basket.ui.PlanOptionViewModel;
import app.basket.ui.WarrantyPlansViewModel;
import app.databinding.DataBindingBrick;
import app.core.main.BR;
import kotlin.jvm.internal.Intrinsics;

public class WarrantyBrickListBindingImpl extends WarrantyBrickListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Index 0 is the root itself, which is the recycler view.
     */
    private final RecyclerView mboundView0;
    private long mDirtyFlags;

    public WarrantyBrickListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view slot is mapped: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private WarrantyBrickListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, for the warranty plans view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own passes the mask of 3 below.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        WarrantyPlansViewModel viewModel = (WarrantyPlansViewModel) variable;
        // Slot 0 follows the new model, and a whole-object change from that model sets bit 1.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-object notice rebuilds the list.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Iterable<PlanOptionViewModel> iterable = null;
        WarrantyPlansViewModel viewModel = this.mViewModel;
        // iterable stays null when no model is set.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            iterable = viewModel.getPlanOptionViewModels();
        }
        if ((dirtyFlags & 3) != 0) {
            RecyclerView recyclerView = this.mboundView0;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // A view model must be set before this pass runs. With a null model, iterable is null
            // and this check throws.
            Intrinsics.checkNotNullParameter(iterable, "viewModels");
            // A new manager is made on every dirty pass, so bricks added on earlier passes are not
            // carried into it.
            BrickDataManager brickDataManager = new BrickDataManager();
            brickDataManager.setRecyclerView(recyclerView);
            // One protection plan brick per plan option.
            for (PlanOptionViewModel next : iterable) {
                // Each brick uses the protection plan layout and receives its option as the
                // viewModel variable.
                DataBindingBrick.BrickBuilder brickBuilder = new DataBindingBrick.BrickBuilder(R.layout.warranties_domain_brick_protection_plan);
                brickBuilder.setVariable(BR.viewModel, next);
                // The brick is built and added to the manager made for this pass.
                brickBuilder.build().addTo(brickDataManager);
            }
        }
    }
}
