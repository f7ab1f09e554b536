/*
 * Builds the email-confirmation screen when a view attaches. It hands the router to the
 * interactor, then pushes six view models to the view in a fixed order: title, prompt, the
 * customer's email, spam-folder hint, an open-email button and a confirm-later link. It ends by
 * calling topmostViewLoaded. The two clickable models forward to the interactor, which tracks the
 * tap and navigates. Detaching clears the interactor's router, and destroy does nothing.
 */
package emailconfirmation

import android.content.res.Resources
import app.common.acquisition.R
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Regular
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent

class EmailConfirmationPresenterImpl(
    private val interactor: EmailConfirmationInteractor,
    private val resources: Resources
) :
    EmailConfirmationPresenter {
    private var view: EmailConfirmationView? = null

    /**
     * Registers itself with the interactor at construction; the cast throws if an interactor other
     * than EmailConfirmationInteractorImpl is injected.
     */
    init {
        (interactor as EmailConfirmationInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: EmailConfirmationView, router: EmailConfirmationRouter) {
        this.view = view

        (interactor as EmailConfirmationInteractorImpl).setRouter(router)

        // Called before any text component below is created.
        TextComponentFactory.prepare()

        view.addConfirmEmailTitle(
            TextComponentFactory.createTextComponent(TitleTextStyle.TitlePageStyle()).apply {
                // Every text element here is held to one line, including the customer's email,
                // whatever its length.
                maxLines = 1
                text = resources.getString(R.string.acquisition_please_confirm_your_email_address)
            }
        )

        view.addConfirmEmailPrompt(
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        DefaultLabelFontColor,
                        Size1000,
                        Regular
                    )
                )
            ).apply {
                maxLines = 1
                text = resources.getString(R.string.acquisition_we_sent_an_email_prompt)
            }
        )

        // The email comes from the view, not from the presenter's own state; it is read again
        // below for the button.
        val customerEmail: String = view.getCustomerEmail()

        view.addCustomerEmail(
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        DefaultLabelFontColor,
                        Size1000,
                        Bold
                    )
                )
            ).apply {
                maxLines = 1
                text = customerEmail
            }
        )

        view.addCheckSpamFolder(
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        DefaultLabelFontColor,
                        Size1000,
                        Regular
                    )
                )
            ).apply {
                maxLines = 1
                text = resources.getString(R.string.acquisition_check_your_spam_folder)
            }
        )

        // Read again from the view so the button's handler can hold the address in its closure.
        val openEmailAddress: String = view.getCustomerEmail()

        view.addOpenEmail(
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                setText(resources.getString(R.string.acquisition_open_email))
                // The address is captured at attach time, so a tap passes along the value read
                // then, not one read at tap time.
                setButtonClickListener { (interactor as EmailConfirmationInteractorImpl).openEmail(openEmailAddress) }
            }
        )

        view.addConfirmLater(
            ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = MutedLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.MutedLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            ).apply {
                text = resources.getString(R.string.acquisition_confirm_later)
                // A tap reaches confirmLater, which ends with the router popping this screen and
                // showing a snackbar.
                onClick = { (interactor as EmailConfirmationInteractorImpl).confirmLater() }
            }
        )

        // Called last so the view hears that loading is done only after all six models are added.
        view.topmostViewLoaded()
    }

    override fun detachView() {
        (interactor as EmailConfirmationInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        // Do nothing
    }
}
