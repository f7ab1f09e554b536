/*
 * Base type for a video layout binding that holds title and description text views, an image view,
 * and the InteractiveMediaContentBlock view model they display. The subclass maps the views and
 * passes them in.
 */
package app.product.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ralleBex.product.media.InteractiveMediaContentBlock;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class AbstractVideoBinding extends ViewDataBinding {
	/**
	 * The views come in this order: description, title, image. This differs from the
	 * text-and-image binding.
	 */
	public AbstractVideoBinding(Object obj, View view, int i, TextComponent textComponent, TextComponent textComponent2, ImageComponent imageComponent) {
		super(obj, view, i);
		this.descriptionTextComponent = textComponent;
		this.titleTextComponent = textComponent2;
		this.videoImageComponent = imageComponent;
	}

	public final TextComponent descriptionTextComponent;

	public InteractiveMediaContentBlock mViewModel;

	public final TextComponent titleTextComponent;

	public final ImageComponent videoImageComponent;
}
