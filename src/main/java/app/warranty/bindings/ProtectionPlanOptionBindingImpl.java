/*
 * Binds a plan option view model to a bordered option row whose two texts are driven by nested
 * text view models. Three observer slots are used: slot 0 watches the price text model, slot 1 the
 * plan option model and slot 2 the length text model, each with its own dirty bit. Bit 8 covers
 * the model's backgroundSelector property and bit 16 covers invalidateAll. executeBindings
 * re-reads only what the set bits need, re-registers the nested text models it fetches, and
 * applies each view update under its own mask. As a result, a whole-object change from one nested
 * text model rebinds just its own text component.
 */
package app.warranty.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.basket.ui.PlanOptionViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.binding.DrawableIds;

public class ProtectionPlanOptionBindingImpl extends ProtectionPlanOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Index 0 is the root row, which takes the click listener and the selection border.
     */
    private final LinearLayout mboundView0;
    /**
     * The bits are 1 for the price text model, 2 for the plan option model, 4 for the length text
     * model, 8 for a backgroundSelector change and 16 for redraw everything.
     */
    private long mDirtyFlags;

    public ProtectionPlanOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots are mapped, indices 0 to 2, and none of the views is located only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private ProtectionPlanOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observer slots: the plan option model plus the two nested text models it
        // supplies.
        super(bindingComponent, root, 3, (TextComponent) bindings[1], (TextComponent) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protectionPlanLength.setTag(null);
        this.protectionPlanPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The mask starts at bit 16, so the first pass runs every branch of executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value 16 matches every mask used in executeBindings: 31, 26, 19, 18 and 22.
            this.mDirtyFlags = 16;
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
        PlanOptionViewModel viewModel = (PlanOptionViewModel) variable;
        // Slot 1 holds the plan option model; slots 0 and 2 are registered later, from
        // executeBindings.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is part of every apply mask (26, 19, 18 and 22), so a new model refreshes
            // every view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls, and unknown slots are refused.
        switch (localFieldId) {
            case 0:
                // Price text view model
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == BR.backgroundSelector) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 2:
                // Length text view model
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * For example, a whole-object change from the price text model gives mask 1. Of the masks,
     * only 31 and 19 contain bit 1, so the price text model is fetched, re-registered and bound.
     * The border, click listener, visibility and length text are left untouched.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int viewModelSelectionStateIsSelectedMboundView0DrawableWarrantiesDomainOptionSelectedBorderViewModelSelectionStateIsSelectedInt0Warrantiesdomainoptionunselectedborder;
        View.OnClickListener viewModelOnClickListener;
        TextComponent.TextViewModel viewModelPriceTextViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlanOptionViewModel viewModel = this.mViewModel;
        // The visibility starts at 0 (View.VISIBLE) and keeps that value when the model is null or
        // mask 18 is clear.
        int viewModelPriceVisibility = 0;
        TextComponent.TextViewModel viewModelLengthTextViewModel = null;
        if ((31 & dirtyFlags) != 0) {
            // Mask 26 means redraw everything, a new model or a backgroundSelector change. The
            // border follows isSelected, and getDataModel() is dereferenced directly, so the model
            // must return a data model.
            if ((dirtyFlags & 26) != 0 && viewModel != null) {
                if (viewModel.getDataModel().isSelected()) {
                    viewModelSelectionStateIsSelectedMboundView0DrawableWarrantiesDomainOptionSelectedBorderViewModelSelectionStateIsSelectedInt0Warrantiesdomainoptionunselectedborder = DrawableIds.warranties_domain_option_selected_border;
                } else {
                    viewModelSelectionStateIsSelectedMboundView0DrawableWarrantiesDomainOptionSelectedBorderViewModelSelectionStateIsSelectedInt0Warrantiesdomainoptionunselectedborder = DrawableIds.warranties_domain_option_unselected_border;
                }
            } else {
                // Drawable id 0 is used for a null model or when the border is not being updated.
                viewModelSelectionStateIsSelectedMboundView0DrawableWarrantiesDomainOptionSelectedBorderViewModelSelectionStateIsSelectedInt0Warrantiesdomainoptionunselectedborder = 0;
            }
            if ((dirtyFlags & 19) != 0) {
                if (viewModel != null) {
                    viewModelPriceTextViewModel = viewModel.getPriceTextViewModel();
                } else {
                    viewModelPriceTextViewModel = null;
                }
                // Re-registering slot 0 moves the observer to the current price text model, or
                // clears it when that model is null.
                updateRegistration(0, viewModelPriceTextViewModel);
            } else {
                viewModelPriceTextViewModel = null;
            }
            // Mask 18 means redraw everything or a new model; the click listener and the price
            // visibility are read together.
            if ((dirtyFlags & 18) != 0 && viewModel != null) {
                viewModelOnClickListener = viewModel.getOnClickListener();
                viewModelPriceVisibility = viewModel.getPriceVisibility();
            } else {
                viewModelOnClickListener = null;
            }
            if ((dirtyFlags & 22) != 0) {
                if (viewModel != null) {
                    viewModelLengthTextViewModel = viewModel.getLengthTextViewModel();
                }
                // Slot 2 follows the length text model the same way, and a null model leaves slot
                // 2 unobserved.
                updateRegistration(2, viewModelLengthTextViewModel);
            }
        } else {
            // When nothing is dirty, every apply block below is skipped.
            viewModelSelectionStateIsSelectedMboundView0DrawableWarrantiesDomainOptionSelectedBorderViewModelSelectionStateIsSelectedInt0Warrantiesdomainoptionunselectedborder = 0;
            viewModelLengthTextViewModel = null;
            viewModelPriceTextViewModel = null;
            viewModelOnClickListener = null;
        }
        if ((dirtyFlags & 18) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
            this.protectionPlanPrice.setVisibility(viewModelPriceVisibility);
        }
        if ((26 & dirtyFlags) != 0) {
            // The border resource comes from the selection state and is 0 when the model is null.
            BindingAdaptersComponents.setBackgroundResource(this.mboundView0, viewModelSelectionStateIsSelectedMboundView0DrawableWarrantiesDomainOptionSelectedBorderViewModelSelectionStateIsSelectedInt0Warrantiesdomainoptionunselectedborder);
        }
        if ((22 & dirtyFlags) != 0) {
            // Each text component is bound only under its own mask, so a change from one nested
            // text model leaves the other text alone.
            BindingAdaptersComponents.bindComponentViewModel(this.protectionPlanLength, viewModelLengthTextViewModel);
        }
        if ((dirtyFlags & 19) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.protectionPlanPrice, viewModelPriceTextViewModel);
        }
    }
}
