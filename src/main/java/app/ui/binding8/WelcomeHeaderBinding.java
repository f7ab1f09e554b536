/*
 * Abstract data-binding holder for the welcome header layout, storing a continue button, a header
 * image and a welcome text view plus a WelcomeViewModel slot. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and keeps the three views exactly as
 * passed.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.b2b.welcome.WelcomeViewModel;

public abstract class WelcomeHeaderBinding extends ViewDataBinding {

	public final ButtonComponent continueButton;
	public final ImageView headerImage;
	public final WFTextView welcomeText;

	public WelcomeViewModel mViewModel;

	public WelcomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ButtonComponent continueButton
			, ImageView headerImage
			, WFTextView welcomeText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.continueButton = continueButton;
		this.headerImage = headerImage;
		this.welcomeText = welcomeText;
	}

}
