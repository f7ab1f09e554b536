/*
 * Shows a thank-you-for-feedback snackbar through the stored fragment manager each time the source
 * stream emits; the emitted Long value itself is not used.
 */
package app.navigation;

import app.cart.dialog.EldazaFragmentManager;
import app.cart.dialog.SnackbarConfig;
import com.eldaza.jossandmain.R;
import io.reactivex.functions.Consumer;

public final class FeedbackThanksConsumer implements Consumer<Long> {
    public final EldazaFragmentManager fragmentManager;
    public final BrandDataModelGenerator owner;

    public FeedbackThanksConsumer(EldazaFragmentManager fragmentManager, BrandDataModelGenerator owner) {
        this.fragmentManager = fragmentManager;
        this.owner = owner;
    }

    @Override
    public final void accept(Long ignored) {
        EldazaFragmentManager fragmentManager = this.fragmentManager;
        BrandDataModelGenerator owner = this.owner;
        // The message text is looked up from the owner's resources at each emission, not once when
        // the consumer is built.
        String message = BrandDataModelGenerator.resourcesOf(owner).getString(R.string.thank_you_for_your_feedback);
        fragmentManager.showSnackbar(new SnackbarConfig(message, 0, null, null, null, false, 60));
    }
}
