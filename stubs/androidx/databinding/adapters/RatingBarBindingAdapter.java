// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-adapters, not served
// from Maven Central), written for this project.
package androidx.databinding.adapters;

import android.widget.RatingBar;

/** What the generated bindings call to set a RatingBar. */
public class RatingBarBindingAdapter {

    private RatingBarBindingAdapter() {
    }

    /** Sets the rating unless the bar already shows it. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
