/*
 * RxJava mapping function that ignores the Boolean it receives, after a null check, and always
 * returns the one captured observable, so true and false both lead to the same stream.
 */
package app.repository;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlingSwitchFunction implements Function {
	public final Observable $observableWithErrorHandling;

	public ErrorHandlingSwitchFunction(Observable observable) {
		this.$observableWithErrorHandling = observable;
	}

	@Override
	public final Object apply(Object o) {
		Observable observable = this.$observableWithErrorHandling;
		Boolean it = (Boolean) o;
		Intrinsics.checkNotNullParameter(observable, "$observableWithErrorHandling");
		Intrinsics.checkNotNullParameter(it, "it");
		return observable;
	}
}
