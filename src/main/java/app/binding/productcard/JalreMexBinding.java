/*
 * Declares the abstract binding holder for a layout with an action text, a description text, a
 * name text and a card component. It keeps final references to those four views plus a settable
 * view model field, and it binds nothing itself.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.BrandStlViewModel;

import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class JalreMexBinding extends ViewDataBinding {

    public final ActionTextComponent stlWithCtaBrandCta;

    public final TextComponent stlWithCtaBrandDescription;

    public final TextComponent stlWithCtaBrandName;

    public final JalreMexCardComponent stlWithCtaStlComponent;

    public BrandStlViewModel mViewModel;

    /**
     * Passes the binding component, root and observed-slot count to ViewDataBinding and only
     * stores the four views it is given.
     */
    public JalreMexBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent stlWithCtaBrandCta, TextComponent stlWithCtaBrandDescription, TextComponent stlWithCtaBrandName, JalreMexCardComponent stlWithCtaStlComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stlWithCtaBrandCta = stlWithCtaBrandCta;
        this.stlWithCtaBrandDescription = stlWithCtaBrandDescription;
        this.stlWithCtaBrandName = stlWithCtaBrandName;
        this.stlWithCtaStlComponent = stlWithCtaStlComponent;
    }
}
