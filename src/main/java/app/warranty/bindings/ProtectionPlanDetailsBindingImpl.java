/*
 * Binds one plan option view model to the details row. The root's click goes to the model's
 * listener, a check image is chosen from the selection state, and two texts show the plan length
 * and total price. setVariable stores the model, registers it in observer slot 0 and marks bit 1,
 * while invalidateAll marks bit 2. executeBindings swaps the dirty mask for zero under the lock,
 * reads the model only when bit 1 or bit 2 is set, and pushes all five values together. Only a
 * whole-object change notice from the model schedules a later redraw.
 */
package app.warranty.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.basket.ui.PlanOptionViewModel;
import bindingadapters.ImageViewBindings;
import app.core.main.BR;
import app.binding.DrawableIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProtectionPlanDetailsBindingImpl extends ProtectionPlanDetailsBinding {
    /**
     * There are no included layouts and no views located by id, so mapBindings finds all four
     * views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Index 0 of the mapped views is the layout root, which carries the click listener.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Index 3 is the selection indicator image.
     */
    private final ImageView mboundView3;
    /**
     * Bit 1 means the view model changed and bit 2 means redraw everything; executeBindings tests
     * both with mask 3. It is read and written only under this object's lock.
     */
    private long mDirtyFlags;

    public ProtectionPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots are mapped, indices 0 to 3, and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private ProtectionPlanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 and 2 are the length and price texts, and one observer slot is reserved for
        // the view model.
        super(bindingComponent, root, 1, (TextComponent) bindings[1], (TextComponent) bindings[2]);
        // All bits are set here until invalidateAll below replaces them with the single
        // redraw-everything bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers the views were located by.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.protectionPlanLengthTextView.setTag(null);
        this.protectionPlanPriceTextView.setTag(null);
        // Storing the binding under the dataBinding id on the root lets it be looked up again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // This schedules the first full pass, so the views show the null-model defaults until a
        // view model is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is dropped; bit 2 on its own
            // already passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // It returns true while any bit waits for executeBindings to clear it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; false tells the caller this layout has no such
        // variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        PlanOptionViewModel viewModel = (PlanOptionViewModel) variable;
        // Slot 0 now observes the new model, and the listener moves off the previous one when the
        // object differs.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding's own viewModel property are told of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observer slot in use here.
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-object notice marks bit 1, and a change reported for a single property is
        // ignored. The model must therefore announce its changes as a whole to refresh this row.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * This runs on the binding's rebind pass. For example, after setVariable the mask is 1, and 1
     * & 3 is nonzero, so all getters are read and all five view setters run once. With a mask of 0
     * no view is touched.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        View.OnClickListener viewModelOnClickListener;
        String viewModelLength;
        int viewModelPriceVisibility;
        int viewModelSelectionStateIsSelectedMboundView3DrawableWarrantiesDomainCheckFilledCircleViewModelSelectionStateIsSelectedInt0Warrantiesdomaincheckunfilledcircle;
        String viewModelFormattedTotalPrice;
        synchronized (this) {
            // Taking and zeroing the mask in one locked step keeps any change flagged during
            // binding for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlanOptionViewModel viewModel = this.mViewModel;
        if ((3 & dirtyFlags) != 0) {
            // A null model skips the getters and takes the defaults in the else branch.
            if (viewModel != null) {
                viewModelLength = viewModel.getLength();
                viewModelOnClickListener = viewModel.getOnClickListener();
                viewModelFormattedTotalPrice = viewModel.getTotalPrice();
                viewModelPriceVisibility = viewModel.getPriceVisibility();
                // The data model is dereferenced without a null check, so it must be a
                // value whenever a view model is set.
                boolean viewModelSelectionStateIsSelected = viewModel.getDataModel().isSelected();
                if (viewModelSelectionStateIsSelected) {
                    viewModelSelectionStateIsSelectedMboundView3DrawableWarrantiesDomainCheckFilledCircleViewModelSelectionStateIsSelectedInt0Warrantiesdomaincheckunfilledcircle = DrawableIds.warranties_domain_check_filled_circle;
                } else {
                    viewModelSelectionStateIsSelectedMboundView3DrawableWarrantiesDomainCheckFilledCircleViewModelSelectionStateIsSelectedInt0Warrantiesdomaincheckunfilledcircle = DrawableIds.warranties_domain_check_unfilled_circle;
                }
            } else {
                // The null-model defaults are no texts, visibility 0 (View.VISIBLE), no click
                // listener and image resource 0.
                viewModelFormattedTotalPrice = null;
                viewModelLength = null;
                viewModelPriceVisibility = 0;
                viewModelOnClickListener = null;
                viewModelSelectionStateIsSelectedMboundView3DrawableWarrantiesDomainCheckFilledCircleViewModelSelectionStateIsSelectedInt0Warrantiesdomaincheckunfilledcircle = 0;
            }
        } else {
            // These values apply when no bit is dirty. The setters below are skipped in that case,
            // so the values only satisfy definite assignment.
            viewModelOnClickListener = null;
            viewModelLength = null;
            viewModelPriceVisibility = 0;
            viewModelSelectionStateIsSelectedMboundView3DrawableWarrantiesDomainCheckFilledCircleViewModelSelectionStateIsSelectedInt0Warrantiesdomaincheckunfilledcircle = 0;
            viewModelFormattedTotalPrice = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
            // The drawable id comes from isSelected: the filled circle when selected, the unfilled
            // circle otherwise, and 0 for a null model.
            ImageViewBindings.setImageResourceValue(this.mboundView3, viewModelSelectionStateIsSelectedMboundView3DrawableWarrantiesDomainCheckFilledCircleViewModelSelectionStateIsSelectedInt0Warrantiesdomaincheckunfilledcircle);
            TextViewBindingAdapter.setText(this.protectionPlanLengthTextView, viewModelLength);
            TextViewBindingAdapter.setText(this.protectionPlanPriceTextView, viewModelFormattedTotalPrice);
            // Only the price text's visibility follows the model; the length text keeps its
            // laid-out visibility.
            this.protectionPlanPriceTextView.setVisibility(viewModelPriceVisibility);
        }
    }
}
