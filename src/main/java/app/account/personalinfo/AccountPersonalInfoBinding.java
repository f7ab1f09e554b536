/*
 * Abstract binding that holds six push list item views as public final fields and a mutable
 * AccountViewModel2 reference; how the model reaches the views is left to the abstract
 * setViewModel.
 */
package app.account.personalinfo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.ui.AccountViewModel2;

import com.eldaza.component.common.listitem.push.ListItemPushComponentDefault;

public abstract class AccountPersonalInfoBinding extends ViewDataBinding {
    public final ListItemPushComponentDefault accountPersonalInfoChangeCountry;
    public final ListItemPushComponentDefault accountPersonalInfoOblaVik;
    public final ListItemPushComponentDefault accountPersonalInfoChangeLanguage;
    public final ListItemPushComponentDefault accountPersonalInfoEditAddresses;
    public final ListItemPushComponentDefault accountPersonalInfoManagePayment;
    public final ListItemPushComponentDefault accountPersonalInfoUpdateInfo;
    /**
     * Null until assigned; unlike the view fields it is not final, so it can be replaced during
     * the binding's lifetime.
     */
    public AccountViewModel2 mViewModel;

    /**
     * Stores each view exactly as given, with no null checks, and passes _localFieldCount to
     * ViewDataBinding as the number of observed fields it must track.
     */
    public AccountPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ListItemPushComponentDefault accountPersonalInfoChangeCountry, ListItemPushComponentDefault accountPersonalInfoOblaVik, ListItemPushComponentDefault accountPersonalInfoChangeLanguage, ListItemPushComponentDefault accountPersonalInfoEditAddresses, ListItemPushComponentDefault accountPersonalInfoManagePayment, ListItemPushComponentDefault accountPersonalInfoUpdateInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPersonalInfoChangeCountry = accountPersonalInfoChangeCountry;
        this.accountPersonalInfoOblaVik = accountPersonalInfoOblaVik;
        this.accountPersonalInfoChangeLanguage = accountPersonalInfoChangeLanguage;
        this.accountPersonalInfoEditAddresses = accountPersonalInfoEditAddresses;
        this.accountPersonalInfoManagePayment = accountPersonalInfoManagePayment;
        this.accountPersonalInfoUpdateInfo = accountPersonalInfoUpdateInfo;
    }

    /**
     * Implementations decide how the model is stored, observed and applied to the six items.
     */
    public abstract void setViewModel(AccountViewModel2 viewModel);
}
