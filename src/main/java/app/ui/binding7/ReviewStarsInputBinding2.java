/*
 * Binds a star-rating input layout to a ReviewStarsInputViewModel. setViewModel or setVariable
 * stores the model in observable slot 0, and each observed property change sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits, then updates the root container, the
 * RatingBar and the label only where a mask matches. Rating changes flow back through one reused
 * RatingChangeListener that forwards to the current model.
 */
package app.ui.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;
import app.image.binding.ContentViewBinder;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.drawable.JalvoRia;
import binding.adapters.TextBindingAdapters;
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent;
import com.eldaza.jossandmain.R;

public class ReviewStarsInputBinding2 extends ReviewStarsInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RatingBar mboundView1;
    /**
     * Created on first use and reused across passes; withValue points it at the model of the
     * current pass.
     */
    private RatingChangeListener ratingChangeListener;
    /**
     * Bits: 0x1 model replaced or wholly changed, 0x2 background, 0x4 reviewRating, 0x8
     * labelGravity, 0x10 label, 0x20 labelVisibility, 0x40 full invalidation; invalidateAll in the
     * constructor replaces the -1 start value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ReviewStarsInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewStarsInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returned three views: 0 the root LinearLayout, 1 the RatingBar, 2 the label
        // passed up as tvLabel. The 1 here is the single observable slot, used for the view model.
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[2]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RatingBar) bindings[1];
        mboundView1.setTag(null);
        tvLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ReviewStarsInputComponent.ReviewStarsInputViewModel viewModel = mViewModel;
        int labelVisibility = 0;
        int labelGravity = 0;

        TextColor background = null;
        float stepSize = 0.0f;
        int reviewRating = 0;

        String label3 = null;
        RatingChangeListener onRatingChangedIn = null;
        int numStars = 0;

        if ((dirtyFlags & 0x7fL) != 0L) {

            if (((dirtyFlags & 0x51L) != 0L) && (viewModel != null)) {
                label3 = viewModel.getLabel();
            }
            // Star count, step size and the rating listener have no property bit, so mask 0x41
            // refreshes them only after a full invalidation or when the model is replaced or
            // reports a whole change.
            if (((dirtyFlags & 0x41L) != 0L) && (viewModel != null)) {
                numStars = viewModel.getNumStars();
                if (ratingChangeListener == null) {
                    ratingChangeListener = new RatingChangeListener();
                }
                // The listener is only handed out with a non-null model, so its forwarding target
                // is set whenever it is attached; with a null model onRatingChangedIn stays null
                // and the RatingBar listener is removed.
                onRatingChangedIn = ratingChangeListener.withValue(viewModel);
                stepSize = viewModel.getStepSize();
            }
            if (((dirtyFlags & 0x43L) != 0L) && (viewModel != null)) {
                background = viewModel.getBackground();
            }
            if (((dirtyFlags & 0x45L) != 0L) && (viewModel != null)) {
                reviewRating = viewModel.getReviewRating();
            }
            if (((dirtyFlags & 0x49L) != 0L) && (viewModel != null)) {
                labelGravity = viewModel.getLabelGravity();
            }
            if (((dirtyFlags & 0x61L) != 0L) && (viewModel != null)) {
                labelVisibility = viewModel.getLabelVisibility();
            }
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            ContentViewBinder.releaseViews(mboundView0, viewModel);
            mboundView1.setMax(numStars);
            mboundView1.setNumStars(numStars);
            mboundView1.setStepSize(stepSize);
            mboundView1.setOnRatingBarChangeListener(onRatingChangedIn);
        }
        // Example: a background change sets 0x2, which among the view masks only 0x43 contains, so
        // the pass reads getBackground and resets the root background while the RatingBar and
        // label stay untouched.
        if ((dirtyFlags & 0x43L) != 0L) {

            BindingAdaptersComponents.setBackgroundAttr(mboundView0, background);
        }
        if ((dirtyFlags & 0x45L) != 0L) {

            TextBindingAdapters.setReviewRating(mboundView1, reviewRating);
        }
        if ((dirtyFlags & 0x49L) != 0L) {

            tvLabel.setGravity(labelGravity);
        }
        if ((dirtyFlags & 0x51L) != 0L) {

            TextBindingAdapters.setLabel(tvLabel, label3);
        }
        if ((dirtyFlags & 0x61L) != 0L) {

            tvLabel.setVisibility(labelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReviewStarsInputComponent.ReviewStarsInputViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for _all and the five named properties, which makes ViewDataBinding request a
     * rebind; any other property change is ignored.
     */
    private boolean onChangeViewModel(ReviewStarsInputComponent.ReviewStarsInputViewModel ReviewStarsInputViewModel, int fieldId) {
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == JalvoRia.background) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == JalvoRia.reviewRating) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == JalvoRia.labelGravity) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == JalvoRia.label) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == JalvoRia.labelVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registering first moves slot 0's listener from the previous model to the new one; bit 0x1
     * lies in every mask, so all views are refreshed.
     */
    @Override
    public void setViewModel(@Nullable ReviewStarsInputComponent.ReviewStarsInputViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (JalvoRia.viewModel == variableId) {
            setViewModel((ReviewStarsInputComponent.ReviewStarsInputViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public static class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
        private ReviewStarsInputComponent.ReviewStarsInputViewModel value;

        public RatingChangeListener withValue(ReviewStarsInputComponent.ReviewStarsInputViewModel value) {
            this.value = value;
            return this;
        }

        /**
         * Forwards each change, whether from the user or from code, to the model set by the latest
         * withValue.
         */
        @Override
        public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
            value.onRatingBarChange(bar, rating, fromUser);
        }
    }

}
