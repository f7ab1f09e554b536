package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.views.webview.WFWebView;

import app.citi.terms.touch.CitiTermsItem;

/**
 * Views of the terms step's header row: its subhead, its progress, the stored terms text and the link to the full
 * terms. Only mViewModel is mutable, and subclasses assign it.
 */
public abstract class TermsConditionsBinding extends ViewDataBinding {
    public final ActionTextComponent fullTermsLink;

    public final TextComponent numericalProgress;

    public final TextComponent subhead;

    public final WFWebView termsAndConditionsHtml;

    public CitiTermsItem mViewModel;

    public TermsConditionsBinding(Object bindingComponent, View root, int i, ActionTextComponent fullTermsLink,
            TextComponent numericalProgress, TextComponent subhead, WFWebView termsAndConditionsHtml) {
        super(bindingComponent, root, i);
        this.fullTermsLink = fullTermsLink;
        this.numericalProgress = numericalProgress;
        this.subhead = subhead;
        this.termsAndConditionsHtml = termsAndConditionsHtml;
    }
}
