/*
 * Abstract binding base for a pair of buttons: it keeps the bottomButton and topButton views
 * passed in by a subclass, plus two public ViewModelBrick variables, mFirstButton and
 * mSecondButton, that the subclass sets and reads when binding.
 */
package app.databinding23;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;

import app.ui.ids3.BrickFactory;

public abstract class ButtonPairBinding extends ViewDataBinding {

	public final ButtonComponent bottomButton;
	public final LoadingButtonComponent topButton;

    public BrickFactory.ViewModelBrick mSecondButton;
    public BrickFactory.ViewModelBrick mFirstButton;

	public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ButtonComponent bottomButton
		, LoadingButtonComponent topButton
	) {
		super(_bindingComponent, _root, _localFieldCount );
		this.bottomButton = bottomButton;
		this.topButton = topButton;
	}

}
