/*
 * Binds the value-props block of a warranty plan: a header TextComponent and a RecyclerView filled
 * with one row per plan feature. The WarrantyPlansViewModel sits in observed slot 0 with dirty bit
 * 0x1, the header view model it returns sits in slot 1 with bit 0x2, and 0x4 marks invalidateAll.
 * executeBindings re-reads and rebinds the header on any of the three bits, but rebuilds the
 * feature rows only when the parent bit or the invalidate bit is set. Rows come from the
 * WarrantyModel behind the view model and are added as DataBindingBrick items to a fresh
 * BrickDataManager on the recycler view.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBindingBrick;
import app.di.providers.CollectionUtils;
import app.ui.binding4.DataJalvoRia;
import app.warranty.model.FeatureModel;
import app.warranty.model.WarrantyModel;
import app.basket.ui.FeatureViewModel;
import app.basket.ui.WarrantyPlansViewModel;
import app.binding.JalvoRia;

import com.eldaza.brickkit.BrickDataManager;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.ArrayList;

public class ValuePropsBinding extends ValuePropsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ValuePropsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    // The views are mapped once and handed on, so the super call can use them.
    private ValuePropsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes the header and index 2 the recycler view; the root ConstraintLayout at
        // index 0 is kept privately.
        super(
            bindingComponent,
            root,
            2,
            (TextComponent) bindings[1],
            (RecyclerView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valuePropsHeader.setTag(null);
        this.valuePropsRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Only the parent is observed here; the header's slot 1 is set while binding.
            updateRegistration(0, (WarrantyPlansViewModel) variable);
            this.mViewModel = (WarrantyPlansViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WarrantyPlansViewModel) variable, fieldId);
            case 1:
                return onChangeViewModelPlanIncludesHeader((TextComponent.TextViewModel) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlanIncludesHeader(
        TextComponent.TextViewModel flag,
        int fieldId
    ) {
        // A header change marks only bit 0x2, which the 0x5 mask leaves out, so the feature rows
        // are not rebuilt for it.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyPlansViewModel flag, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel viewModelPlanIncludesHeader = null;
        WarrantyPlansViewModel viewModel = mViewModel;
        // Starts empty rather than null, so a null view model under bit 0x5 yields a manager with
        // no rows.
        ArrayList<FeatureViewModel> viewModelFeatureViewModels = new ArrayList<>();
        Iterable<FeatureViewModel> featureViewModels;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.planIncludesHeader
                viewModelPlanIncludesHeader = viewModel.getPlanIncludesHeader();
            }
            updateRegistration(1, viewModelPlanIncludesHeader);
            // Example: the header alone changes, giving 0x2. 0x2 & 0x7 is nonzero, so the header
            // rebinds, but 0x2 & 0x5 is zero, so features are not read here and the row block
            // below is skipped too.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // wrap every feature of the plan in a row view model
                Iterable<FeatureModel> features = ((WarrantyModel) viewModel.getDataModel()).getValuePropDataModels();
                viewModelFeatureViewModels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(features, 10));
                for (FeatureModel feature : features) {
                    viewModelFeatureViewModels.add(new FeatureViewModel(feature));
                }
            }
            featureViewModels = viewModelFeatureViewModels;
        } else {
            // Null only when no bit in 0x7 is set, and then the 0x5 block below cannot run either.
            featureViewModels = null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.valuePropsHeader.setComponentViewModel(viewModelPlanIncludesHeader);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerView recyclerView = this.valuePropsRecyclerView;
            // Both checks throw if their argument is null, before any manager is created.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureViewModels, "viewModels");
            // A new BrickDataManager is made and attached to the recycler view on each pass that
            // has bit 0x1 or 0x4 set, and the rows are added to it afresh.
            BrickDataManager manager = new BrickDataManager();
            manager.setRecyclerView(recyclerView);
            for (FeatureViewModel featureViewModel : featureViewModels) {
                // Each row uses the value-props row layout and gets its FeatureViewModel under
                // JalvoRia.viewModel before being added to the manager.
                DataBindingBrick.Builder builder = new DataBindingBrick.Builder(R.layout.warranties_domain_brick_flf_value_props_row_item);
                builder.addViewModel(JalvoRia.viewModel, featureViewModel);
                builder.build().addTo(manager);
            }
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
            // 0x4 falls inside both masks, so a full invalidation rebinds the header and rebuilds
            // the rows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
