/*
 * Builds the forgot-password screen as bricks that the retained ForgotPasswordPresenter adds
 * through the ForgotPasswordView callbacks: a title and subtitle, a first button, and one of two
 * second-button variants. forgotPasswordDataModel holds the auth type and email.
 * onSaveInstanceState writes both to the bundle under AUTH_TYPE and EMAIL, and onCreate reads them
 * back, so they survive recreation.
 */
package com.eldaza.login.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.model.AuthenticationFactor as AuthType
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.Spacing
import app.design.token.SpacingDensity
import ui.components.ids.LoginDimens
import login.forgotpassword.ForgotPasswordPresenter
import login.forgotpassword.ForgotPasswordPresenterFactory
import login.forgotpassword.ForgotPasswordRouter
import login.forgotpassword.ForgotPasswordView
import login.forgotpassword2.ForgotPasswordDataModel
import app.mvp.RetainedPresenterFragment
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class ForgotPasswordFragment : RetainedPresenterFragment<ForgotPasswordPresenter, ForgotPasswordRouter,
    ForgotPasswordPresenterFactory>(), ForgotPasswordView {

    /**
     * The email starts empty and the auth type keeps the data model's default; onCreate replaces
     * them only when restoring from saved state.
     */
    var forgotPasswordDataModel = ForgotPasswordDataModel(email = "")

    private var containerViewGroup: ViewGroup? = null

    lateinit var brickPaddingFactory: BrickPaddingFactory

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first creation the bundle is null, so the model is left as it is.
        savedInstanceState?.let {
            // A missing key falls back to RESET_PASSWORD, while valueOf throws
            // IllegalArgumentException for a stored name that matches no AuthType constant.
            forgotPasswordDataModel.authType = AuthType.valueOf(
                    it.getString(AUTH_TYPE) ?: AuthType.RESET_PASSWORD.name
                )
            forgotPasswordDataModel.email = it.getString(EMAIL) ?: ""
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container can be null when the fragment has no parent view.
        containerViewGroup = container

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The enum name is stored, so valueOf in onCreate maps it back to the same constant.
        outState.putString(AUTH_TYPE, forgotPasswordDataModel.authType.name)
        outState.putString(EMAIL, forgotPasswordDataModel.email)
    }

    override fun addText(title: TextViewModel, subTitle: TextViewModel) {
        // The title and subtitle get identical padding: relaxed on the sides and Spacing3000
        // below.
        val brickFactory = BrickFactory(title)
        brickFactory
            .setPadding(
                brickPaddingFactory.padding(
                    left = SpacingDensity.RelaxedSpacing.spacing.resId,
                    right = SpacingDensity.RelaxedSpacing.spacing.resId,
                    bottom = Spacing.Spacing3000.resId
                )
            )
        brickFactory.createBrick().addTo(dataManager)

        val subTitleBrickFactory = BrickFactory(subTitle)
        subTitleBrickFactory
            .setPadding(
                brickPaddingFactory.padding(
                    left = SpacingDensity.RelaxedSpacing.spacing.resId,
                    right = SpacingDensity.RelaxedSpacing.spacing.resId,
                    bottom = Spacing.Spacing3000.resId
                )
            )
        subTitleBrickFactory.createBrick().addTo(dataManager)
    }

    override fun addFirstButton(firstButton: ButtonViewModel) {
        val buttonBrickFactory = BrickFactory(firstButton)
        // Only bottom padding is set, using relaxed spacing.
        buttonBrickFactory.setPadding(
            brickPaddingFactory.padding(
                bottom = SpacingDensity.RelaxedSpacing.spacing.resId
            )
        )
        val brick = buttonBrickFactory.createBrick()
        brick.addTo(dataManager)
    }

    override fun addSecondButton(textSecondary: TextViewModel, secondButton: ActionTextViewModel) {
        val secondTextBrickFactory = BrickFactory(textSecondary)
        secondTextBrickFactory
            .setPadding(
                brickPaddingFactory.padding(
                    bottom = SpacingDensity.CompactSpacing.spacing.resId
                )
            )
        val secondTextBrick = secondTextBrickFactory.createBrick()
        secondTextBrick.addTo(dataManager)

        val secondButtonBrickFactory = BrickFactory(secondButton)
        // The top padding is applied to this brick.
        secondButtonBrickFactory.setPadding(
            brickPaddingFactory.padding(
                top = LoginDimens.margin_2
            )
        )
        val brick = secondButtonBrickFactory.createBrick()
        brick.addTo(dataManager)
    }

    /**
     * This overload for a plain button uses the same relaxed bottom padding as addFirstButton.
     */
    override fun addSecondButton(secondButton: ButtonViewModel) {
        val buttonBrickFactory = BrickFactory(secondButton)
        buttonBrickFactory.setPadding(
            brickPaddingFactory.padding(
                bottom = SpacingDensity.RelaxedSpacing.spacing.resId
            )
        )
        val brick = buttonBrickFactory.createBrick()
        brick.addTo(dataManager)
    }

    companion object {
        /**
         * These bundle keys are shared by onSaveInstanceState and onCreate, so changing one breaks
         * restoring the values saved earlier.
         */
        const val AUTH_TYPE = "forgot_password_auth_type"
        const val EMAIL = "forgot_password_email"
    }
}
