/*
 * Abstract binding that exposes text headers, one push list item, a scroll container, a sign-in
 * button and a footer layout as public final fields, alongside a mutable AccountViewModel
 * reference. The constructor only stores the supplied views and passes the observed-field count to
 * ViewDataBinding, and the abstract setViewModel is left to decide how the model is applied.
 */
package app.account.personalinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import account.ui.AccountViewModel;

import com.eldaza.component.common.listitem.push.ListItemPushComponentDefault;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class AccountSettingsBinding extends ViewDataBinding {
    public final TextComponent aboutTheAppHeader;
    public final ListItemPushComponentDefault accountPersonalInfo;
    public final TextComponent appVersionFooter;
    public final TextComponent contactUsHeader;
    public final TextComponent customerEmailAddress;
    public final TextComponent customerFirstName;
    public final TextComponent debugOptionsHeader;
    public final ScrollView mainViewShown;
    public final TextComponent myActivityHeader;
    public final TextComponent myOrdersHeader;
    public final TextComponent settingsHeader;
    public final ButtonComponent signInButtonFooter;
    public final LinearLayout signInFooter;
    public final TextComponent waysToShopHeader;
    /**
     * Starts null and, unlike the views, is not final, so it can be replaced after construction.
     */
    public AccountViewModel mViewModel;

    /**
     * Parameters arrive in the same alphabetical order as the fields; swapping two of the same
     * type, such as two TextComponent headers, would still compile but wire the wrong view into
     * the field.
     */
    public AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent aboutTheAppHeader, ListItemPushComponentDefault accountPersonalInfo, TextComponent appVersionFooter, TextComponent contactUsHeader, TextComponent customerEmailAddress, TextComponent customerFirstName, TextComponent debugOptionsHeader, ScrollView mainViewShown, TextComponent myActivityHeader, TextComponent myOrdersHeader, TextComponent settingsHeader, ButtonComponent signInButtonFooter, LinearLayout signInFooter, TextComponent waysToShopHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTheAppHeader = aboutTheAppHeader;
        this.accountPersonalInfo = accountPersonalInfo;
        this.appVersionFooter = appVersionFooter;
        this.contactUsHeader = contactUsHeader;
        this.customerEmailAddress = customerEmailAddress;
        this.customerFirstName = customerFirstName;
        this.debugOptionsHeader = debugOptionsHeader;
        this.mainViewShown = mainViewShown;
        this.myActivityHeader = myActivityHeader;
        this.myOrdersHeader = myOrdersHeader;
        this.settingsHeader = settingsHeader;
        this.signInButtonFooter = signInButtonFooter;
        this.signInFooter = signInFooter;
        this.waysToShopHeader = waysToShopHeader;
    }

    /**
     * Implementations decide how the model is stored, observed and pushed into the views above.
     */
    public abstract void setViewModel(AccountViewModel viewModel);
}
