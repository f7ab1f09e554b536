/*
 * Binds a warranty plans view model to a list of value proposition texts, shown in a recycler view
 * beside a shield icon. The view model is the only observed object, in slot 0; setVariable marks
 * bit 1 and invalidateAll marks bit 2. executeBindings reads getFeatureViewModels when either bit
 * is set and hands the recycler view and that list to BrickBinder.bindTextBricks. It passes a null
 * list when no model is set.
 */
package app.warranty.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.List;

import app.warranty.protectionplan.BrickBinder;
import app.basket.ui.WarrantyPlansViewModel;
import app.core.main.BR;

public class ValuePropsShieldBindingImpl extends ValuePropsShieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Index 0 is the root layout.
     */
    private final LinearLayout mboundView0;
    /**
     * Index 1 is the recycler view that receives the feature texts.
     */
    private final RecyclerView mboundView1;
    private long mDirtyFlags;

    static {
        // The shield icon carries no binding tag and is found by id at index 2.
        sViewsWithIds.put(R.id.ic_value_props_shield, 2);
    }

    public ValuePropsShieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private ValuePropsShieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, for the warranty plans view model.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own passes the mask of 3 in executeBindings.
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
        // Slot 0 follows the new model and stops observing the old one.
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
        // Only a whole-object notice from the model triggers a rebind, and the list is then
        // fetched again.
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
        WarrantyPlansViewModel viewModel = this.mViewModel;
        List<TextComponent.TextViewModel> list = null;
        // Mask 3 means a new model or a full redraw.
        if ((3 & dirtyFlags) != 0 && viewModel != null) {
            list = viewModel.getFeatureViewModels();
        }
        if ((dirtyFlags & 3) != 0) {
            // The recycler view is rebound on every dirty pass, even when the list is null.
            BrickBinder.bindTextBricks(this.mboundView1, list);
        }
    }
}
