/*
 * Declares an expandable question row's views and its ExpandableQuestionItem slot; setViewModel
 * and the binding logic come from a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.citi.landing.ui.ExpandableQuestionItem;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Holds a question row's views: question text, answer text and dropdown image. mViewModel is
 * assigned through setViewModel.
 */
public abstract class QuestionBinding extends ViewDataBinding {

    public final TextComponent answer;
    public final ImageView dropdownDrawable;
    public final TextComponent question;
    public ExpandableQuestionItem mViewModel;

    /**
     * The first text argument becomes answer and the last becomes question, so callers must keep
     * that order; the image becomes dropdownDrawable.
     */
    public QuestionBinding(Object object, View view, int n, TextComponent textComponent, ImageView imageView, TextComponent questionComponent) {
        super(object, view, n);
        this.answer = textComponent;
        this.dropdownDrawable = imageView;
        this.question = questionComponent;
    }

    public abstract void setViewModel(ExpandableQuestionItem viewModel);
}
