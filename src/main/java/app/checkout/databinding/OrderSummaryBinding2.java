/*
 * Binds a RewardsFinancingSection view model to the layout of the rewards and financing summary.
 * Each observable part of the model has its own bit in mDirtyFlags. The change callbacks and
 * setViewModel set those bits and ask for a rebind. executeBindings then takes the bits and
 * reapplies only the views they cover: section visibility, the option lists and the text component
 * models. The model and its six text models are observed under local ids 0 to 6, which is why the
 * superclass is told there are 7 local fields.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.basket.FinancingOptionsRenderer;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.RewardOptionItem;
import app.cart.viewmodels.RewardsFinancingSection;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import java.util.List;

public class OrderSummaryBinding2 extends CitiBenefitsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id of the placing-order text view to slot 12, so that view is found by id
     * while the other twelve slots are found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x20 mark the six text models, 0x40 the view model itself and 0x80 a full
     * invalidation. Starting at -1 sets every bit, but the constructor's invalidateAll replaces
     * this with 0x80 right away.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds2.citi_benefits_placing_order_text_view, 12);
    }

    public OrderSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, 0 to 12, which the private constructor casts to the typed views in slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7,
            (ConstraintLayout) bindings[0],
            (WFTextView) bindings[12],
            (LinearLayout) bindings[11],
            (LinearLayout) bindings[10],
            (TextComponent) bindings[9],
            (TextComponent) bindings[8],
            (TextComponent) bindings[4],
            (LinearLayout) bindings[7],
            (TextComponent) bindings[6],
            (TextComponent) bindings[5],
            (LinearLayout) bindings[3],
            (TextComponent) bindings[2],
            (TextComponent) bindings[1]
        );

        // Clears the tags that were used to locate the views, so those tags cannot be mistaken for
        // the views' own tags later.
        citiBenefitsMainContainer.setTag(null);
        loadingContainer.setTag(null);
        majorPurchaseFinancingSection.setTag(null);
        majorPurchaseFinancingTitle.setTag(null);
        orMajorPurchaseFinancing.setTag(null);
        orPromotionalFinancing.setTag(null);
        promotionalFinancingSection.setTag(null);
        promotionalFinancingSubtitle.setTag(null);
        promotionalFinancingTitle.setTag(null);
        rewardsSection.setTag(null);
        rewardsTitle.setTag(null);
        title.setTag(null);

        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int loadingVisibility = 0;
        int promotionalFinancingVisibility = 0;
        List<RewardOptionItem> promotionalFinancingOptions = null;
        List<RewardOptionItem> rewardsOptions = null;
        List<RewardOptionItem> majorPurchasePromotionOptions = null;
        int majorPurchaseFinancingVisibility = 0;
        TextComponent.TextViewModel promotionalFinancingSubTitleViewModel = null;
        TextComponent.TextViewModel promotionalFinancingTitleViewModel = null;
        TextComponent.TextViewModel rewardsTitleViewModel = null;
        TextComponent.TextViewModel majorPurchaseFinancingTitleViewModel = null;
        TextComponent.TextViewModel titleViewModel = null;
        TextComponent.TextViewModel orViewModel = null;
        // The flags are copied and reset under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsFinancingSection viewModel = mViewModel;
        // 0xff covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask such as 0xc1 pairs one text model's bit with the view-model bit 0x40 and
            // the invalidate bit 0x80, so a text model is re-read when it changes, when the model
            // is replaced, or on a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionalFinancingTitle
                    promotionalFinancingTitleViewModel = viewModel.getPromotionalFinancingTitle();
                }
                // Re-observes the text model under local id 0; when the view model is null this is
                // null, which drops the earlier observation.
                updateRegistration(0, promotionalFinancingTitleViewModel);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionalFinancingSubTitle
                    promotionalFinancingSubTitleViewModel = viewModel.getPromotionalFinancingSubTitle();
                }
                updateRegistration(1, promotionalFinancingSubTitleViewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rewardsTitle
                    rewardsTitleViewModel = viewModel.getRewardsTitle();
                }
                updateRegistration(2, rewardsTitleViewModel);
            }
            // The lists and visibilities have no bits of their own, so they are re-read only when
            // the model is replaced or everything is invalidated, not when a text model changes.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.promotionalFinancingOptions
                    promotionalFinancingOptions = viewModel.getPromotionalFinancingOptions();
                    // read viewModel.rewardsOptions
                    rewardsOptions = viewModel.getRewardsOptions();
                    // The section model has no loading state, so its loading row stays hidden.
                    loadingVisibility = android.view.View.GONE;
                    // read viewModel.promotionalFinancingVisibility
                    promotionalFinancingVisibility = viewModel.getPromotionalFinancingVisibility();
                    // read viewModel.majorPurchasePromotionOptions
                    majorPurchasePromotionOptions = viewModel.getMajorPurchasePromotionOptions();
                    // read viewModel.majorPurchaseFinancingVisibility
                    majorPurchaseFinancingVisibility = viewModel.getMajorPurchaseFinancingVisibility();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.majorPurchaseFinancingTitle
                    majorPurchaseFinancingTitleViewModel = viewModel.getMajorPurchaseFinancingTitle();
                }
                updateRegistration(3, majorPurchaseFinancingTitleViewModel);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    titleViewModel = viewModel.getTitle();
                }
                updateRegistration(4, titleViewModel);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orViewModel
                    orViewModel = viewModel.getOrViewModel();
                }
                updateRegistration(5, orViewModel);
            }
        }

        // With a null view model every visibility here stays 0, which is View.VISIBLE, and each
        // section is handed a null option list.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.loadingContainer.setVisibility(loadingVisibility);
            this.majorPurchaseFinancingSection.setVisibility(majorPurchaseFinancingVisibility);
            FinancingOptionsRenderer.renderFinancingOptions(this.majorPurchaseFinancingSection,
                majorPurchasePromotionOptions);
            this.majorPurchaseFinancingTitle.setVisibility(majorPurchaseFinancingVisibility);
            this.orMajorPurchaseFinancing.setVisibility(majorPurchaseFinancingVisibility);
            this.orPromotionalFinancing.setVisibility(promotionalFinancingVisibility);
            this.promotionalFinancingSection.setVisibility(promotionalFinancingVisibility);
            FinancingOptionsRenderer.renderFinancingOptions(this.promotionalFinancingSection,
                promotionalFinancingOptions);
            this.promotionalFinancingSubtitle.setVisibility(promotionalFinancingVisibility);
            this.promotionalFinancingTitle.setVisibility(promotionalFinancingVisibility);
            // The rewards section gets its options but no visibility change here, unlike the two
            // financing sections.
            FinancingOptionsRenderer.renderFinancingOptions(this.rewardsSection, rewardsOptions);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.majorPurchaseFinancingTitle.setComponentViewModel(majorPurchaseFinancingTitleViewModel);
        }
        // The same "or" text model feeds both separators, so one change to it updates both.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.orMajorPurchaseFinancing.setComponentViewModel(orViewModel);
            this.orPromotionalFinancing.setComponentViewModel(orViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.promotionalFinancingSubtitle.setComponentViewModel(promotionalFinancingSubTitleViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.promotionalFinancingTitle.setComponentViewModel(promotionalFinancingTitleViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.rewardsTitle.setComponentViewModel(rewardsTitleViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.title.setComponentViewModel(titleViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the 0x80 bit, which every mask in executeBindings includes, so the next pass
            // reapplies all views.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 are the text models in the order they are registered in
        // executeBindings, and 6 is the view model; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPromotionalFinancingTitle((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelPromotionalFinancingSubTitle((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelRewardsTitle((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeViewModelMajorPurchaseFinancingTitle((TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangeViewModelTitle((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeViewModelOrViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return onChangeViewModel((RewardsFinancingSection) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPromotionalFinancingTitle(TextComponent.TextViewModel ViewModelPromotionalFinancingTitle, int fieldId) {
        // Only a notification for ViewIds._all marks the bit; a notice about a single property
        // returns false and causes no rebind.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPromotionalFinancingSubTitle(TextComponent.TextViewModel ViewModelPromotionalFinancingSubTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRewardsTitle(TextComponent.TextViewModel ViewModelRewardsTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMajorPurchaseFinancingTitle(TextComponent.TextViewModel ViewModelMajorPurchaseFinancingTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(TextComponent.TextViewModel ViewModelTitle, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrViewModel(TextComponent.TextViewModel ViewModelOrViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RewardsFinancingSection ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (ViewIds.viewModel == variableId) {
            setViewModel((RewardsFinancingSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RewardsFinancingSection viewModel) {
        // Observing the model under local id 6 makes its own change notices set the 0x40 bit
        // through onChangeViewModel.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        // Setting 0x40 before requestRebind makes the next pass re-read every part of the new
        // model, since every mask in executeBindings includes this bit.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

}
