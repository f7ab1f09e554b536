/*
 * Abstract binding for a banner layout that exposes its bannerText view and the truck image button
 * as public fields, next to the ContactBrick view model field that the implementation's
 * setVariable stores. The constructor hands its first three arguments to ViewDataBinding and keeps
 * both views unchanged.
 */
package d.a.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.s.favorites.ContactBrick;

public abstract class BannerBinding extends ViewDataBinding {
    /*
     * Fields
     */
    @NonNull
    public final WFTextView bannerText;
    
    @NonNull
    public final AppCompatImageButton truck;

    /*
     * Constructor
     */
    public BannerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        @NonNull final WFTextView bannerText, @NonNull final AppCompatImageButton truck) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bannerText = bannerText;
        this.truck = truck;
    }

    /*
     * Variables
     */
    public ContactBrick mViewModel;
}
