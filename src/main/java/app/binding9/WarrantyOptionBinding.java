/*
 * Declares the views of one warranty option row: a check mark, an option title and a price. It
 * also holds the ProductPriceCard model that WarrantyOptionBindingImpl binds into them.
 */
package app.binding9;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.ui.click2.ProductPriceCard;

public abstract class WarrantyOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView warrantyCheckMark;
    @NonNull
    public final TextComponent warrantyOptionText;
    @NonNull
    public final TextComponent warrantyPriceText;
    @Nullable
    public ProductPriceCard mViewModel;

    public WarrantyOptionBinding(Object obj, View view, int i, ImageView imageView, TextComponent textComponent, TextComponent textComponent2) {
        super(obj, view, i);
        this.warrantyCheckMark = imageView;
        this.warrantyOptionText = textComponent;
        this.warrantyPriceText = textComponent2;
    }
}
