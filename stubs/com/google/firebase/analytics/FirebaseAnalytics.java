// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics), not
// served here: Firebase is published only on Google's own repository. Only the members the app calls.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Without a configured Firebase project there is nowhere to send events, as with the real SDK
     * on an app that ships no google-services configuration: the event is dropped.
     */
    public void logEvent(String name, Bundle params) {
    }

    /**
     * Names the screen shown in the activity; as with events, nothing is sent without a project.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    /** The parameter names the app sends, as the real SDK spells them. */
    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEMS = "items";
        public static final String QUANTITY = "quantity";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
        public static final String SHIPPING = "shipping";
        public static final String TAX = "tax";
        public static final String METHOD = "method";
    }

    /** The event names the app logs, as the real SDK spells them. */
    public static class Event {
        public static final String VIEW_ITEM = "view_item";
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String SELECT_CONTENT = "select_content";
        public static final String SIGN_UP = "sign_up";
    }
}
