/*
 * Declares the footer layout's container, icon and text views and a FinanceFooterComponent slot.
 * FooterBindingImpl binds only the text from that component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import creditcard.citi.footer.FinanceFooterComponent;

/**
 * Holds the footer layout's views. mFooterViewModel is assigned only through setViewModel in the
 * implementation.
 */
public abstract class FooterBinding extends ViewDataBinding {

    public final ConstraintLayout footerContainer;
    public final ImageView footerIcon;
    public final TextComponent footerText;
    public FinanceFooterComponent mFooterViewModel;

    /**
     * The parameters map in order to footerContainer, footerIcon and footerText; FooterBindingImpl
     * passes slots 0, 2 and 1.
     */
    public FooterBinding(Object object, View view, int n, ConstraintLayout constraintLayout, ImageView imageView, TextComponent textComponent) {
        super(object, view, n);
        this.footerContainer = constraintLayout;
        this.footerIcon = imageView;
        this.footerText = textComponent;
    }

    public abstract void setViewModel(FinanceFooterComponent footerViewModel);
}
