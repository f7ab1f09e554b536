/*
 * Binds a ProtectionPlanFeatures to a section made of a header text component and a RecyclerView.
 * setVariable registers the features object in slot 0 and sets 0x1. A header model notification
 * sets 0x2, and invalidateAll sets 0x4. executeBindings rebuilds the header model for any of these
 * bits. It rebuilds the feature list and rebinds the RecyclerView only for 0x5, the full-rebind
 * and features bits.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.text.TextComponent;

import java.util.List;

import app.product2.AttributeIds;
import app.product2.BrickViewBinder;
import app.relateditems.cards.ProtectionPlanFeatures;

public class ValuePropsBindingImpl extends ValuePropsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ValuePropsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 3 views: 0 the root, 1 the header and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ValuePropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 the features object and 1 the header model.
        super(bindingComponent, root, 2
                , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.valuePropsHeader.setTag((Object) null);
        this.valuePropsRecyclerView.setTag((Object) null);


        root.setTag(com.eldaza.jossandmain.R.id.dataBinding, this);
        invalidateAll();
    }

    private final ConstraintLayout mboundView0;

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
            // 0x4 hits both masks, 0x7 and 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is the features object and slot 1 the header model, the reverse of the
        // feature row binding.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return setViewModel((ProtectionPlanFeatures) object, fieldId);
            case 1:
                return setValuePropsHeaderTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
    }

    // marks the bindings that depend on the changed observable as dirty
    private boolean setViewModel(ProtectionPlanFeatures ValuePropsViewModel,
                                 int fieldId) {
        // Only whole-object changes set 0x1, which rebinds both the header and the list.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setValuePropsHeaderTextViewModel(TextComponent.TextViewModel ValuePropsHeaderTextViewModel,
                                                     int fieldId) {
        // 0x2 lies outside mask 0x5, so a header notification leaves the RecyclerView alone.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = AttributeIds.viewModel;
        if (viewModelId == variableId) {
            ProtectionPlanFeatures viewModel = (ProtectionPlanFeatures) variable;
            // Slot 0 now watches the new features object, or nothing for null.
            updateRegistration(0, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so notifications during the pass set bits for the
            // next one.
            mDirtyFlags = 0L;
        }

        ProtectionPlanFeatures viewModel = mViewModel;
        List viewModelViewModels = null;
        TextComponent.TextViewModel valuePropsHeaderTextComponent = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a header notification sets 0x2, and 0x2 & 0x5 is 0. createFeatureItems is
            // skipped and the list stays null, but the same mask also skips the RecyclerView bind
            // below.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createFeatureItems()
                    viewModelViewModels = viewModel.createFeatureItems();
                }
            }
            // Runs for every bit in 0x7, so the header model is re-created even when only the
            // header model itself notified. Slot 1 is then re-registered to the new model.
            if (viewModel != null) {
                // read viewModel.createPlanIncludesText()
                valuePropsHeaderTextComponent = viewModel.createPlanIncludesText();
            }

            updateRegistration(1, valuePropsHeaderTextComponent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.valuePropsHeader.setComponentViewModel(valuePropsHeaderTextComponent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Hands the raw feature list to the shared binder; a null features object passes null.
            BrickViewBinder.bindViewModels(this.valuePropsRecyclerView, viewModelViewModels);
        }
    }
}
