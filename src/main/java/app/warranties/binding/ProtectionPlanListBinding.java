/*
 * Binds a linear layout containing a recycler view to a warranty plans view model, handing the
 * model's feature text view models to the brick binder as the list content. setVariable registers
 * the view model in slot 0 and sets bit 0x1. A whole-object change on that model sets the same
 * bit, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock
 * and rebinds the list when either bit is set.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.DataJalvoRia;
import app.warranty.protectionplan.BrickBinder;
import app.basket.ui.WarrantyPlansViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.List;

public class ProtectionPlanListBinding extends ProtectionPlanListBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final LinearLayout listLayout;

    private final RecyclerView planList;

    public ProtectionPlanListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, for the view model, while mapBindings below locates two
        // views: the layout and the recycler view.
        super(bindingComponent, root, 1);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        listLayout = (LinearLayout) bindings[0];
        listLayout.setTag(null);

        planList = (RecyclerView) bindings[1];
        planList.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WarrantyPlansViewModel viewModel = mViewModel;

        List<TextComponent.TextViewModel> plans = null;

        // Mask 0x3 is the view model bit plus the full-rebind bit, so either one re-reads the
        // list; with no view model the brick binder receives null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (viewModel != null) {
                // The returned list itself is not registered, so changes inside it reach the view
                // only through a whole-object change on the view model.
                plans = viewModel.getFeatureViewModels();
            }
        }

        if ((dirtyFlags & 0x3L) != 0x0L) {
            BrickBinder.bindTextBricks(planList, plans);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Overwrites pending bits with 0x2 alone, which still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((WarrantyPlansViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyPlansViewModel objectViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean retVal = true;
        if (DataJalvoRia.viewModel == variableId) {
            updateRegistration(0, (WarrantyPlansViewModel) variable);
            mViewModel = (WarrantyPlansViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            retVal = false;
        }
        return retVal;
    }
}
