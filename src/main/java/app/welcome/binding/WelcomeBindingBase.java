/*
 * Keeps the text view and the current view model for the welcome binding; the subclass passes the
 * view in through the constructor and assigns the model in setVariable.
 */
package app.welcome.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.ui.click2.ProductCardItem;

/*
 * Base data binding for the layout that shows the welcome text.
 */
public abstract class WelcomeBindingBase extends ViewDataBinding {
    public final WFTextView welcomeText;

    public ProductCardItem mViewModel;

    public WelcomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , WFTextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeText = welcomeText;
    }
}
