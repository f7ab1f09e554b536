// Stand-in for Firebase App Indexing's Action (com.google.firebase:firebase-appindexing), not served
// here: Firebase is published only on Google's own repository. Only the members the app calls.
package com.google.firebase.appindexing;

public class Action {

    private final String actionToken;
    private final String actionStatus;

    public Action(String actionToken, String actionStatus) {
        this.actionToken = actionToken;
        this.actionStatus = actionStatus;
    }

    public String getActionToken() {
        return actionToken;
    }

    public String getActionStatus() {
        return actionStatus;
    }
}
