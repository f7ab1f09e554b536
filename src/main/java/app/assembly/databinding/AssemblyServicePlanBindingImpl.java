/*
 * Binds one AssemblyServiceItem to a plan option made of a ConstraintLayout, title and price
 * TextComponents and a check-mark ImageView. Three observer slots hold the title text model (0),
 * the price text model (1) and the item (2). onFieldChange, setViewModel and invalidateAll set
 * dirty flags; executeBindings takes the flags under lock and refreshes only the views whose masks
 * match. The text models are re-read and re-registered whenever the item changes, so observation
 * follows the models the item currently returns.
 */
package app.assembly.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.assembly.ComponentIds;
import app.binding.DrawableIds;
import app.assembly.services.AssemblyServiceItem;

import bindingadapters.ImageViewBindings;

import androidx.databinding.DataBindingComponent;

import app.productcard.adapters.BindingAdaptersComponents;

public class AssemblyServicePlanBindingImpl extends AssemblyServicePlanBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout assemblyServicePlanLayout;
    private final ImageView assemblyServicePlanCheckMark;
    private long mDirtyFlags = -1L;
    
    public AssemblyServicePlanBindingImpl(DataBindingComponent i2DataBindingComponent, View view) {
        // Four mapped slots: 0 the root layout, 1 the title, 2 the price, 3 the check mark.
        this(i2DataBindingComponent, view, ViewDataBinding.mapBindings(i2DataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    
    private AssemblyServicePlanBindingImpl(DataBindingComponent i2DataBindingComponent, View view, Object[] objArr) {
        // The superclass takes price first, so slot 2 is passed before slot 1. Swapping them would
        // put the price model on the title view.
        super(i2DataBindingComponent, view, 3, (TextComponent) objArr[2], (TextComponent) objArr[1]);
        this.assemblyServicePlanPrice.setTag(null);
        this.assemblyServicePlanTitle.setTag(null);
        this.assemblyServicePlanLayout = (ConstraintLayout) objArr[0];
        this.assemblyServicePlanLayout.setTag(null);
        this.assemblyServicePlanCheckMark = (ImageView) objArr[3];
        this.assemblyServicePlanCheckMark.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = null;
        int backgroundSelector = 0;
        int checkMarkResource = 0;
        int checkMarkVisibility = 0;
        AssemblyServiceItem assemblyServiceItem = this.mViewModel;
        // Bits 0-3 track the observed fields, bit 4 a full rebind
        long j2 = j & 31;
        TextComponent.TextViewModel titleViewModel = null;
        TextComponent.TextViewModel priceViewModel = null;
        if (j2 != 0) {
            // Each mask combines a field flag with the item flag 4 and the full-rebind flag 16: 21
            // for the title, 22 for the price, 28 for the background, 20 for the listener and
            // check mark. Example: a backgroundSelector change sets only flag 8, so j is 8 and
            // only the background is reapplied.
            if ((j & 21) != 0) {
                if (assemblyServiceItem != null) {
                    titleViewModel = assemblyServiceItem.getTitleTextViewModel();
                }
                // Re-registering slot 0 moves the observer to the item's current title model, or
                // drops it when the item is null.
                updateRegistration(0, titleViewModel);
            }
            if ((j & 28) != 0) {
                if (assemblyServiceItem != null) {
                    if (assemblyServiceItem.getDataModel().isSelected()) {
                        backgroundSelector = DrawableIds.assembly_services_option_selected_border;
                    } else {
                        backgroundSelector = DrawableIds.assembly_services_option_unselected_border;
                    }
                }
            }
            if ((j & 22) != 0) {
                if (assemblyServiceItem != null) {
                    priceViewModel = assemblyServiceItem.getPriceTextViewModel();
                }
                updateRegistration(1, priceViewModel);
            }
            if ((j & 20) != 0) {
                if (assemblyServiceItem != null) {
                    // These values depend only on the item itself or a full rebind, because mask
                    // 20 holds no observed-field flag.
                    checkMarkVisibility = assemblyServiceItem.getCheckMarkVisibility();
                    onClickListener = assemblyServiceItem.getOnClickListener();
                    checkMarkResource = assemblyServiceItem.getCheckMarkIcon();
                }
            }
        }
        // View updates run outside the lock, after all values are computed. Each update is guarded
        // by the mask that produced its value.
        if ((j & 22) != 0) {
            this.assemblyServicePlanPrice.setComponentViewModel(priceViewModel);
        }
        if ((j & 21) != 0) {
            this.assemblyServicePlanTitle.setComponentViewModel(titleViewModel);
        }
        if ((j & 20) != 0) {
            this.assemblyServicePlanLayout.setOnClickListener(onClickListener);
            this.assemblyServicePlanCheckMark.setVisibility(checkMarkVisibility);
            ImageViewBindings.setImageResourceValue(this.assemblyServicePlanCheckMark, checkMarkResource);
        }
        if ((j & 28) != 0) {
            BindingAdaptersComponents.setBackgroundResource(this.assemblyServicePlanLayout, backgroundSelector);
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
            // Only flag 16 is set; it appears in every mask, so the next pass refreshes every
            // view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        TextComponent.TextViewModel textViewModel;
        // A text-model change counts only when it reports ComponentIds._all. Flag 1 (title) or
        // flag 2 (price) then makes the next pass reset just that TextComponent.
        if (i == 0) {
            textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ComponentIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ComponentIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i != 2) {
            return false;
        }
        AssemblyServiceItem assemblyServiceItem = (AssemblyServiceItem) obj;
        // On the item, a whole-object change sets flag 4, which reaches every mask. A
        // backgroundSelector change sets flag 8, which touches only the background. Other
        // properties return false.
        if (i2 == ComponentIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (i2 != ComponentIds.backgroundSelector) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids other than viewModel return false and change nothing.
        if (ComponentIds.viewModel != i) {
            return false;
        }
        setViewModel((AssemblyServiceItem) obj);
        return true;
    }
    
    public void setViewModel(AssemblyServiceItem assemblyServiceItem) {
        // Observing the item as slot 2 routes its notifications to onFieldChange. Flag 4 then
        // makes the next pass recompute every view.
        updateRegistration(2, assemblyServiceItem);
        this.mViewModel = assemblyServiceItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(ComponentIds.viewModel);
        requestRebind();
    }
}
