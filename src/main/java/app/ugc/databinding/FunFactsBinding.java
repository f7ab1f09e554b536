package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.purchasereview.FunFactsPresenter;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Holds the fun-facts card's stars, fact text and question text, in that order. Subclasses set
 * mViewModel through setVariable.
 */
public abstract class FunFactsBinding extends ViewDataBinding {
    public final ReviewStarsComponent rbFunFactsStars;

    public final WFTextView tvFunFactsFact;

    public final WFTextView tvFunFactsQuestion;

    public FunFactsPresenter mViewModel;

    public FunFactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ReviewStarsComponent rbFunFactsStars, WFTextView tvFunFactsFact,
                           WFTextView tvFunFactsQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbFunFactsStars = rbFunFactsStars;
        this.tvFunFactsFact = tvFunFactsFact;
        this.tvFunFactsQuestion = tvFunFactsQuestion;
    }
}
