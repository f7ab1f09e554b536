/*
 * Declares the binding for a star-rating histogram with five rows. It holds one included row
 * binding per star level and the StarRatingsViewModel that feeds them. Binding that view model is
 * left to the subclass. The five row fields are fixed at construction, and only mViewModel changes
 * afterwards.
 */
package melnelio.histogram.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.reviews.ui2.StarRatingsViewModel;

public abstract class HistogramBinding extends ViewDataBinding {
    public final HistogramRatingGroupBinding viewHistogramgroupFivestar;

    public final HistogramRatingGroupBinding viewHistogramgroupFourstar;

    public final HistogramRatingGroupBinding viewHistogramgroupOnestar;

    public final HistogramRatingGroupBinding viewHistogramgroupThreestar;

    public final HistogramRatingGroupBinding viewHistogramgroupTwostar;

    /**
     * Set by the subclass in bindViewModel and read in its executeBindings. When it is null, every
     * row is bound to a null row view model.
     */
    public StarRatingsViewModel mViewModel;

    public HistogramBinding(Object _bindingComponent, View _root, int _localFieldCount, HistogramRatingGroupBinding viewHistogramgroupFivestar, HistogramRatingGroupBinding viewHistogramgroupFourstar, HistogramRatingGroupBinding viewHistogramgroupOnestar, HistogramRatingGroupBinding viewHistogramgroupThreestar, HistogramRatingGroupBinding viewHistogramgroupTwostar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewHistogramgroupFivestar = viewHistogramgroupFivestar;
        this.viewHistogramgroupFourstar = viewHistogramgroupFourstar;
        this.viewHistogramgroupOnestar = viewHistogramgroupOnestar;
        this.viewHistogramgroupThreestar = viewHistogramgroupThreestar;
        this.viewHistogramgroupTwostar = viewHistogramgroupTwostar;
    }

    /**
     * Implementations register the observer, store the model and schedule a rebind.
     */
    public abstract void bindViewModel(StarRatingsViewModel viewModel);
}
