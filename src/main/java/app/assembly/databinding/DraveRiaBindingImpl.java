/*
 * Binds a DraveRiaSection to a scrolling layout of header, how-it-works, quote, provider and
 * learn-more components, a studio icon, and two containers. The containers are refilled with one
 * child binding per service plan and one per value proposition. Six observer slots feed
 * onFieldChange, where slot i sets flag 1<<i. setViewModel sets flag 16 and invalidateAll sets
 * flag 64, and every mask includes both. executeBindings takes and clears the flags under lock,
 * recomputes the values whose masks match, then applies them to the views. Each child plan binding
 * gets its item through setViewModel.
 */
package app.assembly.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.assembly.ComponentIds;
import app.ui.res.ResourceIds;
import app.assembly.LayoutIds;
import app.assembly.model.AssemblyServiceValuePropDataModel;
import app.assembly.model.DraveRiaDataModel;
import app.assembly.services.AssemblyServiceItem;
import app.assembly.services.DraveRiaSection;
import app.assembly.services.AssemblyStepItem;
import app.di.providers.CollectionUtils;

import bindingadapters.ImageViewBindings;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class DraveRiaBindingImpl extends DraveRiaBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots so mapBindings also returns these views: the quote icon in slot
     * 9 and the footer in slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ScrollView draveRiaScrollView;
    
    static {
        
        sViewsWithIds.put(ResourceIds.assembly_services_quote_icon, 9);
        sViewsWithIds.put(ResourceIds.assembly_services_footer_layout, 10);
    }
    
    public DraveRiaBindingImpl(DataBindingComponent i2DataBindingComponent, View view) {
        // Eleven slots: 0 the ScrollView root, 1 to 8 the bound views, and 9 and 10 the id-mapped
        // views.
        this(i2DataBindingComponent, view, ViewDataBinding.mapBindings(i2DataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    
    private DraveRiaBindingImpl(DataBindingComponent i2DataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the superclass's parameter order, not slot order: footer 10, header
        // 2, how-it-works 4, icon 1, learn more 8, plan layout 3, provider 7, quote 6, quote icon
        // 9, value props 5. Six observer slots are reserved.
        super(i2DataBindingComponent, view, 6, (LinearLayout) objArr[10], (TextComponent) objArr[2], (TextComponent) objArr[4], (ImageView) objArr[1], (ActionTextComponent) objArr[8], (LinearLayout) objArr[3], (TextComponent) objArr[7], (TextComponent) objArr[6], (ImageView) objArr[9], (LinearLayout) objArr[5]);
        // The id-mapped footer and quote icon are not in this list, so their tags are left as they
        // are.
        this.draveRiaHeader.setTag(null);
        this.draveRiaHowItWorks.setTag(null);
        this.draveRiaIcon.setTag(null);
        this.draveRiaLearnMore.setTag(null);
        this.draveRiaPlanLayout.setTag(null);
        this.draveRiaProvider.setTag(null);
        this.draveRiaQuote.setTag(null);
        this.draveRiaValuePropsLayout.setTag(null);
        this.draveRiaScrollView = (ScrollView) objArr[0];
        this.draveRiaScrollView.setTag(null);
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
        DraveRiaSection draveRiaSection = this.mViewModel;
        TextComponent.TextViewModel quoteViewModel = null;
        TextComponent.TextViewModel headerViewModel = null;
        TextComponent.TextViewModel howItWorksViewModel = null;
        ArrayList<AssemblyStepItem> stepItems = null;
        int iconVisibility = 0;
        Iterable<AssemblyServiceItem> iterableY1 = null;
        int iconResource = 0;
        int iC1 = 0;
        ActionTextComponent.ActionTextViewModel learnMoreViewModel = null;
        TextComponent.TextViewModel value = null;
        // Bits 0-5 track the observed fields, bit 6 a full rebind
        if ((j & 127) != 0) {
            // Each mask is a field's own flag plus 16 (section) and 64 (full rebind): 81 quote, 82
            // header, 84 how-it-works, 88 learn more, 112 provider, and 80 for values that depend
            // on the section alone. Example: the header model reporting a change sets flag 2, so j
            // is 2 and only the header is re-read and reapplied.
            if ((j & 81) != 0) {
                if (draveRiaSection != null) {
                    quoteViewModel = draveRiaSection.getQuoteText();
                }
                // Re-registering moves slot 0 to the quote model the section now returns, or
                // clears it when the section is null.
                updateRegistration(0, quoteViewModel);
            }
            if ((j & 82) != 0) {
                if (draveRiaSection != null) {
                    headerViewModel = draveRiaSection.getHeaderText();
                }
                updateRegistration(1, headerViewModel);
            }
            if ((j & 84) != 0) {
                if (draveRiaSection != null) {
                    howItWorksViewModel = draveRiaSection.getHowItWorksText();
                }
                updateRegistration(2, howItWorksViewModel);
            }
            if ((j & 80) != 0) {
                Integer numC1 = null;
                if (draveRiaSection != null) {
                    // The data model is cast to DraveRiaDataModel, and each value-prop data model
                    // is wrapped in a new AssemblyStepItem. The step list is therefore rebuilt
                    // from scratch on every section-level pass.
                    Iterable<AssemblyServiceValuePropDataModel> assemblyServiceValuePropDataModels = ((DraveRiaDataModel) draveRiaSection.getDataModel()).getAssemblyServiceValuePropDataModels();
                    // The starting capacity comes from CollectionUtils.collectionSizeOrDefault,
                    // with 10 as the fallback argument.
                    stepItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(assemblyServiceValuePropDataModels, 10));
                    for (AssemblyServiceValuePropDataModel assemblyServiceValuePropDataModel : assemblyServiceValuePropDataModels) {
                        stepItems.add(new AssemblyStepItem(assemblyServiceValuePropDataModel));
                    }
                    numC1 = draveRiaSection.getStudioIconColor();
                    iconVisibility = draveRiaSection.isStudio();
                    iterableY1 = draveRiaSection.getServiceItems();
                    iconResource = draveRiaSection.getStudioIcon();
                }
                // safeUnbox turns a null colour, including the no-section case, into 0.
                iC1 = ViewDataBinding.safeUnbox(numC1);
            }
            if ((j & 88) != 0) {
                if (draveRiaSection != null) {
                    learnMoreViewModel = draveRiaSection.getLearnMoreAction();
                }
                updateRegistration(3, learnMoreViewModel);
            }
            if ((j & 112) != 0) {
                // The expert-assembly text is observed in slot 5 and shown in the provider view.
                TextComponent.TextViewModel textViewModelI1 = draveRiaSection != null ? draveRiaSection.getExpertAssemblyByText() : null;
                updateRegistration(5, textViewModelI1);
                value = textViewModelI1;
            }
        }
        if ((j & 82) != 0) {
            this.draveRiaHeader.setComponentViewModel(headerViewModel);
        }
        if ((j & 84) != 0) {
            this.draveRiaHowItWorks.setComponentViewModel(howItWorksViewModel);
        }
        if ((j & 80) != 0) {
            // This block depends only on flags 16 and 64, so a change from one of the text models
            // never rebuilds the child views.
            this.draveRiaIcon.setVisibility(iconVisibility);
            ImageViewBindings.setImageResourceValue(this.draveRiaIcon, iconResource);
            ImageViewBindings.setTintColor(this.draveRiaIcon, iC1);
            ViewGroup viewGroup = this.draveRiaPlanLayout;
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Clearing first stops children from accumulating. With three service items, every
            // pass leaves exactly three option views, each with a new binding.
            viewGroup.removeAllViews();
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(viewGroup.context)");
            // A null iterable, as when the section is null, leaves the plan container empty.
            if (iterableY1 != null) {
                for (AssemblyServiceItem assemblyServiceItem : iterableY1) {
                    // With attachToRoot false, the parent only supplies layout params. The child
                    // is added below, after its view model is set.
                    ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflaterFrom, LayoutIds.assembly_services_option, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(\n                inflater,\n                R.layout.assembly_services_option,\n                viewGroup,\n                false\n            )");
                    // The cast requires assembly_services_option to produce an
                    // AssemblyServicePlanBindingImpl; any other binding class throws
                    // ClassCastException.
                    AssemblyServicePlanBindingImpl assemblyServicePlanBindingImpl = (AssemblyServicePlanBindingImpl) viewDataBindingInflate;
                    assemblyServicePlanBindingImpl.setViewModel(assemblyServiceItem);
                    viewGroup.addView(assemblyServicePlanBindingImpl.getRoot());
                }
            }
            ViewGroup viewGroup2 = this.draveRiaValuePropsLayout;
            Intrinsics.checkNotNullParameter(viewGroup2, "viewGroup");
            // The value-prop container uses the same clear-and-refill pattern, fed by the step
            // items built above.
            viewGroup2.removeAllViews();
            LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(viewGroup2.getContext());
            Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom2, "from(viewGroup.context)");
            if (stepItems != null) {
                for (AssemblyStepItem assemblyStepItem : stepItems) {
                    ViewDataBinding viewDataBindingInflate2 = DataBindingUtil.inflate(layoutInflaterFrom2, LayoutIds.assembly_services_value_prop, viewGroup2, false);
                    Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate2, "inflate(\n                inflater,\n                R.layout.assembly_services_value_prop,\n                viewGroup,\n                false\n            )");
                    // The same rule applies here: this layout must yield an
                    // DraveRiaStepBinding.
                    DraveRiaStepBinding draveRiaStepBinding = (DraveRiaStepBinding) viewDataBindingInflate2;
                    draveRiaStepBinding.setViewModel(assemblyStepItem);
                    viewGroup2.addView(draveRiaStepBinding.getRoot());
                }
            }
        }
        if ((j & 88) != 0) {
            this.draveRiaLearnMore.setComponentViewModel(learnMoreViewModel);
        }
        if ((j & 112) != 0) {
            this.draveRiaProvider.setComponentViewModel(value);
        }
        if ((j & 81) != 0) {
            this.draveRiaQuote.setComponentViewModel(quoteViewModel);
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
            // Only flag 64 is set; it appears in every mask, so the next pass reapplies every view
            // and rebuilds both containers.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        TextComponent.TextViewModel textViewModel;
        // Slot i maps to flag 1<<i, and only a ComponentIds._all notification counts. Per-property
        // notifications return false and schedule nothing.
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
        if (i == 2) {
            textViewModel = (TextComponent.TextViewModel) obj;
            if (i2 != ComponentIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (i == 3) {
            ActionTextComponent.ActionTextViewModel actionTextViewModel = (ActionTextComponent.ActionTextViewModel) obj;
            if (i2 != ComponentIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (i == 4) {
            // A section-wide change sets flag 16, which every mask includes, so all views and both
            // child lists refresh.
            DraveRiaSection draveRiaSection = (DraveRiaSection) obj;
            if (i2 != ComponentIds._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (i != 5) {
            return false;
        }
        textViewModel = (TextComponent.TextViewModel) obj;
        if (i2 != ComponentIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
    
    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids other than viewModel return false and leave the binding unchanged.
        if (ComponentIds.viewModel != i) {
            return false;
        }
        setViewModel((DraveRiaSection) obj);
        return true;
    }
    
    @Override
    public void setViewModel(DraveRiaSection draveRiaSection) {
        // Registering the section as slot 4 routes its notifications to onFieldChange. Flag 16
        // then refreshes the whole layout on the next pass.
        updateRegistration(4, draveRiaSection);
        this.mViewModel = draveRiaSection;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ComponentIds.viewModel);
        requestRebind();
    }
}
