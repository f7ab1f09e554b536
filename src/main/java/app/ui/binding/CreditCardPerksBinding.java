/*
 * Data-binding holder for the credit card perks layout, giving typed references to its views.
 * These are a title, two perks sections that each have a title, divider and container, two nested
 * card-select bindings, disclosures, and terms shown both as a web view and as an action-text
 * link. A subclass supplies setViewModel. mViewModel is public and is not set by the constructor,
 * so it stays null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.views.webview.WFWebView;

import app.cardchoice.view.CardChoiceViewModel;

public abstract class CreditCardPerksBinding extends ViewDataBinding {
    public CardChoiceViewModel mViewModel;
    public final Barrier barrier;
    public final TextComponent disclosuresText;
    public final TextComponent disclosuresTitle;
    public final LinearLayout exclusivePerksContainer;
    public final TextComponent exclusivePerksTitle;
    public final View exclusivePerksTitleDivider;
    /**
     * A whole nested binding rather than a single view; wfccInfo holds a second block of the same
     * type.
     */
    public final CardSelectBinding mastercardInfo;
    public final LinearLayout mastercardPerksContainer;
    public final TextComponent mastercardPerksTitle;
    public final View mastercardPerksTitleDivider;
    public final LinearLayout rootLayout;
    public final WFWebView termsAndConditions;
    public final ActionTextComponent termsAndConditionsLink;
    public final TextComponent title;
    public final CardSelectBinding wfccInfo;

    /**
     * The first three arguments go to ViewDataBinding. Each view reference is stored once in a
     * final field, so the binding stays tied to the views it was created with.
     */
    public CreditCardPerksBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextComponent disclosuresText, TextComponent disclosuresTitle, LinearLayout exclusivePerksContainer, TextComponent exclusivePerksTitle, View exclusivePerksTitleDivider, CardSelectBinding mastercardInfo, LinearLayout mastercardPerksContainer, TextComponent mastercardPerksTitle, View mastercardPerksTitleDivider, LinearLayout rootLayout, WFWebView termsAndConditions, ActionTextComponent termsAndConditionsLink, TextComponent title, CardSelectBinding wfccInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.disclosuresText = disclosuresText;
        this.disclosuresTitle = disclosuresTitle;
        this.exclusivePerksContainer = exclusivePerksContainer;
        this.exclusivePerksTitle = exclusivePerksTitle;
        this.exclusivePerksTitleDivider = exclusivePerksTitleDivider;
        this.mastercardInfo = mastercardInfo;
        this.mastercardPerksContainer = mastercardPerksContainer;
        this.mastercardPerksTitle = mastercardPerksTitle;
        this.mastercardPerksTitleDivider = mastercardPerksTitleDivider;
        this.rootLayout = rootLayout;
        this.termsAndConditions = termsAndConditions;
        this.termsAndConditionsLink = termsAndConditionsLink;
        this.title = title;
        this.wfccInfo = wfccInfo;
    }

    public abstract void setViewModel(CardChoiceViewModel viewModel);
}
