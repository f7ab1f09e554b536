/*
 * Binds one protection plan option row: price and length texts, a check mark and the row's outer
 * layout, whose click listener and selected or unselected border come from a plan option view
 * model. Three observable slots feed onFieldChange: 0 for the price text model, 1 for the plan
 * option model and 2 for the length text model. Dirty bits 0x1, 0x2 and 0x4 follow those slots,
 * 0x8 marks a background selector change on the plan option model, and 0x10 marks a full rebind.
 * executeBindings tests each view's mask, so a change rebinds only the views that depend on it.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.binding.DrawableIds;
import app.ui.binding4.DataJalvoRia;
import app.basket.ui.PlanOptionViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ProtectionPlanOptionBinding extends ProtectionPlanBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set; the constructor's invalidateAll then leaves only 0x10.
     */
    private long mDirtyFlags = -1L;

    private final TextComponent priceText;

    private final ImageView checkMarkView;

    public ProtectionPlanOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once so the super constructor can receive them.
    private ProtectionPlanOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entry 0 of the mapped array is the outer layout and entry 1 the length text, and both go
        // to the base class fields; entries 2 and 3 are kept here.
        super(bindingComponent, root, 3, (TextComponent) bindings[1], (ConstraintLayout) bindings[0]);

        priceText = (TextComponent) bindings[2];
        priceText.setTag(null);

        checkMarkView = (ImageView) bindings[3];
        checkMarkView.setTag(null);

        protectionPlanLength.setTag(null);

        warrantiesProtectionPlanLayout.setTag(null);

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

        PlanOptionViewModel viewModel = mViewModel;

        TextComponent.TextViewModel priceTextViewModel = null;
        // These defaults of 0 are what the views receive when no view model is set; for
        // visibility, 0 is View.VISIBLE.
        int checkBoxVisibility = 0;
        View.OnClickListener onClickListener = null;
        int backgroundResource = 0;
        TextComponent.TextViewModel protectionPlanLengthTextViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0x0L) {

            // 0x1a is the parent, background selector and full-rebind bits. A background selector
            // notification sets only 0x8, and 0x8 & 0x13, 0x8 & 0x12 and 0x8 & 0x16 are all 0, so
            // only the border is recomputed and reapplied.
            if ((dirtyFlags & 0x1aL) != 0x0L) {
                if (viewModel != null) {
                    backgroundResource = viewModel.getDataModel().isSelected() ? DrawableIds.warranties_domain_option_selected_border :
                            DrawableIds.warranties_domain_option_unselected_border;
                }
            }

            // 0x13 adds the price slot bit to the parent and full-rebind bits.
            if ((dirtyFlags & 0x13L) != 0x0L) {
                if (viewModel != null) {
                    priceTextViewModel = viewModel.getPriceTextViewModel();
                }
                // Keeps slot 0 listening to whichever price model is current.
                updateRegistration(0, priceTextViewModel);
            }

            // 0x12 has no child bit because the visibility and the listener are plain values read
            // from the parent model, not observed objects.
            if ((dirtyFlags & 0x12L) != 0x0L) {
                if (viewModel != null) {
                    checkBoxVisibility = viewModel.getCheckMarkVisibility();
                    onClickListener = viewModel.getOnClickListener();
                }
            }

            if ((dirtyFlags & 0x16L) != 0x0L) {
                if (viewModel != null) {
                    protectionPlanLengthTextViewModel = viewModel.getLengthTextViewModel();
                }
                updateRegistration(2, protectionPlanLengthTextViewModel);
            }
        }

        if ((dirtyFlags & 0x13L) != 0x0L) {
            BindingAdaptersComponents.bindComponentViewModel(priceText, priceTextViewModel);
        }

        if ((dirtyFlags & 0x12L) != 0x0L) {
            checkMarkView.setVisibility(checkBoxVisibility);
            // The click listener is set on the whole row rather than on the check mark.
            this.warrantiesProtectionPlanLayout.setOnClickListener(onClickListener);
        }

        if ((dirtyFlags & 0x16L) != 0x0L) {
            BindingAdaptersComponents.bindComponentViewModel(protectionPlanLength, protectionPlanLengthTextViewModel);
        }

        if ((dirtyFlags & 0x1aL) != 0x0L) {
            BindingAdaptersComponents.setBackgroundResource(warrantiesProtectionPlanLayout, backgroundResource);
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
            // Overwrites earlier bits; 0x10 is part of every view mask, so every view is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePriceTextViewModel((TextComponent.TextViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((PlanOptionViewModel) object, fieldId);
            }
            case 2: {
                return onChangeLengthTextViewModel((TextComponent.TextViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePriceTextViewModel(TextComponent.TextViewModel ObjectPrice, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PlanOptionViewModel ObjectDesc, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == DataJalvoRia.backgroundSelector) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLengthTextViewModel(TextComponent.TextViewModel ObjectLength, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean retVal = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Setting the variable sets 0x2, which is in all four view masks, so every view is
            // rebound from the new model.
            updateRegistration(1, (PlanOptionViewModel) variable);
            mViewModel = (PlanOptionViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            retVal = false;
        }
        return retVal;
    }
}
