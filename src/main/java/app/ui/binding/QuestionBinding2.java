/*
 * Abstract base for a question card binding. It holds the title, a progress text, five
 * radio-button answers and the current KiqQuestionComponent, which the concrete binding fills in
 * and reads during its binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.creditcard.securityquestions.KiqQuestionComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class QuestionBinding2 extends ViewDataBinding {
    public final RadioButton answer1;
    public final RadioButton answer2;
    public final RadioButton answer3;
    public final RadioButton answer4;
    public final RadioButton answer5;
    public final TextComponent questionProgress;
    public final TextComponent title;
    public KiqQuestionComponent mViewModel;

    /**
     * The answers are taken in order, so the first radio button becomes answer1; the last two text
     * components are the progress text and then the title.
     */
    public QuestionBinding2(Object obj, View view, int i, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, TextComponent textComponent, TextComponent textComponent2) {
        super(obj, view, i);
        answer1 = radioButton;
        answer2 = radioButton2;
        answer3 = radioButton3;
        answer4 = radioButton4;
        answer5 = radioButton5;
        questionProgress = textComponent;
        title = textComponent2;
    }
}
