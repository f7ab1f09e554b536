/*
 * Keeps the purchase-review card in sync with a ReviewIncentiveViewModel. setViewModel registers
 * the model in slot 2 and marks bit 0x4. Property changes on the model, or whole-object changes on
 * its three child view models, set narrower bits through onFieldChange. executeBindings snapshots
 * and clears those bits and reads only the properties whose mask matches. It re-registers the
 * children in slots 0, 1 and 3, then writes the image URL, visibility, background, click listeners
 * and component models into the views. The two nested listener classes are cached per binding and
 * re-pointed at the current model on each pass.
 */
package app.ugc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.review.pastcard.ReviewIncentiveViewModel;
import app.image.binding.DraweeBindingAdapters;
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class PurchaseReviewBindingImpl extends PurchaseReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The end guideline is found by id rather than a binding tag, so this entry puts it in
        // slot 6 of the mapBindings array. For that reason its tag is not cleared in the
        // constructor.
        sViewsWithIds.put(ViewIds2.gl_purchase_review_end, 6);
    }

    /**
     * Pending-work bits: 0x1 star input model, 0x2 incentive text, 0x4 the whole view model, 0x8
     * product name, 0x10 banner background, 0x20 incentive visibility, 0x40 product image URL,
     * 0x80 full invalidation. It is only accessed under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    private final TextComponent mboundView2;

    /**
     * Each listener is created on the first bind and kept. Later passes reuse the same object and
     * only swap the model it forwards to.
     */
    private TooltipClickListener mViewModelOnTooltipClickAndroidViewViewOnClickListener;

    private ReviewClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public PurchaseReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent ss, @NonNull View root) {
        // Seven view slots: 0 the outer frame, 1 the incentive container, 2 an incentive text view
        // with no public field, 3 the image, 4 the name, 5 the stars and 6 the guideline.
        this(ss, root, ViewDataBinding.mapBindings(ss, root, 7, sIncludes, sViewsWithIds));
    }

    private PurchaseReviewBindingImpl(androidx.databinding.DataBindingComponent ss, View root, Object[] bindings) {
        // Four observable local fields match slots 0 to 3 in onFieldChange: star input model,
        // incentive text, the view model and product name.
        super(ss, root, 4
                , (WFSimpleDraweeView) bindings[3]
                , (Guideline) bindings[6]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ReviewStarsInputComponent) bindings[5]
                , (TextComponent) bindings[4]
        );
        this.dvPurchaseReviewProductImage.setTag(null);
        this.mboundView2 = (TextComponent) bindings[2];
        this.mboundView2.setTag(null);
        this.openReviewsContainer.setTag(null);
        this.reviewIncentiveContainer.setTag(null);
        this.rscPurchaseReviewStars.setTag(null);
        this.tvPurchaseReviewProductName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x80 so the first pass binds every view, including binding empty values when no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it alone triggers a complete
                // rebind.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            // Delegates to setViewModel, so both paths register slot 2 and mark bit 0x4 the same
            // way. A non-null value of another type throws ClassCastException at this cast.
            setViewModel((ReviewIncentiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must agree with the updateRegistration calls: 0 star input, 1 incentive
        // text, 2 the view model, 3 product name. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewStarsInputViewModel((ReviewStarsInputComponent.ReviewStarsInputViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIncentiveTextComponent((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((ReviewIncentiveViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelProductNameTextComponent((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewStarsInputViewModel(ReviewStarsInputComponent.ReviewStarsInputViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncentiveTextComponent(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which every mask includes; a single named property sets only
     * its own bit. For example, an incentiveVisibility change sets 0x20, which only the 0xa4 mask
     * matches, so just the two setVisibility calls run.
     */
    private boolean onChangeViewModel(ReviewIncentiveViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ViewIds.bannerBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ViewIds.incentiveVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == ViewIds.incentiveTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.productImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == ViewIds.productNameTextComponent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ViewIds.reviewStarsInputViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductNameTextComponent(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReviewIncentiveViewModel ViewModel) {
        // Registering in slot 2 moves the observer from any previous model to this one, so its
        // property changes reach onChangeViewModel. Bit 0x4 then makes every mask match on the
        // next pass.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so changes made during the pass schedule
        // another one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewIncentiveViewModel viewModel = mViewModel;
        ReviewStarsInputComponent.ReviewStarsInputViewModel viewModelReviewStarsInputViewModel = null;
        TextComponent.TextViewModel viewModelIncentiveTextComponent = null;
        TextComponent.TextViewModel viewModelProductNameTextComponent = null;
        String viewModelProductImageUrl = null;
        int viewModelIncentiveVisibility = 0;
        Drawable viewModelBannerBackground = null;
        TooltipClickListener androidViewViewOnClickListener = null;
        ReviewClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Each inner mask is 0x80 | 0x04 plus the bit of what it reads; for example, 0xc4 = 0x80 |
        // 0x40 | 0x04 for the image URL. 0x84 (the listeners) has no extra bit because the
        // listeners depend only on which model is bound.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x84L) != 0) {
                // withValue returns the same cached listener after pointing it at this model. With
                // a null model both listener locals stay null, and the views' click listeners are
                // cleared below.
                if (viewModel != null) {
                    // read viewModel::onCardClick
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
                    if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                        viewModelOnClickAndroidViewViewOnClickListener = new ReviewClickListener();
                        mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.withValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onTermsClick
                    androidViewViewOnClickListener = mViewModelOnTooltipClickAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListener == null) {
                        androidViewViewOnClickListener = new TooltipClickListener();
                        mViewModelOnTooltipClickAndroidViewViewOnClickListener = androidViewViewOnClickListener;
                    }
                    androidViewViewOnClickListener = androidViewViewOnClickListener.withValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewStarsInputViewModel
                    viewModelReviewStarsInputViewModel = viewModel.getReviewStarsInputViewModel();
                }
                // With a null model these registrations pass null, which stops observing the
                // previous child in that slot.
                updateRegistration(0, viewModelReviewStarsInputViewModel);
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (viewModel != null) {
                    // read viewModel.incentiveTextComponent
                    viewModelIncentiveTextComponent = viewModel.getIncentiveTextComponent();
                }
                updateRegistration(1, viewModelIncentiveTextComponent);
            }
            // The image URL, visibility and background are plain values, so they are read but not
            // registered. Their updates arrive through the model's own property change events.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productImageUrl
                    viewModelProductImageUrl = viewModel.getProductImageUrl();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // Stays 0, which is View.VISIBLE, when no model is bound.
                if (viewModel != null) {
                    // read viewModel.incentiveVisibility
                    viewModelIncentiveVisibility = viewModel.getIncentiveVisibility();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerBackground
                    viewModelBannerBackground = viewModel.getBannerBackground();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.productNameTextComponent
                    viewModelProductNameTextComponent = viewModel.getProductNameTextComponent();
                }
                updateRegistration(3, viewModelProductNameTextComponent);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            DraweeBindingAdapters.setImageUrl(this.dvPurchaseReviewProductImage, viewModelProductImageUrl);
        }
        // The incentive text view and its container are always given the same visibility value.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView2.setVisibility(viewModelIncentiveVisibility);
            this.reviewIncentiveContainer.setVisibility(viewModelIncentiveVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView2, viewModelIncentiveTextComponent);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Card clicks go to the outer frame and terms clicks go to the incentive container.
            this.openReviewsContainer.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.reviewIncentiveContainer.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.reviewIncentiveContainer.setBackground(viewModelBannerBackground);
        }
        // The star input receives its model through setComponentViewModel directly, not through
        // the shared adapter used for the text views.
        if ((dirtyFlags & 0x85L) != 0) {
            this.rscPurchaseReviewStars.setComponentViewModel(viewModelReviewStarsInputViewModel);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.tvPurchaseReviewProductName, viewModelProductNameTextComponent);
        }
    }
    // Listener Stub Implementations
    public static class ReviewClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. onClick dereferences it, so withValue must set
         * it before the listener is attached.
         */
        private ReviewIncentiveViewModel value;
        public ReviewClickListener withValue(ReviewIncentiveViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's onCardClick.
            this.value.onCardClick(view);
        }
    }
    public static class TooltipClickListener implements android.view.View.OnClickListener{
        private ReviewIncentiveViewModel value;
        public TooltipClickListener withValue(ReviewIncentiveViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's onTermsClick.
            this.value.onTermsClick(view);
        }
    }
}
