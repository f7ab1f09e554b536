/*
 * Base for the FAQ row binding: it keeps the question and answer text components and the expand
 * icon, which a subclass constructor maps from the inflated layout and passes in.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FaqAnswerBinding extends ViewDataBinding {
    // variable values
    public app.ugc.triedandtrue.FaqAnswer mViewModel;
    public final com.eldaza.component.foundational.text.TextComponent answer;
    public final android.widget.ImageView expandAnswer;
    public final com.eldaza.component.foundational.text.TextComponent question;

    public FaqAnswerBinding(Object bindingComponent, View root, int localFieldCount
        , com.eldaza.component.foundational.text.TextComponent answer
        , android.widget.ImageView expandAnswer
        , com.eldaza.component.foundational.text.TextComponent question
    ) {
        super(bindingComponent, root, localFieldCount);
        this.answer = answer;
        this.expandAnswer = expandAnswer;
        this.question = question;
    }

}
