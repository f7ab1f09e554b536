package app.warranty.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.jossandmain.R;

import app.basket.ui.WarrantyPlansViewModel;
import app.core.main.BR;
import app.warranty.protectionplan.BrickBinder;

/**
 * Binds warranties_domain_new_brick_protection_plan_container: the plans of a WarrantyPlansViewModel, one
 * new protection plan brick an option, in its list (BrickBinder.bindProtectionPlans, as the cart's plans
 * section binds them).
 */
public class NewProtectionPlanContainerBrick extends ProtectionPlanRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public NewProtectionPlanContainerBrick(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewProtectionPlanContainerBrick(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protectionPlanRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        WarrantyPlansViewModel viewModel = (WarrantyPlansViewModel) variable;
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WarrantyPlansViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            BrickBinder.bindProtectionPlans(this.protectionPlanRecyclerView, viewModel.getPlanOptionViewModels(),
                    viewModel.getBrickPaddingFactory());
        }
    }
}
