package app.address.list;

import app.mvp.ViperRouter;

/**
 * Router for the address list screen.
 */
public interface AddressListRouter extends ViperRouter {

}
