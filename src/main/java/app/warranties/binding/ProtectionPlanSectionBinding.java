/*
 * Binds a protection plan section, made of a header text, a tinted icon and a recycler view of
 * plan options, all read from a warranty plans view model. Slot 0 observes the header text model
 * and slot 1 the warranty plans model; their changes set bits 0x1 and 0x2, and invalidateAll sets
 * 0x4. executeBindings re-reads the header whenever any bit is set, but the icon and the plan list
 * only when the parent bit or the full-rebind bit is set.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.ImageViewBindings;
import app.databinding26.padding.BrickPaddingFactory;
import app.ui.binding4.DataJalvoRia;
import app.warranty.protectionplan.BrickBinder;
import app.basket.ui.PlanOptionViewModel;
import app.basket.ui.WarrantyPlansViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.List;

public class ProtectionPlanSectionBinding extends ProtectionPlanSectionBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout sectionLayout;

    public ProtectionPlanSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once so the super constructor can receive them.
    private ProtectionPlanSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are mapped as 0 section layout, 1 icon, 2 header text, 3 recycler view and 4
        // loading indicator container; all but the section layout become base class fields.
        super(bindingComponent, root, 2, (LinearLayout) bindings[4],
                (TextComponent) bindings[2],
                (ImageView) bindings[1],
                (RecyclerView) bindings[3]);

        loadingIndicatorContainer.setTag(null);

        sectionLayout = (ConstraintLayout) bindings[0];
        sectionLayout.setTag(null);

        protectionPlanHeaderText.setTag(null);

        protectionPlanIcon.setTag(null);

        protectionPlanRecyclerView.setTag(null);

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

        TextComponent.TextViewModel protectionPlanHeaderTextViewModel = null;
        // With no view model these defaults reach the views: icon visibility 0, which is
        // View.VISIBLE, resource id 0, tint 0, and a null list and padding factory.
        int visibility = 0;
        List<PlanOptionViewModel> planOptionsViewModels = null;
        BrickPaddingFactory brickPaddingFactory = null;
        int iconResId = 0;
        int iconColor = 0;

        if ((dirtyFlags & 0x7L) != 0x0L) {

            // 0x6 is the parent bit plus the full-rebind bit, so a header-only change, bit 0x1,
            // skips this block because 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0x0L) {
                Integer iconColorValue = null;
                if (viewModel != null) {
                    brickPaddingFactory = viewModel.getBrickPaddingFactory();
                    visibility = viewModel.getBrandVisibility();
                    planOptionsViewModels = viewModel.getPlanOptionViewModels();
                    iconColorValue = viewModel.getProtectionPlanIconColor();
                    iconResId = viewModel.getProtectionPlanIconRes();
                }
                // safeUnbox turns a null color, whether from a null view model or a null getter
                // result, into 0.
                iconColor = ViewDataBinding.safeUnbox(iconColorValue);
            }

            // The header has no inner mask: it is re-read and re-registered for any of the three
            // bits, which is why only the outer 0x7 test gates it.
            if (viewModel != null) {
                protectionPlanHeaderTextViewModel = viewModel.getProtectionPlanHeader();
            }
            updateRegistration(0, protectionPlanHeaderTextViewModel);
        }

        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Unlike the other bindings here, this binding sets the header model on the view
            // directly rather than through the component adapter.
            this.protectionPlanHeaderText.setComponentViewModel(protectionPlanHeaderTextViewModel);
        }

        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.protectionPlanIcon.setVisibility(visibility);
            ImageViewBindings.setImageResourceValue(this.protectionPlanIcon, iconResId);
            ImageViewBindings.setTintColor(this.protectionPlanIcon, iconColor);
            // The plan options list and the padding factory are handed to the brick binder
            // together; the list is not observed, so it is redrawn only through the parent or
            // full-rebind bit.
            BrickBinder.bindProtectionPlans(this.protectionPlanRecyclerView, planOptionsViewModels, brickPaddingFactory);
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
            // Assigns 0x4, which passes both the 0x7 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeProtectionPlanHeader((TextComponent.TextViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((WarrantyPlansViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeProtectionPlanHeader(TextComponent.TextViewModel ObjectProtectionPlanHeader, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyPlansViewModel ObjectViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean retVal = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Setting the view model moves slot 1's listener to it and sets 0x2, which rebinds the
            // icon and list and, through the 0x7 test, the header too.
            updateRegistration(1, (WarrantyPlansViewModel) variable);
            mViewModel = (WarrantyPlansViewModel) variable;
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
