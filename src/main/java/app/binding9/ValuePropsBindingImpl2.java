/*
 * Binds a ProtectionPlanFeatures model to a value-props layout made of a learn-more action text
 * and a recycler view of feature items. The bits in mDirtyFlags are 1 for the link model, 2 for
 * the features model and 4 for a full refresh. Any bit rebuilds the link, while only bits 2 and 4
 * rebuild the feature list. Setters only set bits and request a rebind, and executeBindings takes
 * and clears the bits under the lock.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

import app.product2.AttributeIds;
import app.product2.BrickViewBinder;
import app.relateditems.cards.ProtectionPlanFeatures;
import app.productcard.adapters.BindingAdaptersComponents;

import java.util.List;

public class ValuePropsBindingImpl2 extends ValuePropsBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The shield icon at index 3 is found by its id. Its tag is not cleared below, and nothing
        // is bound to it.
        sparseIntArray.put(R.id.ic_value_props_shield, 3);
    }

    public ValuePropsBindingImpl2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ValuePropsBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 1 is the feature list and index 2 the learn-more text. The 2 is the number of
        // observed fields: the link model and the features model.
        super(dataBindingComponent, view, 2, (ImageView) objArr[3], (ActionTextComponent) objArr[2], (RecyclerView) objArr[1]);
        this.mDirtyFlags = -1;
        this.learnMoreActionText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.valuePropsRecyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        List featureItems;
        ActionTextComponent.ActionTextViewModel actionTextViewModel;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProtectionPlanFeatures protectionPlanFeatures = this.mViewModel;
        // Example: the link model reports a change, so the bits are 1. 1 & 7 is 1, so the link is
        // created again, re-registered and rebound. 1 & 6 is 0, so the feature list is neither
        // created nor rebound.
        if ((dirtyFlags & 7) != 0) {
            if (protectionPlanFeatures != null) {
                actionTextViewModel = protectionPlanFeatures.createLearnMoreLink();
            } else {
                actionTextViewModel = null;
            }
            updateRegistration(0, actionTextViewModel);
            // A null model gives a null list, which is still passed to bindViewModels when bit 2
            // or 4 is set.
            if ((dirtyFlags & 6) != 0 && protectionPlanFeatures != null) {
                featureItems = protectionPlanFeatures.createFeatureItems();
            } else {
                featureItems = null;
            }
        } else {
            actionTextViewModel = null;
            featureItems = null;
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.learnMoreActionText, actionTextViewModel);
        }
        if ((dirtyFlags & 6) != 0) {
            BrickViewBinder.bindViewModels(this.valuePropsRecyclerView, featureItems);
        }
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel) object;
            // Only the all-properties id marks a change; any other property id returns false.
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                changed = true;
            }
            return changed;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ProtectionPlanFeatures protectionPlanFeatures = (ProtectionPlanFeatures) object;
            if (fieldId == AttributeIds._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        ProtectionPlanFeatures protectionPlanFeatures = (ProtectionPlanFeatures) variable;
        // Registering the model as field 1 makes its later all-properties changes set bit 2, the
        // same bit set here.
        updateRegistration(1, protectionPlanFeatures);
        this.mViewModel = protectionPlanFeatures;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
