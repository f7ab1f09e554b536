/*
 * Abstract base for a binding of a PrequalSection: it holds the button, subtitle and title views
 * handed in by the concrete binding plus the current section, and leaves setViewModel to the
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.citi.landing.ui.PrequalSection;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class PrequalBinding extends ViewDataBinding {
    public final ButtonComponent prequalButton;
    public final TextComponent prequalSubtitle;
    public final TextComponent prequalTitle;
    /**
     * The subclass's setViewModel sets this and its executeBindings reads it.
     */
    public PrequalSection mViewModel;

    public PrequalBinding(Object obj, View view, int i, ButtonComponent buttonComponent, TextComponent textComponent, TextComponent textComponent2) {
        super(obj, view, i);
        prequalButton = buttonComponent;
        prequalSubtitle = textComponent;
        prequalTitle = textComponent2;
    }

    public abstract void setViewModel(PrequalSection prequalSection);
}
