/*
 * Declares the abstract binding holder for a layout with a banner image and title, a
 * call-to-action frame, two linear rows of product cards and one card exposed as productOne. It
 * also holds fields for two view models; the concrete subclass captures the remaining views and
 * does the binding.
 */
package app.binding.productcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.brivetec.cards.SixPackViewModel;
import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class SixPackBinding extends ViewDataBinding {

    public final ProductCardMediumComponent productOne;

    public final FrameLayout sixPackCta;

    public final ImageComponent sixPackImage;

    public final TextComponent sixPackImageTitle;

    public final LinearLayout sixPackProductsFirstRow;

    public final LinearLayout sixPackProductsSecondRow;

    public ViewModelBrick mProductViewModel;

    public SixPackViewModel mViewModel;

    /**
     * Hands the binding component, root and number of observed slots to ViewDataBinding and stores
     * the six views unchanged.
     */
    public SixPackBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductCardMediumComponent productOne, FrameLayout sixPackCta, ImageComponent sixPackImage, TextComponent sixPackImageTitle, LinearLayout sixPackProductsFirstRow, LinearLayout sixPackProductsSecondRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productOne = productOne;
        this.sixPackCta = sixPackCta;
        this.sixPackImage = sixPackImage;
        this.sixPackImageTitle = sixPackImageTitle;
        this.sixPackProductsFirstRow = sixPackProductsFirstRow;
        this.sixPackProductsSecondRow = sixPackProductsSecondRow;
    }
}
