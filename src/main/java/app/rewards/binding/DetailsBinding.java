/*
 * Declares the fields of a rewards details card: a title, three blurb text views, a disclosure
 * text view and a learn-more button, each stored once by the constructor. It also holds the
 * RewardsDetailsBrick that supplies their content.
 */
package app.rewards.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import card.rewards.details.RewardsDetailsBrick;

import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class DetailsBinding extends ViewDataBinding {
    public final WFTextView detailsDisclosure;

    public final WFTextView detailsFirstBlurb;

    public final WFTextView detailsSecondBlurb;

    public final WFTextView detailsThirdBlurb;

    public final WFTextView detailsTitle;

    public final WFButton learnMore;

    /**
     * Assigning this field directly skips the dirty flag and the observer registration that
     * setVariable in DetailsBindingImpl performs.
     */
    public RewardsDetailsBrick mViewModel;

    public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView detailsDisclosure, WFTextView detailsFirstBlurb, WFTextView detailsSecondBlurb, WFTextView detailsThirdBlurb, WFTextView detailsTitle, WFButton learnMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsDisclosure = detailsDisclosure;
        this.detailsFirstBlurb = detailsFirstBlurb;
        this.detailsSecondBlurb = detailsSecondBlurb;
        this.detailsThirdBlurb = detailsThirdBlurb;
        this.detailsTitle = detailsTitle;
        this.learnMore = learnMore;
    }
}
