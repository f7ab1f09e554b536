/*
 * Binds one past-review card layout to a view model and redraws only the parts whose data changed.
 * Each of the eight observable slots and each visibility property has its own bit in mDirtyFlags.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind. executeBindings
 * then snapshots and clears the bits, re-reads only the affected getters, re-registers changed
 * child view models and pushes the values into the views. Clicks on the root layout go through
 * onSourceClick to the view model, and every access to mDirtyFlags happens under the instance
 * lock.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.ugc.clicks.SourceClickListener;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.jossandmain.R;

/**
 * Implementing SourceClickListener.Callback lets mCallback8 deliver root-layout clicks to
 * onSourceClick.
 */
public class PastReviewItemBinding extends PastReviewBinding implements SourceClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression; 10 and 11 are their slots in the
        // bindings array, where the constructor picks up the bottom filler and the guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.vertical_guideline, 10);
        sViewsWithIds.put(ViewIds2.bottom_filler, 11);
    }

    /**
     * The root layout comes from slot 0 and receives mCallback8 as its click listener.
     */
    private final ConstraintLayout mboundView0;
    /**
     * The frame comes from slot 9, and its visibility follows showPendingReviewVisibility.
     */
    private final android.widget.FrameLayout mboundView9;
    /**
     * Created once in the constructor with source id 1, and attached to the root only on a full
     * invalidation (bit 0x1000).
     */
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bit map: 0x1 product name, 0x2 CTA button, 0x4 image, 0x8 stars, 0x10 helpful count, 0x20
     * divider, 0x40 submission text, 0x80 the view model itself, 0x100 submission text visibility,
     * 0x200 CTA visibility, 0x400 hide-pending visibility, 0x800 show-pending visibility, 0x1000
     * full invalidation. invalidateAll in the constructor overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public PastReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 12-element array: slots 0 to 9 for the bound views,
        // plus the two id-only views (10 and 11) from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PastReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 sizes the observable slots to match localFieldId 0 to 7 in onFieldChange. Each
        // cast assumes the layout puts that view type at the listed index, so a reordered layout
        // needs these indexes reordered too.
        super(bindingComponent, root, 8
                , (android.view.View) bindings[11]
                , (com.eldaza.component.foundational.divider.DividerComponent) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (com.eldaza.component.foundational.button.ButtonComponent) bindings[6]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[5]
                , (com.eldaza.component.foundational.image.ImageComponent) bindings[1]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
                , (com.eldaza.component.foundational.reviewstars.ReviewStarsComponent) bindings[2]
                , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.divider.setTag(null);
        this.ivLinkCardArrowIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pastReviewActionBtn.setTag(null);
        this.pastReviewHelpfulCount.setTag(null);
        this.pastReviewImageView.setTag(null);
        this.pastReviewProductName.setTag(null);
        this.pastReviewStars.setTag(null);
        this.pastReviewSubmissionText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new SourceClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x1000 alone is enough: every mask in
        // executeBindings includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 to 6 are the child view
        // models and 7 is the card view model. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTItleTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeCTAViewModel((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel) object, fieldId);
            case 2 :
                return onChangeImageViewModel((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeReviewStarsViewModel((com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 4 :
                return onChangeHelpfulTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeDividerViewModel((com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel) object, fieldId);
            case 6 :
                return onChangeSubmissionTextViewModel((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((app.review.pastcard.PastReviewCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTItleTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel TItleTextViewModel, int fieldId) {
        // Only a whole-object change (_all) of the product name model is handled; notifications
        // for its single properties return false and leave the views as they are.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeCTAViewModel(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel CTAViewModel, int fieldId) {
        // Same rule for the CTA button model, which maps to bit 0x2; the other child handlers
        // below follow it with their own bits.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeImageViewModel(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ImageViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeReviewStarsViewModel(com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel ReviewStarsViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeHelpfulTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel HelpfulTextViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeDividerViewModel(com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel DividerViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeSubmissionTextViewModel(com.eldaza.component.foundational.text.TextComponent.TextViewModel SubmissionTextViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModel(app.review.pastcard.PastReviewCardViewModel ViewModel, int fieldId) {
        // _all on the card view model sets 0x80, which every mask in executeBindings includes, so
        // every getter is re-read. A named property sets only the bit of the view it feeds. For
        // example, a change to imageViewModel sets 0x4; only the 0x1084 checks then match, so only
        // getImageViewModel is read, slot 2 is re-registered and the image is rebound.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == ViewIds.imageViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ViewIds.reviewStarsViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ViewIds.productNameTextViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ViewIds.reviewSubmissionText) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == ViewIds.reviewSubmissionTextVisibility) {
            // The visibility properties have their own bits (0x100 to 0x800) because they are
            // plain ints read straight from the card view model, with no child observable to
            // register.
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == ViewIds.helpfulCountTextViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ViewIds.buttonComponentCTAViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ViewIds.buttonComponentCTAVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == ViewIds.hidePendingReviewVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == ViewIds.dividerComponentViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == ViewIds.showPendingReviewVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same view model even if mViewModel is
        // replaced midway.
        app.review.pastcard.PastReviewCardViewModel viewModel = mViewModel;
        // These defaults apply when viewModel is null: child models stay null and visibilities
        // stay 0, which is View.VISIBLE.
        int pendingReviewHideStarsBannerVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel productNameTextViewModel = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel imageViewModel = null;
        com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel SubmissionTextViewModel = null;
        int viewModelReviewSubmissionTextVisibility = 0;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel HelpfulTextViewModel = null;
        int pendingReviewShowStarsBannerVisibility = 0;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.StartSecondaryButtonViewModel CTAViewModel = null;
        int viewModelCTAVisibility = 0;
        com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel dividerComponentViewModel = null;

        // 0x1fff covers all 13 bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1081 combines the product name bit, the view model bit and the full-invalidation
            // bit; each later mask pairs its own bit with 0x80 and 0x1000 in the same way.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productNameTextViewModel
                        productNameTextViewModel = viewModel.getProductNameTextViewModel();
                    }
                    // Moves the slot 0 listener to the current product name model, or drops it
                    // when null, so later _all changes on that object arrive as localFieldId 0.
                    updateRegistration(0, productNameTextViewModel);
            }
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonComponentCTAViewModel
                        CTAViewModel = viewModel.getButtonComponentCTAViewModel();
                    }
                    updateRegistration(1, CTAViewModel);
            }
                // Visibility reads need no updateRegistration, because the ints are not observable
                // objects.
                if ((dirtyFlags & 0x1480L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hidePendingReviewVisibility
                        pendingReviewHideStarsBannerVisibility = viewModel.getHidePendingReviewVisibility();
                    }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPendingReviewVisibility
                        pendingReviewShowStarsBannerVisibility = viewModel.getShowPendingReviewVisibility();
                    }
                }
            if ((dirtyFlags & 0x1084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageViewModel
                        imageViewModel = viewModel.getImageViewModel();
                    }
                    updateRegistration(2, imageViewModel);
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewStarsViewModel
                        reviewStarsViewModel = viewModel.getReviewStarsViewModel();
                    }
                    updateRegistration(3, reviewStarsViewModel);
            }
                if ((dirtyFlags & 0x1180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewSubmissionTextVisibility
                        viewModelReviewSubmissionTextVisibility = viewModel.getReviewSubmissionTextVisibility();
                    }
                }
            if ((dirtyFlags & 0x1090L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpfulCountTextViewModel
                        HelpfulTextViewModel = viewModel.getHelpfulCountTextViewModel();
                    }
                    updateRegistration(4, HelpfulTextViewModel);
            }
                if ((dirtyFlags & 0x1280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonComponentCTAVisibility
                        viewModelCTAVisibility = viewModel.getButtonComponentCTAVisibility();
                    }
                }
            if ((dirtyFlags & 0x10a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerComponentViewModel
                        dividerComponentViewModel = viewModel.getDividerComponentViewModel();
                    }
                    updateRegistration(5, dividerComponentViewModel);
            }
            if ((dirtyFlags & 0x10c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewSubmissionText
                        SubmissionTextViewModel = viewModel.getReviewSubmissionText();
                    }
                    updateRegistration(6, SubmissionTextViewModel);
            }
        }
        // The view updates run after all reads and use the same masks, so a view is touched only
        // when a value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x10a0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.divider, dividerComponentViewModel);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            this.ivLinkCardArrowIcon.setVisibility(pendingReviewHideStarsBannerVisibility);
        }
        // Only the full-invalidation bit attaches the listener; ordinary rebinds leave it in
        // place.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView9.setVisibility(pendingReviewShowStarsBannerVisibility);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.pastReviewActionBtn, CTAViewModel);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            this.pastReviewActionBtn.setVisibility(viewModelCTAVisibility);
        }
        if ((dirtyFlags & 0x1090L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.pastReviewHelpfulCount, HelpfulTextViewModel);
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.pastReviewImageView, imageViewModel);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.pastReviewProductName, productNameTextViewModel);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.pastReviewStars, reviewStarsViewModel);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.pastReviewSubmissionText, SubmissionTextViewModel);
        }
        // This is the same view as the adapter call above, but a separate bit (0x100) drives it,
        // so visibility can change without rebinding the text model.
        if ((dirtyFlags & 0x1180L) != 0) {

            this.pastReviewSubmissionText.setVisibility(viewModelReviewSubmissionTextVisibility);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable id is accepted; any other id returns false, telling the
            // caller the variable does not belong to this layout.
            if (app.resources2.ViewIds.viewModel == variableId) {
                setViewModel((app.review.pastcard.PastReviewCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(app.review.pastcard.PastReviewCardViewModel ViewModel) {
        // Registers slot 7 before storing the field, so property changes on the new view model
        // reach onChangeViewModel and the previous model's registration in that slot is dropped.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the pass in
        // which bit 0x80 forces a full re-read.
        notifyPropertyChanged(app.resources2.ViewIds.viewModel);
        requestRebind();
    }
    @Override
    public final void onSourceClick(int sourceId, android.view.View callbackArg_0) {
        app.review.pastcard.PastReviewCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCardClick();
        }
    }
}
