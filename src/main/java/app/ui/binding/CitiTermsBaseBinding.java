/*
 * Holds final references to a terms layout's full-terms link, progress and subhead texts and its
 * web view, filled from a subclass constructor, together with a CitiTermsItem view-model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.citi.terms.touch.CitiTermsItem;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.views.webview.WFWebView;

public abstract class CitiTermsBaseBinding extends ViewDataBinding {
    public final ActionTextComponent fullTermsLink;
    public final TextComponent numericalProgress;
    public final TextComponent subhead;
    public final WFWebView termsAndConditionsHtml;
    /**
     * _localFieldCount goes to ViewDataBinding and sizes the observable slots a subclass uses.
     */
    public CitiTermsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent fullTermsLink, TextComponent numericalProgress, TextComponent subhead, WFWebView termsAndConditionsHtml) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullTermsLink = fullTermsLink;
        this.numericalProgress = numericalProgress;
        this.subhead = subhead;
        this.termsAndConditionsHtml = termsAndConditionsHtml;
    }

    /**
     * Public and declared here without a setter or getter; it stays null until something assigns
     * it.
     */
    public CitiTermsItem mViewModel;
}
