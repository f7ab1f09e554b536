/*
 * Binds a ProductPriceCard to a protection plan row: the title and price text components, a
 * check-mark ImageView, the row's border background and its click listener. setVariable stores the
 * card, and onFieldChange turns observable notifications into bits of mDirtyFlags. executeBindings
 * later takes and clears those bits and recomputes only the views whose mask they hit. Bit 0x10
 * means a full rebind and is in every mask. Bit 0x2 is the card itself, 0x8 is its
 * backgroundSelector property, and 0x1 and 0x4 are the two text components that are registered
 * during binding.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.click2.ProductPriceCard;
import app.databinding19.DomainOptionResources;
import app.product2.AttributeIds;

public class ProtectionPlanBindingImpl extends ProtectionPlanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll replaces it with 0x10.
     * Every read and write happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ProtectionPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 4 views, indices 0 to 3. With sIncludes and sViewsWithIds null, no included layouts
        // and no views found by id are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProtectionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is the price component, 1 the card and 2 the title
        // component. These match the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
                , (com.eldaza.component.foundational.text.TextComponent) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // initialize components
        this.mboundView2 = (com.eldaza.component.foundational.text.TextComponent) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.protectionPlanLength.setTag((Object) null);
        warrantiesProtectionPlanLayout.setTag((Object) null);


        // Tagging the root with this binding lets code that holds only the root view look the
        // binding up again.
        root.setTag(com.eldaza.jossandmain.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first executeBindings pass; the views stay
        // unbound until that pass runs.
        invalidateAll();
    }

    private final com.eldaza.component.foundational.text.TextComponent mboundView2;
    private final android.widget.ImageView mboundView3;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x10 that invalidateAll leaves until the
            // next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone already selects every update: each mask
            // in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot its observable was registered under. An unknown slot
        // returns false, so nothing is marked.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return setProtectionPlanLengthTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return setViewModel((ProductPriceCard) object, fieldId);
            case 2:
                return setProtectionPlanYearsTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
    }

    // marks the bindings that depend on the changed observable as dirty
    private boolean setProtectionPlanLengthTextViewModel(TextComponent.TextViewModel ProtectionPlanLengthTextViewModel,
                                                         int fieldId) {
        // Only a whole-object change (AttributeIds._all) marks 0x1, and any other property id is
        // ignored. Slot 0 holds the price component, so 0x1 falls only in mask 0x13 and rebinds
        // mboundView2.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean setViewModel(ProductPriceCard ProtectionPlanViewModel,
                                 int fieldId) {
        // A whole-object card change sets 0x2, which lies in masks 0x1a, 0x13 and 0x16, so every
        // view is recomputed.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A backgroundSelector notification sets only 0x8. That refreshes the border, the check
        // mark visibility and the click listener.
        if (fieldId == AttributeIds.backgroundSelector) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean setProtectionPlanYearsTextViewModel(TextComponent.TextViewModel ProtectionPlanYearsTextViewModel,
                                                        int fieldId) {
        // Slot 2 holds the title component. 0x4 & 0x1a and 0x4 & 0x13 are both 0, so only
        // protectionPlanLength is rebound.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = AttributeIds.viewModel;
        // Any other variable id returns false, telling the caller the variable was not set here.
        if (viewModelId == variableId) {
            ProductPriceCard viewModel = (ProductPriceCard) variable;
            // Moves slot 1's observer from the old card to this one, or drops it for null, so the
            // card's later notifications reach onFieldChange case 1.
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding's own viewModel property, then schedules a pass
            // instead of binding at once.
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
            // Taking and clearing the flags in one locked step means a notification that arrives
            // during the pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TextComponent.TextViewModel protectionPlanLengthTextComponent = null;
        TextComponent.TextViewModel protectionPlanYearsTextComponent = null;
        // Read once, so the whole pass works on one card even if setVariable swaps it meanwhile;
        // the click listener captures this same local.
        ProductPriceCard viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSelectClickViewModel = null;
        // These defaults stand when the card is null: visibility 0 (View.VISIBLE), background
        // resource 0, no listener, and null text components.
        int viewModelDomainOptionSelectedViewInvisibleViewVisible = 0;
        int viewModelBackgroundSelector = 0;

        // 0x1f covers every bit; with no bits set, nothing is recomputed or touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The border uses 0x1a = 0x10 | 0x8 | 0x2, so it follows the card and its
            // backgroundSelector notifications, and reads whether the card's plan is selected.
            if ((dirtyFlags & 0x1aL) != 0) {

                boolean viewModelDomainOptionSelected;

                if (viewModel != null) {
                    // read viewModel.getDataModel().isSelected()
                    viewModelDomainOptionSelected = viewModel.getDataModel().isSelected();


                    if (viewModelDomainOptionSelected) {
                        viewModelBackgroundSelector = DomainOptionResources.domain_option_selected_border;
                    }
                    else {
                        viewModelBackgroundSelector = DomainOptionResources.domain_option_unselected_border;
                    }
                }
            }

            // Visibility and the listener use 0x1a = 0x10 | 0x8 | 0x2, so they follow the card and
            // its backgroundSelector notifications.
            if ((dirtyFlags & 0x1aL) != 0) {

                boolean viewModelDomainOptionSelected;

                if (viewModel != null) {
                    // read viewModel.getDataModel().isSelected()
                    viewModelDomainOptionSelected = viewModel.getDataModel().isSelected();


                    // A selected card shows mboundView3 (View.VISIBLE, 0). An unselected card gets
                    // View.GONE (8), which also removes it from the layout.
                    if (viewModelDomainOptionSelected) {
                        viewModelDomainOptionSelectedViewInvisibleViewVisible = 0;
                    }
                    else {
                        viewModelDomainOptionSelectedViewInvisibleViewVisible = 8;
                    }
                    // Builds a new listener on each pass. It calls onSelectClick on the card read
                    // at the start of the pass and passes the clicked view.
                    viewModelSelectClickViewModel = new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View arg0) {
                            viewModel.onSelectClick(arg0);
                        }
                    };
                }
            }
            // Example: a backgroundSelector notification leaves only 0x8. Since 0x8 & 0x13 and 0x8
            // & 0x16 are both 0, neither text component is re-created. A price component change
            // gives 0x1, which hits 0x13 only.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createPriceComponent()
                    protectionPlanYearsTextComponent = viewModel.createPriceComponent();
                }

                // Runs even for a null card, which unregisters slot 0. Otherwise the returned
                // component's _all notifications later set 0x1.
                updateRegistration(0, protectionPlanYearsTextComponent);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createTitleComponent()
                    protectionPlanLengthTextComponent = viewModel.createTitleComponent();
                }

                // Slot 2 follows the title component, so its _all notifications set 0x4, which
                // reaches only this block and the matching bind below.
                updateRegistration(2, protectionPlanLengthTextComponent);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Applies the price component through the shared adapter; a null card passes null.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, protectionPlanYearsTextComponent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(viewModelDomainOptionSelectedViewInvisibleViewVisible);
            // With a null card the listener is null, so the row's click listener is cleared.
            this.warrantiesProtectionPlanLayout.setOnClickListener(viewModelSelectClickViewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.protectionPlanLength, protectionPlanLengthTextComponent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The background is applied last, using the resource chosen from the card's selected
            // state.
            BindingAdaptersComponents.setBackgroundResource(this.warrantiesProtectionPlanLayout, viewModelBackgroundSelector);
        }
    }
}
