/*
 * Data binding base for a contact-us banner. It keeps the AdBannerComponent found in the inflated
 * layout, plus a CallUsBannerViewModel field that a concrete subclass reads when it binds.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.adbanner.AdBannerComponent;

import app.ugc.triedandtrue.CallUsBannerViewModel;

public abstract class ContactUsBannerBinding extends ViewDataBinding {
    public CallUsBannerViewModel mViewModel;
    public final AdBannerComponent ugcTriedAndTrueContactUsBanner;

    public ContactUsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerComponent ugcTriedAndTrueContactUsBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ugcTriedAndTrueContactUsBanner = ugcTriedAndTrueContactUsBanner;
    }
}
