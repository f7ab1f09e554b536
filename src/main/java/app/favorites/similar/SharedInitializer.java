package app.favorites.similar;

import app.callbacks.ActionCallback;

/**
 * Stateless shared callback. execute only touches the controller companion and has no other
 * effect.
 */
public final class SharedInitializer implements ActionCallback {
    public static final SharedInitializer INSTANCE = new SharedInitializer();

    @Override
    public final void execute() {
        // Reading the companion makes sure the controller class is initialized.
        SimilarProductsController.Companion companion = SimilarProductsController.Companion;
    }
}
