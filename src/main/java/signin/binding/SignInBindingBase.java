/*
 * Holds the sign-in layout's views and current form view model for the binding subclass; the
 * constructor stores each view it is given and passes the observable slot count to
 * ViewDataBinding.
 */
package signin.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.login.viewmodel.LoginFormViewModel;

public abstract class SignInBindingBase extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor, while mViewModel is public and
     * non-final and is set by the subclass's setVariable.
     */
    public final ActionTextComponent continueAsGuest;
    public final WFSimpleDraweeView image;
    public LoginFormViewModel mViewModel;
    public final ButtonComponent signInCreateButton;
    public final TextInputComponent textInput;
    public final ConstraintLayout textLayout;
    public final WFSimpleDraweeView title;

    /**
     * Argument order differs from field order: action text, image, button, text input, layout,
     * then title, so callers must pass views in exactly this sequence.
     */
    public SignInBindingBase(Object obj, View view, int i, ActionTextComponent actionTextComponent, WFSimpleDraweeView wFSimpleDraweeView, ButtonComponent buttonComponent, TextInputComponent textInputComponent, ConstraintLayout constraintLayout, WFSimpleDraweeView wFSimpleDraweeView2) {
        super(obj, view, i);
        this.continueAsGuest = actionTextComponent;
        this.image = wFSimpleDraweeView;
        this.signInCreateButton = buttonComponent;
        this.textInput = textInputComponent;
        this.textLayout = constraintLayout;
        this.title = wFSimpleDraweeView2;
    }
}
