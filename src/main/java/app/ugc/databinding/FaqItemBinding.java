/*
 * Holds direct references to the three views of a FAQ item layout, a helpful button and the
 * question and answer texts, plus the FaqViewModel they show; FaqItemBindingImpl supplies the
 * views and fills mViewModel through setVariable.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.faq.FaqViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class FaqItemBinding extends ViewDataBinding {
    public final ButtonComponent helpfulButton;

    public final WFTextView tvFaqsAnswer;

    public final WFTextView tvFaqsQuestion;

    public FaqViewModel mViewModel;

    /**
     * _localFieldCount is passed on to size the base binding's table of observed objects.
     */
    public FaqItemBinding(Object _bindingComponent, View _root,
                          int _localFieldCount, ButtonComponent helpfulButton, WFTextView tvFaqsAnswer,
                          WFTextView tvFaqsQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpfulButton = helpfulButton;
        this.tvFaqsAnswer = tvFaqsAnswer;
        this.tvFaqsQuestion = tvFaqsQuestion;
    }

}
