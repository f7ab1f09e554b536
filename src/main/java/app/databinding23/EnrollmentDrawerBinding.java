/*
 * Declares the abstract binding for the enrollment drawer layout. It holds five component views as
 * final fields and the current EnableBiometricViewModel, and leaves setViewModel to a subclass
 * that writes mViewModel and schedules a rebind. The views are passed in once through the
 * constructor, after the base ViewDataBinding is set up.
 */
package app.databinding23;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import login.biometric.viewmodel.EnableBiometricViewModel;

public abstract class EnrollmentDrawerBinding extends ViewDataBinding {
    /**
     * Null until a view model is assigned; the subclass's setViewModel writes it and its
     * executeBindings reads it.
     */
    @Nullable
    public EnableBiometricViewModel mViewModel;

    public abstract void setViewModel(@Nullable EnableBiometricViewModel viewModel);

    /**
     * The view parameters follow the field names in alphabetical order. The header and subheader
     * arguments are both TextComponent, so swapping them still compiles but binds each text to the
     * wrong view.
     */
    public EnrollmentDrawerBinding(@Nullable Object listener, @NonNull View root, int localFieldCount
            , @NonNull LoadingButtonComponent enrollmentDrawerEnrollButton
            , @NonNull TextComponent enrollmentDrawerHeaderText
            , @NonNull ImageComponent enrollmentDrawerIcon
            , @NonNull ActionTextComponent enrollmentDrawerMaybeLater
            , @NonNull TextComponent enrollmentDrawerSubheaderText
    ) {
        super(listener, root, localFieldCount);
        this.enrollmentDrawerEnrollButton = enrollmentDrawerEnrollButton;
        this.enrollmentDrawerHeaderText = enrollmentDrawerHeaderText;
        this.enrollmentDrawerIcon = enrollmentDrawerIcon;
        this.enrollmentDrawerMaybeLater = enrollmentDrawerMaybeLater;
        this.enrollmentDrawerSubheaderText = enrollmentDrawerSubheaderText;
    }

    @NonNull
    public final LoadingButtonComponent enrollmentDrawerEnrollButton;
    @NonNull
    public final TextComponent enrollmentDrawerHeaderText;
    @NonNull
    public final ImageComponent enrollmentDrawerIcon;
    @NonNull
    public final ActionTextComponent enrollmentDrawerMaybeLater;
    @NonNull
    public final TextComponent enrollmentDrawerSubheaderText;
}
