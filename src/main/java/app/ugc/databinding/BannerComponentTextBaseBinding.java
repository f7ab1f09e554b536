/*
 * Abstract binding base for a banner text layout that holds one text view and a public
 * ViolationBannerViewModel slot. Its constructor only stores the view after ViewDataBinding setup.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel;

public abstract class BannerComponentTextBaseBinding extends ViewDataBinding {

    // views
    public final com.eldaza.eldaza.common.views.textview.WFTextView bannerComponentText;
    // variables
    public ViolationBannerViewModel mViewModel;

    /**
     * The subclass passes in the view it already looked up, so the field is final and is set once
     * for each binding instance.
     */
    public BannerComponentTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.eldaza.common.views.textview.WFTextView bannerComponentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerComponentText = bannerComponentText;
    }

}
