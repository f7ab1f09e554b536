/*
 * Declares the binding for one histogram row: a star icon, a star-type label, a progress bar and a
 * count label. All four are driven by a single StarRatingViewModel that the subclass binds and
 * observes.
 */
package melnelio.histogram.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.reviews.ui2.StarRatingViewModel;

public abstract class HistogramRatingGroupBinding extends ViewDataBinding {
    public final ImageView ivHistogramgroupStaricon;

    public final ProgressBar pbHistogramgroupStarprogress;

    public final WFTextView tvHistogramgroupStarcount;

    public final WFTextView tvHistogramgroupStartype;

    /**
     * Read by the subclass in executeBindings. When it is null, both texts and the click listener
     * stay null, the progress is 0, the fallback progress drawable is used and the icon gets the
     * disabled tint.
     */
    public StarRatingViewModel mViewModel;

    public HistogramRatingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHistogramgroupStaricon, ProgressBar pbHistogramgroupStarprogress, WFTextView tvHistogramgroupStarcount, WFTextView tvHistogramgroupStartype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHistogramgroupStaricon = ivHistogramgroupStaricon;
        this.pbHistogramgroupStarprogress = pbHistogramgroupStarprogress;
        this.tvHistogramgroupStarcount = tvHistogramgroupStarcount;
        this.tvHistogramgroupStartype = tvHistogramgroupStartype;
    }

    public abstract void bindViewModel(StarRatingViewModel viewModel);
}
