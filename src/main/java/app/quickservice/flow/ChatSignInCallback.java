/*
 * Bridges sign-in and flow selection by holding the profile id and row position of the flow the
 * user tapped. Once sign-in reports an email change, it replays that selection on the interactor.
 */
package app.quickservice.flow;

import app.login.email.EmailChangeListener;

/**
 * Opens the chosen flow once the user has signed in.
 */
public final class ChatSignInCallback implements EmailChangeListener {
    public final SelectFlowInteractorImpl interactor;
    public final String profileId;
    public final int position;
    public ChatSignInCallback(SelectFlowInteractorImpl interactor, String profileId, int position) {
        this.interactor = interactor;
        this.profileId = profileId;
        this.position = position;
    }

    /**
     * The email value itself is ignored; only the stored profile id and position are passed on.
     */
    @Override
    public final void onEmailChanged(String email) {
        interactor.onSelected(profileId, position);
    }
}
