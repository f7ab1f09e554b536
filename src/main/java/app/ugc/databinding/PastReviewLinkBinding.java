/*
 * Binds a past-review view model to two text views, a review count and a link label, and turns the
 * inner layout into a tappable link. Bits in mDirtyFlags record what changed: 0x1 the whole view
 * model, 0x2 its link text, 0x4 its review count and 0x8 a full invalidate. executeBindings reads
 * only the getters whose bits are set and writes each view under its own mask. Taps on the inner
 * layout go through a SourceClickListener back to onSourceClick, which forwards them to the
 * current view model.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.ugc.clicks.SourceClickListener;
import ugc.review.prompt.PastReviewViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class PastReviewLinkBinding extends PastReviewsBinding implements SourceClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        sIncludes = null;
        // The two dividers are found by their ids, not by binding tags, so they are mapped into
        // slots 4 and 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.divider_one, 4);
        sViewsWithIds.put(ViewIds2.divider_two, 5);
    }

    public PastReviewLinkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PastReviewLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are the two bound layouts, slot 3 the count text and slot 2 the link text;
        // the base class keeps the dividers and both text views.
        super(bindingComponent, root, 1, (View) bindings[4], (View) bindings[5], (WFTextView) bindings[3],
                (WFTextView) bindings[2]);

        this.mDirtyFlags = -1;

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.tvPastReviewCount.setTag(null);
        this.tvPastReviewInfo.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Built once with source id 1, which comes back in onSourceClick. The field is final, so
        // executeBindings attaches it only on a full invalidate.
        this.mCallback5 = new SourceClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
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
            // Clearing the flags while holding the lock means a notification that arrives during
            // binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        PastReviewViewModel viewModel = this.mViewModel;
        String reviewCountText = null;
        String linkText = null;
        // 0xF covers all four bits, so this block is skipped only when nothing is pending.
        if ((0xF & dirtyFlags) != 0) {


                // read viewModel.reviewCountText
                reviewCountText = ((dirtyFlags & 0xD) != 0) ? (viewModel != null) ? viewModel.getReviewsCountText() : null : null;


            // 0xB means link text, view model or full invalidate. For example, a linkText
            // notification sets 0x2: 0x2 & 0xB is non-zero but 0x2 & 0xD is zero, so only the link
            // text is rewritten.
            if ((dirtyFlags & 0xB) != 0) {


                    if (viewModel != null) {
                        // read viewModel.linkText
                        linkText = viewModel.getLinkText();
                    }
            }


        }
        // batch finished
        if ((dirtyFlags & 0x8) != 0) {

            // Only the full-invalidate bit 0x8, which the constructor sets, attaches the click
            // listener; a new view model does not attach it again.
            this.mboundView1.setOnClickListener(this.mCallback5);
        }
        // 0xD means review count, view model or full invalidate. A null view model leaves
        // reviewCountText null, which clears the count text.
        if ((dirtyFlags & 0xD) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPastReviewCount, reviewCountText);
        }
        if ((dirtyFlags & 0xB) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPastReviewInfo, linkText);
        }

    }
    // callback

    @Override
    public final void onSourceClick(int sourceId, View callbackArg_0) {

        // The view model is read at tap time, so a tap before any view model is set does nothing.
        PastReviewViewModel viewModel = this.mViewModel;

        boolean viewModelNotNull = (viewModel != null) ? true : false;
        if (viewModelNotNull) {

            // callback
            viewModel.onLinkClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:
                return onChangeViewModel((PastReviewViewModel) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * Turns a notification from the view model into a bit: all fields gives 0x1, linkText 0x2 and
     * pastReviewsCount 0x4. Any other id returns false and schedules no rebind.
     */
    private boolean onChangeViewModel(PastReviewViewModel viewModel, int fieldId) {

        if (fieldId == ViewIds._all) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.linkText) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
        }
        else if (fieldId == ViewIds.pastReviewsCount) {


            synchronized (this) {

                    {
                        mDirtyFlags |= 0x4L;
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

            PastReviewViewModel viewModel = (PastReviewViewModel) variable;
            // Moves observation of local field 0 to the new view model, so notifications from the
            // old one stop reaching onFieldChange.
            updateRegistration(0, viewModel);

            this.mViewModel = viewModel;
            synchronized (this) {
                // 0x1 is part of both 0xD and 0xB, so a new view model refreshes both texts but
                // not the click listener.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            super.requestRebind();
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

}
