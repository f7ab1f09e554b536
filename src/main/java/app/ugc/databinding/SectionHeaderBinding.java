/*
 * Declares a section header's title and learn-more text views and the SweepstakesHeaderBrick that
 * feeds them; SectionHeaderBindingImpl maps the views, binds the title and routes clicks on the
 * header to that brick.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class SectionHeaderBinding extends ViewDataBinding {
    public final WFTextView headerTitle;

    public final WFTextView learnMore;

    public SweepstakesHeaderBrick mViewModel;

    public SectionHeaderBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, WFTextView headerTitle, WFTextView learnMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
        this.learnMore = learnMore;
    }

    public abstract void setViewModel(SweepstakesHeaderBrick ViewModel);
}
