package belbetia;

import app.mvp.ViperRouter;

/**
 * The build-your-order screen's router.
 */
public interface BelbeTiaRouter extends ViperRouter {
}
