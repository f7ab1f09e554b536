/*
 * Pushes a ReviewProductHeader and its child view models onto the pending-review card.
 * setViewModel and the change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads the child view models
 * whose bits are set, moves the observers onto them and hands each one to
 * BindingAdaptersComponents. Bits 1, 2, 4, 8 and 16 belong to the name, label, image, stars and
 * submission-date children, 32 to the header and 64 to a full invalidation. A tap on the root
 * layout reaches onSourceClick through a SourceClickListener that uses this binding as its
 * callback.
 */
package app.ugc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.resources2.ViewIds;
import app.resources2.ViewIds2;
import app.ugc.clicks.SourceClickListener;
import app.review.pastcard.ReviewProductHeader;

public class PendingReviewBindingImpl extends PendingReviewBinding implements SourceClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 6 to 8 of the bindings array
     * so the constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write happens inside synchronized (this), so a bit set by a change callback
     * is either seen by the running pass or left for the next one.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * Built once with source id 1 and attached to the root layout only on a pass that includes bit
     * 64.
     */
    private final View.OnClickListener mSourceClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.guideline, 6);
        sViewsWithIds.put(ViewIds2.iv_link_card_arrow_icon, 7);
        sViewsWithIds.put(ViewIds2.divider, 8);
    }

    public PendingReviewBindingImpl(DataBindingComponent component, View root) {
        // Nine slots: 0 is the root, 1 to 5 are the tagged bound views, and 6 to 8 are the ids
        // from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private PendingReviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 6, (DividerComponent) bindings[8], (Guideline) bindings[6], (ImageView) bindings[7], (TextComponent) bindings[5], (ImageComponent) bindings[1], (TextComponent) bindings[3], (ReviewStarsComponent) bindings[2], (TextComponent) bindings[4]);
        // All ones at first; invalidateAll at the end narrows this to 64, which is enough because
        // every mask tested in executeBindings contains 64.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pendingReviewLabel.setTag(null);
        this.pendingReviewProductImage.setTag(null);
        this.pendingReviewProductName.setTag(null);
        this.pendingReviewProductReviewstars.setTag(null);
        this.pendingReviewProductSubmissionDate.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        this.mSourceClickListener = new SourceClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone marks everything dirty: each mask tested in executeBindings (97, 98, 100,
            // 104, 112 and 96) includes it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TextViewModel productNameViewModel;
        int submissionDateVisibility;
        TextViewModel labelViewModel;
        ImageViewModel productImageViewModel;
        ReviewStarsViewModel reviewStarsViewModel;
        TextViewModel submissionDateViewModel;
        synchronized (this) {
            // The snapshot and the reset happen in one locked step, so a change that arrives later
            // in the method schedules a new pass instead of being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewProductHeader viewModel = this.mViewModel;
        if ((127 & dirtyFlags) != 0) {
            // 97 is 64 + 32 + 1. For example, a dirtyFlags value of 1, after the name view model
            // fires, re-reads only this child, while 32 re-reads every child.
            if ((dirtyFlags & 97) != 0) {
                if (viewModel != null) {
                    productNameViewModel = viewModel.getProductNameTextViewModel();
                } else {
                    productNameViewModel = null;
                }
                // Moves the slot 0 observer onto the current name view model, or drops it when
                // that model is null, so a replaced child stops marking this binding dirty.
                updateRegistration(0, productNameViewModel);
            } else {
                productNameViewModel = null;
            }
            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    labelViewModel = viewModel.getPendingApprovalLabel();
                } else {
                    labelViewModel = null;
                }
                // The label comes from getPendingApprovalLabel and is observed in slot 1, whose
                // handler sets bit 2.
                updateRegistration(1, labelViewModel);
            } else {
                labelViewModel = null;
            }
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    productImageViewModel = viewModel.getProductImage();
                } else {
                    productImageViewModel = null;
                }
                updateRegistration(2, productImageViewModel);
            } else {
                productImageViewModel = null;
            }
            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    reviewStarsViewModel = viewModel.getReviewStarsViewModel();
                } else {
                    reviewStarsViewModel = null;
                }
                updateRegistration(3, reviewStarsViewModel);
            } else {
                reviewStarsViewModel = null;
            }
            // 96 is header plus invalidate. With no header the value stays 0, which is
            // View.VISIBLE, so the date is shown.
            if ((dirtyFlags & 96) == 0 || viewModel == null) {
                submissionDateVisibility = 0;
            } else {
                submissionDateVisibility = viewModel.getReviewSubmissionTextVisibility();
            }
            if ((dirtyFlags & 112) != 0) {
                if (viewModel != null) {
                    submissionDateViewModel = viewModel.getReviewSubmissionText();
                } else {
                    submissionDateViewModel = null;
                }
                updateRegistration(4, submissionDateViewModel);
            } else {
                submissionDateViewModel = null;
            }
        } else {
            productImageViewModel = null;
            productNameViewModel = null;
            submissionDateVisibility = 0;
            labelViewModel = null;
            reviewStarsViewModel = null;
            submissionDateViewModel = null;
        }
        // Only a full invalidation attaches the listener; setting a new header keeps the listener
        // that is already there.
        if ((dirtyFlags & 64) != 0) {
            this.rootLayout.setOnClickListener(mSourceClickListener);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingReviewLabel, labelViewModel);
        }
        if ((dirtyFlags & 100) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingReviewProductImage, productImageViewModel);
        }
        if ((dirtyFlags & 97) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingReviewProductName, productNameViewModel);
        }
        if ((dirtyFlags & 104) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingReviewProductReviewstars, reviewStarsViewModel);
        }
        if ((dirtyFlags & 112) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.pendingReviewProductSubmissionDate, submissionDateViewModel);
        }
        if ((dirtyFlags & 96) != 0) {
            this.pendingReviewProductSubmissionDate.setVisibility(submissionDateVisibility);
        }
    }

    /**
     * Slot 0 handler: only a whole-object (_all) notification counts. It sets bit 1 so the next
     * pass rebinds just the product name; any single-property change returns false.
     */
    private boolean onChangeViewModelContentStripProductName(TextViewModel textViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 handler for the pending-approval label; sets bit 2.
     */
    private boolean onChangeViewModelContentStripProductAdditionalInfo(TextViewModel textViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 handler for the product image; sets bit 4.
     */
    private boolean onChangeViewModelContentStripProductImage(ImageViewModel imageViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 handler for the review stars; sets bit 8.
     */
    private boolean onChangeViewModelContentStripUserReviewStars(ReviewStarsViewModel reviewStarsViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 handler for the submission-date text; sets bit 16.
     */
    private boolean onChangeViewModelContentStripAdditionalInfo(TextViewModel textViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 observes the header itself; bit 32 makes the next pass re-read every child and the
     * date visibility.
     */
    private boolean onChangeViewModel(ReviewProductHeader reviewProductHeader, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentStripProductName((TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelContentStripProductAdditionalInfo((TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelContentStripProductImage((ImageViewModel) object, fieldId);
            case 3:
                return onChangeViewModelContentStripUserReviewStars((ReviewStarsViewModel) object, fieldId);
            case 4:
                return onChangeViewModelContentStripAdditionalInfo((TextViewModel) object, fieldId);
            case 5:
                return onChangeViewModel((ReviewProductHeader) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        setViewModel((ReviewProductHeader) variable);
        return true;
    }

    @Override
    public void setViewModel(ReviewProductHeader viewModel) {
        // The registration moves to the new header before it is stored. Passing null makes the
        // next pass bind null to every child view and leave the date visible.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId, View callbackView) {
        ReviewProductHeader viewModel = this.mViewModel;
        Object obj = viewModel != null ? 1 : null;
        if (obj != null) {
            viewModel.applyFundedReviewInteraction();
        }
    }
}
