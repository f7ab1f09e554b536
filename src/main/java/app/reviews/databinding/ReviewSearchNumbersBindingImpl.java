/*
 * Binds a ReviewCountViewModel to the count text view, setting its visibility and its HTML text
 * with clickable spans on each rebind. mDirtyFlags keeps one bit per observed property plus an
 * invalidate-all bit; onFieldChange and setViewModel set bits, and executeBindings snapshots and
 * clears them under the lock, then recomputes only the outputs those bits touch. setViewModel
 * registers the model in observed slot 0, which is how its property changes reach onFieldChange.
 */
package app.reviews.databinding;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingadapters.TextViewBindings;
import app.reviews.ViewIds;
import app.reviews.ui2.ReviewCountViewModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import java.util.List;

public class ReviewSearchNumbersBindingImpl extends ReviewSearchNumbersBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ReviewSearchNumbersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ReviewSearchNumbersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed ReviewCountViewModel.
        super(bindingComponent, root, 1, (WFTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.reviewSearchNumbers.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the invalidate-all bit, outside the property bits 1, 2, 4 and 8, and it is in
            // both masks executeBindings tests, so both outputs are recomputed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((ReviewCountViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(ReviewCountViewModel ViewModel) {
        // Registering in slot 0 replaces any previously observed model; bit 1 then forces both the
        // text and the visibility to be recomputed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ReviewCountViewModel reviewCountViewModel = (ReviewCountViewModel) object;
                // Bits: 1 for an all-properties change, 2 for visibility, 4 for the span list, 8
                // for the text; returning true reports that the change affects this binding.
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == ViewIds.showingReviewsTextVisibility) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == ViewIds.clearSearchClickableSpanList) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId != ViewIds.reviewSearchAndCountText) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int isVisible = 0;
        Spanned showingText = null;
        List<ClickableSpan> clickableSpans = null;
        synchronized (this) {
            // Flags are copied and reset under the lock so changes arriving during this pass set
            // fresh bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewCountViewModel viewModel = this.mViewModel;
        // 31 covers bits 1 to 16; 29 (1, 4, 8, 16) selects the text and spans, and 19 (1, 2, 16)
        // the visibility.
        if ((31 & j) != 0) {
            if ((j & 29) != 0 && viewModel != null) {
                showingText = viewModel.buildShowingText();
                clickableSpans = viewModel.getClickableSpans();
            }
            // 8 is View.GONE, chosen when the model reports page 1 with zero reviews on it;
            // otherwise the value stays 0, View.VISIBLE, including when viewModel is null.
            if ((j & 19) != 0 && viewModel != null && viewModel.getDataModel().getPage() == 1 && viewModel.getDataModel().getCurrentPageReviewsCount() == 0) {
                isVisible = 8;
            }
        }
        // Example: a visibility-only change gives j = 2, which passes the 19 mask here but not 29,
        // so the text is left as it was.
        if ((j & 19) != 0) {
            this.reviewSearchNumbers.setVisibility(isVisible);
        }
        // With a null viewModel the adapter receives null text and a null span list.
        if ((29 & j) != 0) {
            TextViewBindings.setHtmlWithClickableSpans(this.reviewSearchNumbers, showingText, clickableSpans);
        }
    }
}
