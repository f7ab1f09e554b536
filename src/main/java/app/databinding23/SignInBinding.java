/*
 * Declares the abstract binding for the sign-in layout. It holds seven views as final fields and
 * the current LoginFormViewModel. The views are passed in once through the constructor, after the
 * base ViewDataBinding is set up.
 */
package app.databinding23;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;
import app.login.viewmodel.LoginFormViewModel;

public abstract class SignInBinding extends ViewDataBinding {
    /**
     * Null until a view model is assigned; the subclass's setVariable writes it.
     */
    @Nullable
    public LoginFormViewModel mViewModel;

    /**
     * The view parameters follow the field names in alphabetical order. image and logo share a
     * type, so swapping them still compiles but binds the wrong view.
     */
    public SignInBinding(@Nullable Object listener, @NonNull View root, int localFieldCount
            , @NonNull ActionTextComponent continueAsGuest
            , @NonNull WFSimpleDraweeView image
            , @NonNull WFSimpleDraweeView logo
            , @NonNull ButtonComponent signInCreateButton
            , @NonNull TextInputComponent textInput
            , @NonNull ConstraintLayout textLayout
            , @NonNull WFTextViewAutoResize title
    ) {
        super(listener, root, localFieldCount);
        this.continueAsGuest = continueAsGuest;
        this.image = image;
        this.logo = logo;
        this.signInCreateButton = signInCreateButton;
        this.textInput = textInput;
        this.textLayout = textLayout;
        this.title = title;
    }

    @NonNull
    public final ActionTextComponent continueAsGuest;
    public final WFSimpleDraweeView image;
    @NonNull
    public final WFSimpleDraweeView logo;
    @NonNull
    public final ButtonComponent signInCreateButton;
    @NonNull
    public final TextInputComponent textInput;
    @NonNull
    public final ConstraintLayout textLayout;
    @NonNull
    public final WFTextViewAutoResize title;
}
