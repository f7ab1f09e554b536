/*
 * A Consumer reached through one shared static instance; it casts each value to Throwable and
 * hands it to the logging framework under the ViR3dView tag.
 */
package app.melvolix;

import app.lists.rename.RepositoryRxKt;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

// Logs a failure to open the ViR review fragment.
public final class CartPresenter implements Consumer {
	public static final app.melvolix.CartPresenter instance = new app.melvolix.CartPresenter();

	@Override
	public final void accept(Object value) {
		Throwable e = (Throwable)value;
		LogFrameworkStarter.INSTANCE.logError("ViR3dView", "Could not create and route to ViR review fragment", e, null);
	}
}
