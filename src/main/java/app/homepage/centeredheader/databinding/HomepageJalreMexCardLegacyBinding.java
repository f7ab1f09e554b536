/*
 * Abstract legacy card binding that holds the legacy view model reference and the two component
 * views its subclass binds, both views fixed at construction.
 */
package app.homepage.centeredheader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponentLegacy;

public abstract class HomepageJalreMexCardLegacyBinding extends ViewDataBinding {

    /*b
        Data binding variables
     */
    public HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel mViewModel;
    public final ImageComponent designImage;
    public final TextComponent subText;


    /**
     * The views are final and set only here. HomepageJalreMexCardLegacyBindingImpl passes 2 as
     * localFieldCount, matching its two R1 slots.
     */
    public HomepageJalreMexCardLegacyBinding(Object bindingComponent, View root, int localFieldCount, ImageComponent designImage, TextComponent subText) {
        super(bindingComponent, root, localFieldCount);
        this.designImage = designImage;
        this.subText = subText;
    }
}
