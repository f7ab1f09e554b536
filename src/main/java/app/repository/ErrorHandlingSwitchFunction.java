package app.repository;

import l2.b.d0.n;
import l2.b.m_2;

import m.v.c.j;

public final class ErrorHandlingSwitchFunction implements n {
	public final m_2 $observableWithErrorHandling;

	public ErrorHandlingSwitchFunction(m_2 observable) {
		this.$observableWithErrorHandling = observable;
	}

	/**
	 * The Boolean does not affect the result: every input maps to the same captured observable.
	 */
	@Override
	public final Object apply(Object o) {
		m_2 observable = this.$observableWithErrorHandling;
		Boolean it = (Boolean) o;
		j.e(observable, "$observableWithErrorHandling");
		j.e(it, "it");
		return observable;
	}
}
