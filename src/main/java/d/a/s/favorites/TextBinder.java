/*
 * Kotlin callback that sets a TextComponent view model's text to the product name of the owning
 * ProductViewModel's item, read at call time; it returns null, not Unit.
 */
package d.a.s.favorites;

import com.eldaza.component.foundational.text.TextComponent;

import app.registry.product.ProductItem;

import kotlin.jvm.functions.Function1;

public final class TextBinder implements Function1 {
    public final ProductViewModel owner;

    public TextBinder(ProductViewModel productViewModel) {
        this.owner = productViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((TextComponent.TextViewModel) obj).setText(((ProductItem) owner.getDataModel()).getProductName());
        return null;
    }
}
