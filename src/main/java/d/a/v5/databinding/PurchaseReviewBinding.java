/*
 * Binds the purchase review banner layout to a PurchaseReviewBannerViewModel: product image,
 * product and manufacturer names, incentive text and visibility, banner background, tooltip icon
 * visibility, the review stars component and two click listeners. Each observable banner property
 * owns one bit of mDirtyFlags, set by onChangeViewModel. setViewModel sets bit 1 and invalidateAll
 * sets bit 9, and either bit refreshes everything. executeBindings snapshots and clears the flags,
 * calls only the getters whose bits are set and writes only the matching views. The nested stars
 * view model is observed through a second registration slot, so its changes rebind just the stars
 * component.
 */
package d.a.v5.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import ui.purchasereview.PurchaseReviewBannerViewModel;
import app.databinding24.BindingVariables;
import app.productcard.ViewIds;
import app.image.binding.DraweeBindingAdapters;

public class PurchaseReviewBinding extends PurchaseReviewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline is located by this id rather than by a binding tag, and it lands at
        // bindings[8], the last of the nine slots that mapBindings fills.
        sViewsWithIds.put(ViewIds.gl_purchase_review_end, 8);
    }

    /**
     * Both listener instances are created lazily on the first rebind that has a view model and are
     * then reused; each later rebind only swaps the view model they forward to.
     */
    @Nullable
    private PurchaseReviewClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    private TooltipClickListener mViewModelOnTooltipClickAndroidViewViewOnClickListener;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final WFTextView mboundView2;

    /**
     * Bit layout: 0 stars view model, 1 view model replaced or fully changed, 2 bannerBackground,
     * 3 incentiveVisibility, 4 incentiveText, 5 tooltipIconVisibility, 6 imageUrl, 7
     * productNameText, 8 manufacturerNameText, 9 full invalidate; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public PurchaseReviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine binding slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PurchaseReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the stars view model and slot 1 for the banner view
        // model.
        super(bindingComponent, root, 2, (WFSimpleDraweeView) bindings[4], (Guideline) bindings[8], (ImageView) bindings[3], (LinearLayout) bindings[1], (ReviewStarsInputComponent) bindings[7], (WFTextView) bindings[6], (WFTextView) bindings[5]);
        // Each view found through its binding tag has that tag reset to null; glPurchaseReviewEnd
        // is skipped because it was found by id.
        this.dvPurchaseReviewProductImage.setTag(null);
        this.ivPurchaseReviewTooltip.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reviewIncentiveContainer.setTag(null);
        this.rscPurchaseReviewStars.setTag(null);
        this.tvPurchaseReviewManufacturerName.setTag(null);
        this.tvPurchaseReviewProductName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a change flagged while
        // bindings run stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable
        final PurchaseReviewBannerViewModel viewModel = this.mViewModel;
        @Nullable Drawable viewModelGetBannerBackground = null;
        ReviewStarsInputComponent.ReviewStarsInputViewModel viewModelGetReviewStarsInputViewModel = null;
        @Nullable String viewModelGetManufacturerNameText = null;
        @Nullable String viewModelGetProductNameText = null;
        @Nullable PurchaseReviewClickListener viewModelOnComponent = null;
        @Nullable String viewModelGetIncentiveText = null;
        @Nullable String viewModelGetImageUrl = null;
        // These defaults are used when the view model is null or a bit is clear: null values clear
        // text, image and listeners, and the visibility default of 0 equals View.VISIBLE.
        int viewModelIntViewModelGetTooltipVisibilityIntVisibleViewVISIBLEGONE = 0;
        int viewModelIntViewModelGetIncentiveVisibilityIntVisibleViewVISIBLEGONE = 0;
        @Nullable TooltipClickListener viewModelOnTooltipClick = null;
        // Mask 0x3FF covers bits 0 to 9, and every getter below also runs on bit 1 or bit 9. For
        // example, an incentiveText change leaves only 0x10 set, so only getIncentiveText is
        // called and only mboundView2's text is written.
        if ((dirtyFlags & ((0x1L << 10) - 1)) != 0) {
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 6) | (0x1L << 1))) != 0 && viewModel != null) {
                viewModelGetImageUrl = viewModel.getImageUrl();
            }
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 4) | (0x1L << 1))) != 0 && viewModel != null) {
                viewModelGetIncentiveText = viewModel.getIncentiveText();
            }
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 5) | (0x1L << 1))) != 0 && viewModel != null) {
                viewModelIntViewModelGetTooltipVisibilityIntVisibleViewVISIBLEGONE = viewModel.getTooltipVisibility();
            }
            // Both listeners depend only on the view model itself, so they are refreshed on bit 1
            // or 9; with a null view model they stay null and the views get null click listeners.
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 1))) != 0 && viewModel != null) {
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new PurchaseReviewClickListener();
                }
                mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelOnComponent = mViewModelOnClickAndroidViewViewOnClickListener;


                if (mViewModelOnTooltipClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnTooltipClickAndroidViewViewOnClickListener = new TooltipClickListener();
                }
                mViewModelOnTooltipClickAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelOnTooltipClick = mViewModelOnTooltipClickAndroidViewViewOnClickListener;
            }
            // This runs even for a null view model so that registration slot 0 is repointed, which
            // drops observation of the previous stars view model when none is available.
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 1) | (0x1L << 0))) != 0) {
                if (viewModel != null) {
                    viewModelGetReviewStarsInputViewModel = viewModel.getReviewStarsInputViewModel();
                }
                updateRegistration(0, viewModelGetReviewStarsInputViewModel);
            }
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 3) | (0x1L << 1))) != 0 && viewModel != null) {
                // An incentiveVisibility change recomputes this value from getShouldShowIncentive,
                // and the same value drives both mboundView2 and reviewIncentiveContainer.
                viewModelIntViewModelGetIncentiveVisibilityIntVisibleViewVISIBLEGONE = viewModel.getShouldShowIncentive() ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 2) | (0x1L << 1))) != 0 && viewModel != null) {
                viewModelGetBannerBackground = viewModel.getBannerBackground();
            }
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 8) | (0x1L << 1))) != 0 && viewModel != null) {
                viewModelGetManufacturerNameText = viewModel.getManufacturerNameText();
            }
            if ((dirtyFlags & ((0x1L << 9) | (0x1L << 7) | (0x1L << 1))) != 0 && viewModel != null) {
                viewModelGetProductNameText = viewModel.getProductNameText();
            }
        }
        // Each write below uses the same mask as its getter above, so a view is touched only when
        // its value was recomputed.
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 6) | (0x1L << 1))) != 0) {
            DraweeBindingAdapters.setImageUrl(this.dvPurchaseReviewProductImage, viewModelGetImageUrl);
        }
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 5) | (0x1L << 1))) != 0) {
            this.ivPurchaseReviewTooltip.setVisibility(viewModelIntViewModelGetTooltipVisibilityIntVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 1))) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnComponent);
            // The tooltip listener is attached to reviewIncentiveContainer, not to
            // ivPurchaseReviewTooltip.
            this.reviewIncentiveContainer.setOnClickListener(viewModelOnTooltipClick);
        }
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 4) | (0x1L << 1))) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetIncentiveText);
        }
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 3) | (0x1L << 1))) != 0) {
            this.mboundView2.setVisibility(viewModelIntViewModelGetIncentiveVisibilityIntVisibleViewVISIBLEGONE);
            this.reviewIncentiveContainer.setVisibility(viewModelIntViewModelGetIncentiveVisibilityIntVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 2) | (0x1L << 1))) != 0) {
            this.reviewIncentiveContainer.setBackground(viewModelGetBannerBackground);
        }
        // Bit 0 is set both when the stars view model reports a change and when the banner view
        // model reports that its reviewStarsInputViewModel property changed.
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 1) | (0x1L << 0))) != 0) {
            this.rscPurchaseReviewStars.setComponentViewModel(viewModelGetReviewStarsInputViewModel);
        }
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 8) | (0x1L << 1))) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseReviewManufacturerName, viewModelGetManufacturerNameText);
        }
        if ((dirtyFlags & ((0x1L << 9) | (0x1L << 7) | (0x1L << 1))) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseReviewProductName, viewModelGetProductNameText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 9 alone already forces every getter and
            // every view write, since each mask includes it.
            mDirtyFlags = 0x1L << 9;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; returning true marks
        // the binding dirty and triggers a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewStarsInputViewModel((ReviewStarsInputComponent.ReviewStarsInputViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((PurchaseReviewBannerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewStarsInputViewModel(ReviewStarsInputComponent.ReviewStarsInputViewModel reviewStarsInputViewModel, int fieldId) {
        // Only an _all notification from the stars view model sets bit 0; any specific property id
        // from it returns false and triggers nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each banner property id maps to its own bit, so only that view is rewritten;
     * reviewStarsInputViewModel reuses bit 0 because it changes which stars view model is
     * registered.
     */
    private boolean onChangeViewModel(PurchaseReviewBannerViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BindingVariables.bannerBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BindingVariables.incentiveVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BindingVariables.incentiveText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BindingVariables.tooltipIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BindingVariables.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BindingVariables.productNameText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BindingVariables.manufacturerNameText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BindingVariables.reviewStarsInputViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PurchaseReviewBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchaseReviewBannerViewModel ViewModel) {
        // Observation slot 1 moves to the new view model before it is stored, so later property
        // changes of the old model no longer reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        requestRebind();
    }

    /**
     * Forwards clicks on the FrameLayout at bindings[0] to the view model's onComponentClick;
     * setValue returns this so the same instance can be reused across rebinds.
     */
    public static class PurchaseReviewClickListener implements View.OnClickListener{
        private PurchaseReviewBannerViewModel value;

        public PurchaseReviewClickListener setValue(PurchaseReviewBannerViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value must be set before a click arrives; executeBindings attaches this listener
            // only after calling setValue with a non-null view model.
            this.value.onComponentClick(arg0);
        }
    }
    /**
     * Forwards clicks to the view model's onTooltipClick; executeBindings attaches it to
     * reviewIncentiveContainer.
     */
    public static class TooltipClickListener implements android.view.View.OnClickListener{
        private PurchaseReviewBannerViewModel value;

        public TooltipClickListener setValue(PurchaseReviewBannerViewModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
             this.value.onTooltipClick(arg0);
        }
    }
}
