/*
 * Abstract data-binding base for a product tile, holding its image, title and subtitle views as
 * passed to the constructor and the MoreWaysItemSection model a subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productcard.zones.MoreWaysItemSection;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductTileBindingBase extends ViewDataBinding {

	public final ImageComponent productImage;
	public final TextComponent productSubtitle;
	public final TextComponent productTitle;
	public MoreWaysItemSection mViewModel;

	/**
	 * localFieldCount is handed straight to ViewDataBinding as the number of observer slots.
	 */
	public ProductTileBindingBase(Object bindingComponent, View root, int localFieldCount, ImageComponent productImage, TextComponent productSubtitle, TextComponent productTitle) {
		super(bindingComponent, root, localFieldCount);
		this.productImage = productImage;
		this.productSubtitle = productSubtitle;
		this.productTitle = productTitle;
	}
}
