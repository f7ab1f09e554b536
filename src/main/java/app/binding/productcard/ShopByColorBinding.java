/*
 * Abstract data binding base that holds the shop-by-colour text component passed to its
 * constructor, plus a public field for the colours view model.
 */
package app.binding.productcard;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.brivetec.cards.BriveTecColorsViewModel;

public abstract class ShopByColorBinding extends ViewDataBinding {
    public final TextComponent shopByColorText;
    public BriveTecColorsViewModel mViewModel;

    public ShopByColorBinding(Object object, View view, int localFieldCount, TextComponent shopByColorText) {
        super(object, view, localFieldCount);
        this.shopByColorText = shopByColorText;
    }
}
