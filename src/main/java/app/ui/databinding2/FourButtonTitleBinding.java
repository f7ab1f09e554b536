/*
 * Abstract binding base for a dialog layout with a title and four button labels. It holds the
 * dialog's text view model in mViewModel and final references to five text components; a concrete
 * subclass must supply the ViewDataBinding methods that apply mViewModel to them.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogTextViewModel;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class FourButtonTitleBinding extends ViewDataBinding
{

    public DialogTextViewModel mViewModel;

    public final TextComponent button1Text;

    public final TextComponent button2Text;

    public final TextComponent button3Text;

    public final TextComponent button4Text;

    public final TextComponent titleText;

    /**
     * All five views share the TextComponent type and are matched by position, so passing them in
     * the wrong order still compiles but binds the wrong view.
     */
    public FourButtonTitleBinding(Object bindingComponent, View root, int localFieldCount,
            TextComponent button1Text, TextComponent button2Text, TextComponent button3Text,
            TextComponent button4Text, TextComponent titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.button1Text = button1Text;
        this.button2Text = button2Text;
        this.button3Text = button3Text;
        this.button4Text = button4Text;
        this.titleText = titleText;
    }
}
