/*
 * Binds one histogram row to a StarRatingViewModel. It sets the rating text, the count text, the
 * progress value and drawable, a tinted star icon and a click listener on the row root.
 * onFieldChange maps each observed property to its own dirty bit, and each setter runs only when
 * one of its input bits, the view-model bit 0x1 or the invalidate bit 0x100 is set.
 * executeBindings takes and clears the mask under the lock, calls only the needed getters, derives
 * the progress drawable and icon tint, and then applies the setters.
 */
package melnelio.histogram.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.ProgressBarBindings;
import app.ui.components.extensions.ComponentExtensionsKt;
import app.design.token.TextColor.FontColor.DisabledLabelFontColor;
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor;
import app.reviews.ui2.StarRatingViewModel;
import app.core.main.BR;

public class HistogramRatingGroupBindingImpl extends HistogramRatingGroupBinding {

    // region Included Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // endregion Included Views

    // region Sparse Views
    private static final SparseIntArray sViewsWithIds = null;
    // endregion Sparse Views

    // region Variables
    private long mDirtyFlags = -1;
    // endregion Variables

    // region Bound views
    private final ConstraintLayout mboundView0;
    // endregion Bound Views

    // region Constructor
    public HistogramRatingGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views: the root at 0, the icon at 1, the star-type text at 2, the progress bar at 3
        // and the count text at 4. There are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HistogramRatingGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observer slot, slot 0, is used for the row view model. bindings[3] and
        // bindings[2] are swapped to match the super constructor's parameter order.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[3]
                , (WFTextView) bindings[4]
                , (WFTextView) bindings[2]
        );

        this.ivHistogramgroupStaricon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbHistogramgroupStarprogress.setTag(null);
        this.tvHistogramgroupStarcount.setTag(null);
        this.tvHistogramgroupStartype.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones mask with 0x100, which every setter mask contains.
        invalidateAll();
    }
    // endregion Constructor

    // region Data Bindings
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StarRatingViewModel viewModel = this.mViewModel;
        Drawable viewModelStarIconDrawable = null;
        View.OnClickListener viewModelOnRatingClickedAndroidViewViewOnClickListener = null;
        String viewModelRatingText = null;
        int viewModelStarType = 0;
        boolean viewModelIsSelected = false;
        int viewModelProgressDrawableRes = 0;
        boolean viewModelProgressDrawableResJavaLangObjectNull = false;
        String viewModelCountText = null;
        int viewModelProgress = 0;
        int javaLangObjectNullCustomProgress = 0;
        int javaLangObjectNullDefaultProgress = 0;

        // 0x1ff covers every bit from 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x111 means text (0x10), a new view model (0x1) or invalidate (0x100). The other
            // masks follow the same form: 0x141 progressDrawable, 0x10d selectedStar and
            // selectedStarRating, 0x121 starPercent, 0x103 onClickListener, 0x181 starCount.
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelRatingText = viewModel.getRatingText();
                }
            }

            if ((dirtyFlags & 0x141L) != 0) {

                // read viewModel.progressDrawable
                if (viewModel != null) {
                    viewModelProgressDrawableRes = viewModel.getProgressDrawableRes();
                }

                // read viewModel.progressDrawable == 0
                viewModelProgressDrawableResJavaLangObjectNull = (viewModelProgressDrawableRes) == (0);
                if ((dirtyFlags & 0x141L) != 0) {
                    // These bits are local only and never written back to mDirtyFlags. 0x400 means
                    // the resource is 0, including when the view model is null; 0x200 means a
                    // nonzero resource.
                    if (viewModelProgressDrawableResJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x10dL) != 0) {

                // With a null view model the star type stays 0 and the selection stays false,
                // which gives the disabled tint below.
                if (viewModel != null) {
                    // read viewModel.selectedStar
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel.selectedStarRating
                    viewModelStarType = viewModel.getDataModel().getSelectedStarRating();
                }
            }

            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.starPercent
                    viewModelProgress = viewModel.getProgress();
                }
            }

            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // The lambda captures this pass's view model, so clicks reach it until a later
                    // rebind replaces the listener. With a null view model the listener stays null
                    // and the root's listener is cleared.
                    viewModelOnRatingClickedAndroidViewViewOnClickListener = view -> viewModel.onRatingClicked(view);
                }
            }

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.starCount
                    viewModelCountText = viewModel.getCountText();
                }
            }
        }
        // Resource 0 sets bit 0x400, so the custom drawable is picked here and copied into the
        // default below. A nonzero resource sets only 0x200, so this step is skipped and the view
        // model's own resource is used.
        if ((dirtyFlags & 0x400L) != 0) {
            // no drawable from the view model: fall back to the custom progress bar drawable
            javaLangObjectNullCustomProgress = (viewModelProgressDrawableResJavaLangObjectNull) ? (R.drawable.melnelio_review_custom_progressbar) : (0);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            javaLangObjectNullDefaultProgress = (viewModelProgressDrawableResJavaLangObjectNull) ? (javaLangObjectNullCustomProgress) : (viewModelProgressDrawableRes);
        }

        // region Listing Direct Setters
        if ((dirtyFlags & 0x10dL) != 0) {
            // star icon, tinted by the selection state
            Context ivHistogramgroupStariconGetContext = this.ivHistogramgroupStaricon.getContext();
            // star_full is loaded fresh on each pass and then tinted. If it cannot be loaded, the
            // icon is set to null.
            Drawable starFullDrawable = ContextCompat.getDrawable(ivHistogramgroupStariconGetContext, R.drawable.star_full);
            // A selected rating of -1 from the data model gives every row the primary color. Any
            // other value gives the primary color only to the selected row and the disabled color
            // to the others.
            if (viewModelStarType == -1) {
                if (starFullDrawable != null) {
                    viewModelStarIconDrawable = ComponentExtensionsKt.tintDrawable(starFullDrawable, this.ivHistogramgroupStaricon.getContext(), PrimaryLabelFontColor.INSTANCE);
                }
                this.ivHistogramgroupStaricon.setImageDrawable(viewModelStarIconDrawable);
            } else {
                if (starFullDrawable != null) {
                    viewModelStarIconDrawable = ComponentExtensionsKt.tintDrawable(starFullDrawable, this.ivHistogramgroupStaricon.getContext(), viewModelIsSelected ? PrimaryLabelFontColor.INSTANCE : DisabledLabelFontColor.INSTANCE);
                }
                this.ivHistogramgroupStaricon.setImageDrawable(viewModelStarIconDrawable);
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Runs for a new listener or a new view model, so the root always holds the lambda for
            // the current one.
            this.mboundView0.setOnClickListener(viewModelOnRatingClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ProgressBarBindings.setProgressValue(this.pbHistogramgroupStarprogress, viewModelProgress);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Uses the resource chosen above: the view model's own when nonzero, otherwise the
            // custom progress bar.
            this.pbHistogramgroupStarprogress.setProgressDrawable(ContextCompat.getDrawable(this.pbHistogramgroupStarprogress.getContext(), javaLangObjectNullDefaultProgress));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The count text is set only when starCount, the view model or invalidate is dirty.
            TextViewBindingAdapter.setText(this.tvHistogramgroupStarcount, viewModelCountText);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.tvHistogramgroupStartype, viewModelRatingText);
        }
        // endregion Listing Direct Setters
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, because a row includes no other bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed. 0x100 is in every mask, so all setters run on
            // the next pass.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object mObjectInvalidated, int fieldId) {
        // Slot 0 is the only registered observable.
        switch (index) {
            case 0: {
                return viewModelChanged((StarRatingViewModel) mObjectInvalidated, fieldId);
            }
        }
        return false;
    }

    /**
     * Each property id maps to its own bit. Example: BR.starPercent sets 0x20, which only the
     * 0x1ff and 0x121 checks match, so the next pass updates just the progress value. An id not
     * listed returns false.
     */
    private boolean viewModelChanged(StarRatingViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.onClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.selectedStar) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.selectedStarRating) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.text) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.starPercent) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.progressDrawable) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.starCount) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Only BR.viewModel is accepted; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            bindViewModel((StarRatingViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindViewModel(StarRatingViewModel viewModel) {
        // Moves the slot-0 observer to the new view model, or removes it for null, before the
        // model is stored.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new view model refreshes every view in the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    // endregion Data Bindings
}
