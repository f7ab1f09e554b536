// Stand-in for Play Core's in-app review (com.google.android.play:review), not served here: it is published
// only on Google's own repository and talks to the Play Store app. Only the members the app calls.
package com.google.android.play.core.review;

/** The Play Store's permission to show one review card; this host has no Play Store to give one. */
public final class ReviewInfo {
}
