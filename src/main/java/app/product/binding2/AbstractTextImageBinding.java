/*
 * Base type for a layout binding that holds a title text view, a description text view and an
 * image view, plus the MediaContentBlock view model they display. The subclass maps the views and
 * passes them in.
 */
package app.product.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ralleBex.product.media.MediaContentBlock;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class AbstractTextImageBinding extends ViewDataBinding {
	/**
	 * The views come in this order: description, image, title. A subclass must pass them in that
	 * order.
	 */
	public AbstractTextImageBinding(Object obj, View view, int i, TextComponent textComponent, ImageComponent imageComponent, TextComponent textComponent2) {
		super(obj, view, i);
		this.descriptionTextComponent = textComponent;
		this.simpleImageComponent = imageComponent;
		this.titleTextComponent = textComponent2;
	}

	public final TextComponent descriptionTextComponent;

	public final ImageComponent simpleImageComponent;

	public MediaContentBlock mViewModel;

	public final TextComponent titleTextComponent;
}
