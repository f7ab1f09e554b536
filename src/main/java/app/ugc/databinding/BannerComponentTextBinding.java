/*
 * Abstract binding contract for a banner text layout that keeps the text view and a view model
 * field. Subclasses must implement setViewModel, and LinearBannerComponentTextBinding does so.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel;

public abstract class BannerComponentTextBinding extends ViewDataBinding {

    // views
    public final com.eldaza.eldaza.common.views.textview.WFTextView bannerComponentText;
    // variables
    public ViolationBannerViewModel mViewModel;

    public BannerComponentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.eldaza.common.views.textview.WFTextView bannerComponentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerComponentText = bannerComponentText;
    }

    /**
     * Implementations register the model for change callbacks, store it in mViewModel, mark it
     * dirty and schedule a rebind.
     */
    public abstract void setViewModel(ViolationBannerViewModel ViewModel);

}
