/*
 * Binds a funded-review modal: header and body text, a vertical list of review-opportunity cards,
 * a primary review-now button and a maybe-later action text. setViewModel stores the modal,
 * observes it in slot 1 and schedules a rebind. The button and action view models it exposes are
 * observed in slots 2 and 0, and their whole-object changes set their own dirty bits.
 * executeBindings consumes the bits and refreshes only the views they cover, and it rebuilds the
 * list adapter whenever the modal changes.
 */
package app.ugc.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.jossandmain.R;

import java.util.Objects;

import app.resources2.ViewIds;
import ugc.funded.review.list.FundedReviewAdapter;
import ugc.funded.modal.FundedReviewModal;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class FundedReviewBindingImpl extends FundedReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public FundedReviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FundedReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the mapped array, index 0 is the root LinearLayout, 1 the header, 2 the body, 3 the
        // list, 4 the button and 5 the action text. localFieldCount 3 matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
             , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[5]
             , (com.eldaza.component.foundational.button.ButtonComponent) bindings[4]
             , (androidx.recyclerview.widget.RecyclerView) bindings[3]
             , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2]
             , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
            );
        this.actMaybeLater.setTag(null);
        this.btnReviewNow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFundedReviewCard.setTag(null);
        this.tvFundedReviewModalBody.setTag(null);
        this.tvFundedReviewModalHeader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every view mask (0xb, 0xe and 0xa), so this one bit refreshes the
                // whole modal.
                mDirtyFlags = 0x8L;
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
        // Delegates to setViewModel so that binding by id and calling the setter take the same
        // path.
        if (ViewIds.viewModel == variableId) {
            setViewModel((ugc.funded.modal.FundedReviewModal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ugc.funded.modal.FundedReviewModal ViewModel) {
        // Slot 1 now observes the new modal instead of any previous one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in all three view masks, so a new modal refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMaybeLaterActionText((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((ugc.funded.modal.FundedReviewModal) object, fieldId);
            case 2 :
                return onChangeViewmodelReviewNowButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMaybeLaterActionText(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewmodelMaybeLaterActionText, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ugc.funded.modal.FundedReviewModal ViewModel, int fieldId) {
        // Only a whole-object notification from the modal counts; property-level notifications are
        // ignored.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReviewNowButton(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewmodelReviewNowButton, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so that changes arriving during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitle = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel viewmodelMaybeLaterActionText = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewmodelReviewNowButton = null;
        java.util.List<ugc.funded.model.FundedReviewOpportunityDataModel> viewModelFundedReviewOpportunityList = null;
        java.lang.String viewModelHeaderText = null;
        ugc.funded.modal.FundedReviewModal viewModel = mViewModel;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the invalidate or modal bit. The header, list and subtitle have no bit of
            // their own, so they refresh only when the modal is replaced or notifies _all.
            if (((dirtyFlags & 0xaL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                    // read viewModel.fundedReviewOpportunityList
                    viewModelFundedReviewOpportunityList = viewModel.getFundedReviewOpportunityList();
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
            }

            // 0xb is the invalidate, modal or maybe-later bit; the action model is re-registered
            // in slot 0 even when null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maybeLaterActionText
                        viewmodelMaybeLaterActionText = viewModel.getMaybeLaterActionText();
                    }
                    updateRegistration(0, viewmodelMaybeLaterActionText);
            }
            // 0xe is the invalidate, modal or button bit. A button notification sets 0x4: 0x4 &
            // 0xe is nonzero while 0x4 & 0xb and 0x4 & 0xa are both 0, so only the button is
            // rebound.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewNowButton
                        viewmodelReviewNowButton = viewModel.getReviewNowButton();
                    }
                    updateRegistration(2, viewmodelReviewNowButton);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.actMaybeLater.setComponentViewModel(viewmodelMaybeLaterActionText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnReviewNow.setComponentViewModel(viewmodelReviewNowButton);
        }
        // Each pass here installs a new LinearLayoutManager and a new adapter over the current
        // list, replacing whatever the list had before.
        if ((dirtyFlags & 0xaL) != 0) {

            // show the review opportunities as a vertical list of cards
            RecyclerView recyclerView = this.rvFundedReviewCard;
            Objects.requireNonNull(FundedReviewModal.Companion);
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // A null list becomes an empty one, so the adapter always receives a list and the null
            // check on the next line passes.
            if (viewModelFundedReviewOpportunityList == null) viewModelFundedReviewOpportunityList = java.util.Collections.emptyList();
            Intrinsics.checkNotNullParameter(viewModelFundedReviewOpportunityList, "data");
            // Orientation 1 is vertical, and the items are not in reverse order.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            recyclerView.setHasFixedSize(true);
            Resources resources = recyclerView.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            recyclerView.setAdapter(new FundedReviewAdapter(viewModelFundedReviewOpportunityList, resources));
            recyclerView.setNestedScrollingEnabled(true);
            // The body gets the subtitle and the header gets the header text; both are null when
            // there is no modal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFundedReviewModalBody, viewModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFundedReviewModalHeader, viewModelHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.maybeLaterActionText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewmodel.reviewNowButton
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
