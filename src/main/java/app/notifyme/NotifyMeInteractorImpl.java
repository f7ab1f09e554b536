/*
 * Collects the notify-me form through a shared ContactForm and decides what happens on submit. The
 * constructor registers this object with the repository so request results come back through
 * showEmailError and showSuccess. The presenter and router arrive later through their setters.
 * Field edits from the view's listeners are written into the ContactForm. On submit, the form's
 * checks choose either a presenter callback or a request sent with the form's model. The router is
 * cleared in onViewDestroyed, and every router call is guarded.
 */
package app.notifyme;

import android.content.res.Resources;

import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.deeplink.StoreUrls;
import d.a.checkout.contact.ContactForm;

/**
 * Notify me interactor implementation. Manages interactions between {@link NotifyMePresenter}, the
 * repository and the router.
 */
public class NotifyMeInteractorImpl implements NotifyMeView {

    private final NotifyMeScreen repository;
    private final ConfirmationView tracker;
    /**
     * Set by setPresenter, which the presenter's constructor calls; showEmailError, hideLoading
     * and onSubmitClicked use it without a null check.
     */
    private NotifyMePresenter presenter;
    private final ContactForm dataModel;
    private final Resources resources;
    private final StoreUrls universalLinkGenerator;
    private NotifyMeDialogView router;

    public NotifyMeInteractorImpl(
            NotifyMeScreen repository,
            ConfirmationView tracker,
            ContactForm dataModel,
            Resources resources,
            StoreUrls universalLinkGenerator
    ) {
        this.repository = repository;
        // Binding here, before any submit, ensures the repository has a receiver when its
        // asynchronous result arrives.
        this.repository.bindView(this);
        this.tracker = tracker;
        this.dataModel = dataModel;
        this.resources = resources;
        this.universalLinkGenerator = universalLinkGenerator;
    }

    @Override
    public void showPrivacyError(String errorMessage) {
        dataModel.setLastName(errorMessage);
    }

    @Override
    public void showEmailError(String email) {
        // Receives the repository's error messages joined with newlines, forwards them to the
        // presenter, then closes the dialog.
        presenter.onEmailChanged(email);
        // The router is null before setRouter and after onViewDestroyed; dismissal is then
        // skipped.
        if (router != null) {
            router.dismiss();
        }
    }

    @Override
    public void showFirstNameError(String errorMessage) {
        dataModel.setEmailAddress(errorMessage);
    }

    @Override
    public void showLastNameError(String errorMessage) {
        dataModel.setFirstName(errorMessage);
    }

    @Override
    public void showSuccess() {
        if (router != null) {
            router.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Clears the repository's disposables, so a pending request's result is no longer
        // delivered here.
        repository.clear();
    }

    @Override
    public void hideLoading() {
        // The presenter wraps the form in a ContactFormItem and installs it on the view, only if a
        // view is attached.
        presenter.setFieldValidator(dataModel);
    }

    @Override
    public void hideProgress() {
        // The tap is tracked before the privacy page opens, and it is tracked even when no router
        // is set.
        tracker.onDialogDismissed();
        if (router != null) {
            router.showMessage(
                    resources.getString(StringResources.notifyme_privacy_policy_title),
                    universalLinkGenerator
                            .getPrivacyUrl()
            );
        }
    }

    @Override
    public void onBackNavigation() {
        tracker.trackBackNavigation();
    }

    @Override
    public void onSubmitClicked() {
        // The first check that holds wins. For example, a form with both an email address and a
        // last name triggers only onPrivacyPolicyClicked.
        if (dataModel.hasEmailAddress()) {
            presenter.onPrivacyPolicyClicked();
        } else if (dataModel.hasLastName()) {
            presenter.onFirstNameChanged();
        } else if (dataModel.hasFirstName()) {
            presenter.onPrivacyPolicyTitleClicked();
        } else if (dataModel.isEmailInvalid()) {
            presenter.onLastNameChanged();
        } else {
            // Reached only when all four checks are false; the result returns later through
            // showEmailError or showSuccess.
            repository.setItemModel(dataModel.toModel());
        }
    }

    @Override
    public void setPresenter(NotifyMePresenter presenter) {
        this.presenter = (NotifyMePresenter) presenter;
    }

    @Override
    public void setRouter(NotifyMeDialogView router) {
        this.router = (NotifyMeDialogView) router;
    }

    @Override
    public void onViewDestroyed() {
        // Later results from an in-flight request then skip dismissal and the privacy page.
        router = null;
    }

    @Override
    public void setPrivacyChecked(boolean checked) {
        dataModel.setEmailChecked(checked);
    }
}
