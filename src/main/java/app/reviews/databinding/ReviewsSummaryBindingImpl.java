/*
 * Binds a review summary layout to a ReviewSummaryViewModel through four child view models, one
 * each for the review count text, the rating text, the stars and the button, and also sets the
 * button's visibility. The summary model is observed under local field id 4 and the children under
 * ids 0 to 3; a child is registered again each time executeBindings fetches it. Notifications set
 * bits in mDirtyFlags, and executeBindings takes and clears them under the lock. It then refetches
 * only the children whose bits are set and hands each one to
 * BindingAdaptersComponents.bindComponentViewModel.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.reviews.ViewIds;
import app.resources2.ViewIds2;
import app.reviews.ui2.ReviewSummaryViewModel;

public class ReviewsSummaryBindingImpl extends ReviewsSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit set of the bindings that must be re-evaluated on the next executeBindings pass
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The guidelines take no bound values and are found by view id: the vertical one goes into
        // slot 5 and the horizontal one into slot 6, which the private constructor reads back.
        sparseIntArray.put(ViewIds2.reviews_guideline_vertical, 5);
        sViewsWithIds.put(ViewIds2.reviews_guideline_horizontal, 6);
    }

    public ReviewsSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 the rating text, 2 the stars, 3 the count text, 4 the
        // button, and 5 and 6 the guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReviewsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers the four child view models plus the summary model
        // itself.
        super(bindingComponent, root, 5, (Guideline) bindings[6], (Guideline) bindings[5], (TextComponent) bindings[3], (TextComponent) bindings[1], (ReviewStarsComponent) bindings[2], (ButtonComponent) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srbBasedOnReviewCount.setTag(null);
        this.srbReviewsRating.setTag(null);
        this.srbReviewsStars.setTag(null);
        this.srbWarButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-refresh bit and appears in every mask of executeBindings, so
            // assigning it alone schedules every view.
            this.mDirtyFlags = 64;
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
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((ReviewSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewSummaryViewModel ViewModel) {
        // Slot 4 is the summary model; slots 0 to 3 belong to the child models registered in
        // executeBindings.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every getter mask (81, 82, 84, 88, 112), so a new model refetches all
            // four children and the visibility.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReviewsCountViewModel((TextViewModel) object, fieldId);
            case 1:
                return onChangeSrbReviewRatingViewModel((TextViewModel) object, fieldId);
            case 2:
                return onChangeWriteAReviewButtonViewModel((ButtonViewModel) object, fieldId);
            case 3:
                return onChangeSrbReviewStarsViewModel((ReviewStarsViewModel) object, fieldId);
            case 4:
                return onChangeViewModel((ReviewSummaryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReviewsCountViewModel(TextViewModel reviewsCountViewModel, int fieldId) {
        // A child text model is handled only for _all, which sets bit 1 so the count component is
        // rebound with its current model; any other property id is ignored and returns false. The
        // other three child handlers follow the same pattern with bits 2, 4 and 8.
        boolean handled;
        if (fieldId == ViewIds._all) {
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        }
        return handled;
    }

    private boolean onChangeSrbReviewRatingViewModel(TextViewModel srbReviewRatingViewModel, int fieldId) {
        boolean handled;
        if (fieldId == ViewIds._all) {
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return handled;
    }

    private boolean onChangeWriteAReviewButtonViewModel(ButtonViewModel writeAReviewButtonViewModel, int fieldId) {
        boolean handled;
        if (fieldId == ViewIds._all) {
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        }
        return handled;
    }

    private boolean onChangeSrbReviewStarsViewModel(ReviewStarsViewModel srbReviewStarsViewModel, int fieldId) {
        boolean handled;
        if (fieldId == ViewIds._all) {
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        }
        return handled;
    }

    private boolean onChangeViewModel(ReviewSummaryViewModel viewModel, int fieldId) {
        // Summary-model property ids map to bits: _all to 16, srbReviewRatingViewModel to 2,
        // srbReviewStarsViewModel to 8, reviewsCountViewModel to 1, writeAReviewButtonViewModel to
        // 4 and writeReviewButtonVisibility to 32; anything else returns false.
        boolean handled;
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            handled = true;
        } else if (fieldId == ViewIds.srbReviewRatingViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            handled = true;
        } else if (fieldId == ViewIds.srbReviewStarsViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            handled = true;
        } else if (fieldId == ViewIds.reviewsCountViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            handled = true;
        } else if (fieldId == ViewIds.writeAReviewButtonViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            handled = true;
        } else if (fieldId != ViewIds.writeReviewButtonVisibility) {
            handled = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewSummaryViewModel viewModel = this.mViewModel;
        TextViewModel srbReviewRatingViewModel = null;
        ButtonViewModel writeAReviewButtonViewModel = null;
        ReviewStarsViewModel srbReviewStarsViewModel = null;
        TextViewModel reviewsCountViewModel = null;
        int writeReviewButtonVisibility = 0;
        // Each child mask is the child's own bit plus 16 and 64: 81 for count, 82 for rating, 84
        // for button and 88 for stars, while 112 (64|32|16) covers the button visibility. Example:
        // a srbReviewStarsViewModel notification sets bit 8, so only mask 88 hits.
        // getSrbReviewStarsViewModel is read, slot 3 moves to that object and only the stars
        // component is rebound.
        if ((127 & dirtyFlags) != 0) {
            if ((81 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    reviewsCountViewModel = viewModel.getReviewsCountViewModel();
                } else {
                    reviewsCountViewModel = null;
                }
                // Registering after each fetch moves observation from the previous child object to
                // the one now returned, so the component keeps following whichever child the
                // summary model exposes.
                updateRegistration(0, reviewsCountViewModel);
            }
            if ((82 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    srbReviewRatingViewModel = viewModel.getSrbReviewRatingViewModel();
                } else {
                    srbReviewRatingViewModel = null;
                }
                updateRegistration(1, srbReviewRatingViewModel);
            }
            if ((84 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    writeAReviewButtonViewModel = viewModel.getWriteAReviewButtonViewModel();
                } else {
                    writeAReviewButtonViewModel = null;
                }
                updateRegistration(2, writeAReviewButtonViewModel);
            }
            if ((112 & dirtyFlags) != 0 && viewModel != null) {
                // With a null model this stays 0, which is View.VISIBLE.
                writeReviewButtonVisibility = viewModel.getWriteReviewButtonVisibility();
            }
            if ((88 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    srbReviewStarsViewModel = viewModel.getSrbReviewStarsViewModel();
                } else {
                    srbReviewStarsViewModel = null;
                }
                updateRegistration(3, srbReviewStarsViewModel);
            }
        }
        if ((81 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.srbBasedOnReviewCount, reviewsCountViewModel);
        }
        if ((82 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.srbReviewsRating, srbReviewRatingViewModel);
        }
        if ((88 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.srbReviewsStars, srbReviewStarsViewModel);
        }
        if ((84 & dirtyFlags) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.srbWarButton, writeAReviewButtonViewModel);
        }
        // Runs after the button's component binding, so on passes that do both, the model's
        // visibility value is the last visibility this method sets on the button.
        if ((dirtyFlags & 112) != 0) {
            this.srbWarButton.setVisibility(writeReviewButtonVisibility);
        }
    }
}
