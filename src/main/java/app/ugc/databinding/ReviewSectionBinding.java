/*
 * Binds a review container view model to a section with a header, a subheader, a sort action, a
 * list of review cards and a tappable see-more row. Setting the model, or any property
 * notification from it, sets a bit in mDirtyFlags. The container is observed as local field 1, and
 * the sort action model it returns is observed on its own as field 0. executeBindings reads only
 * the getters whose masks match, then updates text, visibility, the sort component and the
 * RecyclerView, which gets a new layout manager and ReviewsAdapter when the data, card type or
 * model change. Taps on the see-more row go through a SourceClickListener to onSourceClick.
 */
package app.ugc.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.ugc.clicks.SourceClickListener;
import ugc.review.container.ReviewCardType;
import ugc.review.container.ReviewDataContainer;
import app.review.pastcard.ReviewContainer;
import d.a.g.f.purchasereviews.adapter.ReviewsAdapter;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ReviewSectionBinding extends ReviewContainerBaseBinding implements SourceClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 sort action, 0x2 view model, 0x4 header, 0x8 subheader, 0x10 sort visibility, 0x20
     * card type, 0x40 review data, 0x80 see-more visibility, 0x100 see-more text, 0x200 full
     * invalidate.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView3;
    private final ConstraintLayout mboundView6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the first divider is found by id, into slot 9 of the ten-slot array; the other
        // views come from their binding tags.
        sViewsWithIds.put(ViewIds2.divider_one, 9);
    }

    public ReviewSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReviewSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the divider found by id. Slot 3, the frame that follows sortByVisibility, and
        // slot 6, the see-more row, stay in this class; the other tagged slots go to the base
        // class.
        super(bindingComponent, root, 2, (View) bindings[9], (View) bindings[8], (RecyclerView) bindings[5],
                (WFTextView) bindings[1], (ActionTextComponent) bindings[4], (WFTextView) bindings[2],
                (WFTextView) bindings[7]);

        this.mDirtyFlags = -1;
        this.dividerTwo.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);

        this.recyclerViewReviewCards.setTag(null);
        this.reviewContainerHeader.setTag(null);

        this.reviewContainerSort.setTag(null);

        this.reviewContainerSubheader.setTag(null);
        this.seeMoreText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Source id 1 comes back in onSourceClick; executeBindings attaches the listener to the
        // see-more row only on a full invalidate.
        this.mCallback6 = new SourceClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x200L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are zeroed under the lock, so any notification that arrives during the updates
            // below is kept for the next pass.
            mDirtyFlags = 0;
        }
        ReviewContainer viewModel = this.mViewModel;
        // These defaults of 0 (View.VISIBLE) apply when the model is null, so a null model shows
        // the sort frame and the see-more row.
        int sortByVisibility = 0;
        int seeMoreTextVisibility = 0;
        String seeMoreText = null;
        ReviewDataContainer reviewData = null;
        ReviewCardType reviewCardType = null;
        String reviewContainerHeader = null;
        String reviewContainerSubHeader = null;
        ActionTextComponent.ActionTextViewModel sortByActionText = null;
        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is pending.
        if ((0x3ff & dirtyFlags) != 0) {


            // 0x262 means review data, card type, view model or full invalidate. Data and card
            // type are read together because the adapter built below takes both.
            if ((dirtyFlags & 0x262) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reviewData
                        reviewData = viewModel.getDataContainer();
                    }


                    if (viewModel != null) {
                        // read viewModel.reviewCardType
                        reviewCardType = viewModel.getModel().getReviewCardType();
                    }
            }


                // read viewModel.seeMoreText
                seeMoreText = ((dirtyFlags & 0x302) != 0) ? (viewModel != null) ? viewModel.getSeeMoreText() : null : null;


            if ((dirtyFlags & 0x203) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sortByActionText
                        sortByActionText = viewModel.getSortByActionText();
                    }
                // The returned sort action is observed as field 0 even when it is null, so a
                // replaced or cleared model stops being watched.
                updateRegistration(0, sortByActionText);
            }


                // read viewModel.reviewContainerHeader
                reviewContainerHeader = ((dirtyFlags & 0x206) != 0) ? (viewModel != null) ? viewModel.getReviewContainerHeader() : null : null;
                // read viewModel.sortByVisibility
                sortByVisibility = ((dirtyFlags & 0x212) != 0) ? (viewModel != null) ? viewModel.getSortByVisibility() : 0 : sortByVisibility;
                // read viewModel.seeMoreTextVisibility
                seeMoreTextVisibility = ((dirtyFlags & 0x282) != 0) ? (viewModel != null) ? viewModel.getSeeMoreTextVisibility() : 0 : seeMoreTextVisibility;


            // For example, a reviewContainerSubHeader notification sets 0x8, which is part of
            // 0x20a only, so only the subheader text is rewritten.
            if ((dirtyFlags & 0x20a) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reviewContainerSubHeader
                        reviewContainerSubHeader = viewModel.getReviewContainerSubHeader();
                    }
            }


        }
        // batch finished
        if ((dirtyFlags & 0x282) != 0) {

            // The second divider and the see-more row share one visibility value, so hiding
            // see-more also hides that divider.
            this.dividerTwo.setVisibility(seeMoreTextVisibility);
            this.mboundView6.setVisibility(seeMoreTextVisibility);
        }
        if ((dirtyFlags & 0x212) != 0) {

            this.mboundView3.setVisibility(sortByVisibility);
        }


        // Only a full invalidate attaches the click listener; a new view model (0x2) does not
        // attach it again.
        if ((dirtyFlags & 0x200) != 0) {

            this.mboundView6.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 0x262) != 0) {
            RecyclerView recyclerView = this.recyclerViewReviewCards;
            // Each time this branch runs, a new vertical LinearLayoutManager and a new
            // ReviewsAdapter are installed, so the list is rebuilt instead of updated in place.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            // the data container's resources win over the view's own
            Resources resources = reviewData == null ? null : reviewData.getResources();
            // Falls back to the RecyclerView's own resources when reviewData is null or returns
            // null resources.
            if (resources == null) {
                resources = recyclerView.getResources();
            }
            recyclerView.setAdapter(new ReviewsAdapter(reviewCardType, resources, reviewData));
            // The list is taken out of nested scrolling, so it does not scroll on its own inside
            // its parent.
            recyclerView.setNestedScrollingEnabled(false);
        }
        if ((dirtyFlags & 0x206) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewContainerHeader, reviewContainerHeader);
        }
        // A change inside the sort action model sets 0x1, which is part of 0x203 only, so just the
        // sort component is rebound.
        if ((dirtyFlags & 0x203) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.reviewContainerSort, sortByActionText);
        }
        if ((dirtyFlags & 0x20a) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewContainerSubheader, reviewContainerSubHeader);
        }
        // For example, a seeMoreText notification sets 0x100: 0x100 & 0x302 is non-zero but 0x100
        // & 0x282 is zero, so the text changes and the visibility is left as it is.
        if ((dirtyFlags & 0x302) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeMoreText, seeMoreText);
        }

    }
    // callback

    @Override
    public final void onSourceClick(int sourceId, View callbackArg_0) {

        // The model is read at tap time; a tap with no model set is ignored.
        ReviewContainer viewModel = this.mViewModel;

        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {

            // callback
            viewModel.onSeeMoreTapped();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:
                return onChangeSortByActionText((ActionTextComponent.ActionTextViewModel) object, fieldId);

            case 1:
                return onChangeViewModel((ReviewContainer) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * The sort action model reports only whole-object changes, which map to 0x1; any other id
     * returns false.
     */
    private boolean onChangeSortByActionText(ActionTextComponent.ActionTextViewModel sortByActionText, int fieldId) {

        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Turns each property notification into its bit. sortByActionText reuses 0x1, the same bit a
     * change inside the sort action model sets, and an unknown id returns false with no rebind.
     */
    private boolean onChangeViewModel(ReviewContainer viewModel, int fieldId) {

        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.reviewContainerHeader) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.reviewContainerSubHeader) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.sortByVisibility) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.sortByActionText) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.reviewCardType) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.reviewData) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.seeMoreTextVisibility) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.seeMoreText) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {

            setViewModel((ReviewContainer) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReviewContainer viewModel) {
        // Moves observation of field 1 to the new container; the sort action model is
        // re-registered the next time executeBindings runs.
        updateRegistration(1, viewModel);

        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every mask except the 0x200-only listener check, so a new model refreshes
            // all views and rebuilds the list adapter but does not attach the click listener
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

}
