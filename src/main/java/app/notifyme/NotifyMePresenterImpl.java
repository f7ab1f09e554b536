/*
 * Connects a form view to the interactor and forwards the interactor's callbacks to whichever view
 * is attached. The constructor registers itself with the interactor. attachView stores the view,
 * hands the router to the interactor, routes each view listener to an interactor method, and
 * reports back navigation. It ends with hideLoading, which calls back into setFieldValidator.
 * Forwarding calls are dropped while no view is attached. detachView clears the view and has the
 * interactor drop its router.
 */
package app.notifyme;

import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import d.a.checkout.contact.ContactForm;
import d.a.checkout.contactitem.ContactFormItem;

/**
 * {@link NotifyMePresenterImpl} is a class that will coordinate actions
 * between the interactor and user interface
 */
public class NotifyMePresenterImpl implements NotifyMePresenter {
    private final NotifyMeView interactor;
    private NotifyMeFormView view;

    /**
     * Constructor
     *
     * @param interactor - interactor to be used to back interactions with the screen
     */
    public NotifyMePresenterImpl(
            NotifyMeView interactor
    ) {
        this.interactor = interactor;
        // Without this registration the interactor's presenter is null, and its showEmailError,
        // hideLoading and onSubmitClicked would fail.
        interactor.setPresenter(this);
    }

    @Override
    public void showProgress() {
        // Delegates to hideProgress, which tracks the tap and opens the privacy policy page.
        interactor.hideProgress();
    }

    @Override
    public void destroy() {
        // Cancels any pending notify-me request by clearing the repository's disposables through
        // the interactor.
        interactor.showLoading();
    }

    @Override
    public void attachView(NotifyMeFormView view, NotifyMeDialogView router) {
        this.view = (NotifyMeFormView) view;
        // The router is kept only by the interactor; this presenter holds no reference to it.
        interactor.setRouter((NotifyMeDialogView) router);

        // Each listener writes into the shared ContactForm through the interactor; email text goes
        // through showLastNameError, which calls setFirstName.
        this.view.setEmailListener(interactor::showLastNameError);
        this.view.setFirstNameListener(interactor::showFirstNameError);
        this.view.setLastNameListener(interactor::showPrivacyError);
        this.view.setPrivacyCheckedListener(
                (buttonView, isChecked) -> interactor.setPrivacyChecked(isChecked)
        );

        if (this.view.isNavigatingBack()) {
            interactor.onBackNavigation();
        }
        // This must follow the view assignment, because the interactor answers with
        // setFieldValidator, which installs nothing while the view is null.
        interactor.hideLoading();
    }

    @Override
    public void onPrivacyPolicyClicked() {
        // The view is null before attachView and after detachView, so calls in those windows
        // are dropped.
        if (view != null) {
            view.onPrivacyPolicyClicked();
        }
    }

    @Override
    public void onLastNameChanged() {
        if (view != null) {
            view.onLastNameChanged();
        }
    }

    @Override
    public void onFirstNameChanged() {
        if (view != null) {
            view.onFirstNameChanged();
        }
    }

    @Override
    public void onEmailChanged(String errorMessage) {
        if (view != null) {
            view.onEmailChanged(errorMessage);
        }
    }

    @Override
    public void detachView() {
        // The view is cleared first, so any interactor callback arriving during teardown is
        // dropped.
        view = null;
        interactor.onViewDestroyed();
    }

    @Override
    public void setFieldValidator(ContactForm fieldValidator) {
        if (view != null) {
            view.setPrivacyListener(new ContactFormItem(fieldValidator));
        }
    }


    @Override
    public void onPrivacyPolicyTitleClicked() {
        if (view != null) {
            view.onPrivacyPolicyTitleClicked();
        }
    }

    @Override
    public void onSubmitClicked() {
        // Validation and sending are decided by the interactor from the ContactForm state.
        interactor.onSubmitClicked();
    }

}
