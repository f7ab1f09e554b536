/*
 * Binds a ReviewSummaryViewModel to the reviews histogram layout: a star rating component, a
 * "based on" count text, a write-a-review button and an included community guidelines layout.
 * Pending changes are kept as bits in mDirtyFlags. setViewModel, invalidateAll and the onChange
 * handlers set these bits under the object lock. executeBindings takes and clears them in one
 * locked step, then refreshes only the views whose bits are set. Nested button, stars and
 * guideline models are re-registered each time they are re-read, so their own changes also set
 * bits. The included guidelines binding is invalidated and executed alongside this one.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ugc.reviews.CommunityGuidelineItem;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.resources2.ViewIds2;
import app.reviews.ui2.ReviewSummaryViewModel;
import app.databinding24.LayoutIds;
import d.a.v5.databinding.ViewModelBindingBase;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ReviewsHistogramBinding2 extends ReviewsHistogramBinding {

    /**
     * Tables passed to mapBindings. The first describes which layouts are included under which
     * slot; the second gives id-only views their slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // the community guidelines layout is included as binding index 4
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"ugc_domain_community_guidelines"}, new int[] {4},
                new int[] {LayoutIds.ugc_domain_community_guidelines});
        // The header text view has an id but no binding expression; it takes slot 5 and is passed
        // as the fourth view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.tv_reviewshistogram_header, 5);
    }
    
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so anything checked before the constructor finishes sees pending
     * work. The constructor's invalidateAll then narrows this to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ReviewsHistogramBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into 6 slots using the include and id tables. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewsHistogramBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local-field slots, ids 0 to 4, used by
        // updateRegistration and onFieldChange. The view arguments follow the superclass parameter
        // order, not slot order, for example slot 2 before slot 4.
        super(bindingComponent, root, 5
                , (WFTextView) bindings[2]
                , (ViewModelBindingBase) bindings[4]
                , (ReviewStarsComponent) bindings[1]
                , (WFTextView) bindings[5]
                , (ButtonComponent) bindings[3]
                );
        // Views located through their layout tags have those tags cleared once mapped.
        this.basedOnReviewCount.setTag(null);
        // Links the included guidelines binding to this one as its container.
        setContainedBinding(this.communityGuidelines);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbReviewshistogramRate.setTag(null);
        this.warButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be recovered from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 has no field of its own but is part of every mask executeBindings tests,
                // so setting it forces every view group to refresh on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own pending state apart from mDirtyFlags, so it must be
        // invalidated separately.
        communityGuidelines.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set, or if the included guidelines
            // binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (communityGuidelines.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id leaves everything unchanged and
        // returns false, so the caller knows the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ReviewSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReviewSummaryViewModel ViewModel) {
        // Slot 4 now observes the new view model, so its property changes come back through
        // onFieldChange case 4. Passing null stops observing the previous one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 belongs to every mask in executeBindings. A new view model therefore refreshes
            // all views; for example, 0x10 & 0x150 is nonzero, so the count text is rebuilt.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping at the end of the class. Returning true means a bit
        // was set and a rebind is due; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWriteAReviewButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeCommunityGuidelines((ViewModelBindingBase) object, fieldId);
            case 2 :
                return onChangeReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 3 :
                return onChangeCommunityGuidelineViewModel((CommunityGuidelineItem) object, fieldId);
            case 4 :
                return onChangeViewModel((ReviewSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWriteAReviewButtonViewModel(ButtonComponent.ButtonViewModel WriteAReviewButtonViewModel, int fieldId) {
        // BR._all signals that the whole nested object changed. It is the only field id the nested
        // handlers react to.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityGuidelines(ViewModelBindingBase CommunityGuidelines, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel ReviewStarsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityGuidelineViewModel(CommunityGuidelineItem CommunityGuidelineViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each view-model property id sets the bit for the views that read it. For example, a
     * ratingCount change sets 0x40; among the view-updating masks only 0x150 contains it, so only
     * the count text is rewritten.
     */
    private boolean onChangeViewModel(ReviewSummaryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.communityGuidelineVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.communityGuidelineViewModel) {
            // Shares bit 0x8 with whole-object changes of the guideline item itself, so both paths
            // refresh the included binding's model.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reviewStarsViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ratingCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.writeAReviewButtonViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.writeReviewButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing in one locked step means changes that arrive during this pass set
        // fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when viewModel is null: visibility 0, which is View.VISIBLE, null nested
        // models and a null text.
        int viewModelLocaleVisibility = 0;
        ButtonComponent.ButtonViewModel writeAReviewButtonViewModel = null;
        int viewModelWriteReviewButtonVisibility = 0;
        ReviewStarsComponent.ReviewStarsViewModel reviewStarsViewModel = null;
        ReviewSummaryViewModel viewModel = mViewModel;
        CommunityGuidelineItem communityGuidelineViewModel = null;
        String basedOnReviewCountText = null;

        // 0x1fd is the union of the masks tested below. After setViewModel, the flags hold 0x10
        // and every read block runs.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if (((dirtyFlags & 0x130L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.localeVisibility
                        viewModelLocaleVisibility = viewModel.getLocaleVisibility();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.writeAReviewButtonViewModel
                        writeAReviewButtonViewModel = viewModel.getWriteAReviewButtonViewModel();
                    }
                    // Re-registering slot 0 moves observation to the newly read button model, so
                    // its own changes reach onFieldChange case 0. The stars (slot 2) and guideline
                    // item (slot 3) are re-registered the same way below.
                    updateRegistration(0, writeAReviewButtonViewModel);
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.writeReviewButtonVisibility
                        viewModelWriteReviewButtonVisibility = viewModel.getWriteReviewButtonVisibility();
                    }
            }
            if (((dirtyFlags & 0x114L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.reviewStarsViewModel
                        reviewStarsViewModel = viewModel.getReviewStarsViewModel();
                    }
                    updateRegistration(2, reviewStarsViewModel);
            }
            if (((dirtyFlags & 0x118L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.createAdapter()
                        communityGuidelineViewModel = viewModel.createAdapter();
                    }
                    updateRegistration(3, communityGuidelineViewModel);
            }
            if (((dirtyFlags & 0x150L) != 0)) {
                    int viewModelRatingCount = 0;

                    if (viewModel != null) {
                        // read viewModel.ratingCount
                        viewModelRatingCount = viewModel.getDataModel().getRatingCount();
                    }
                    // Formats the count into the label string; for example, a rating count of 12
                    // is passed as Integer 12. With no view model, the count used is 0.
                    basedOnReviewCountText = this.basedOnReviewCount.getResources()
                            .getString(R.string.melnelio_based_on_label, Integer.valueOf(viewModelRatingCount));
            }
        }
        // The second phase writes to views only for set bits, using the values read in the first
        // phase.
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basedOnReviewCount, basedOnReviewCountText);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // With no view model the value is 0, View.VISIBLE, so the guidelines stay shown.
            this.communityGuidelines.getRoot().setVisibility(viewModelLocaleVisibility);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.communityGuidelines.setViewModel(communityGuidelineViewModel);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.rbReviewshistogramRate, reviewStarsViewModel);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.warButton, writeAReviewButtonViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.warButton.setVisibility(viewModelWriteReviewButtonVisibility);
        }
        // Runs the included binding's pending work after its view model is set above, so it
        // renders with the new values in the same pass.
        this.communityGuidelines.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.writeAReviewButtonViewModel
        flag 1 (0x2L): communityGuidelines
        flag 2 (0x4L): viewModel.reviewStarsViewModel
        flag 3 (0x8L): viewModel.communityGuidelineViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.communityGuidelineVisibility
        flag 6 (0x40L): viewModel.ratingCount
        flag 7 (0x80L): viewModel.writeReviewButtonVisibility
        flag 8 (0x100L): null
    flag mapping end*/
}
