/*
 * A java.util.function.Function that forwards each error to the view's onRenderableBuildError and
 * always returns null.
 */
package app.melvolix;

import java.util.function.Function;

public final class ErrorHandler implements Function {
	public final MelvoLix3dView handler;

	public ErrorHandler(MelvoLix3dView handler) {
		this.handler = handler;
	}

	@Override
	public final Object apply(Object error) {
		this.handler.onRenderableBuildError((Throwable) error);
		return null;
	}
}
