/*
 * Stateless RxJava mapping function, shared through a single instance, that unwraps each ApiResult
 * with getOrThrow. Anything thrown inside apply reaches the stream as its error.
 */
package app.repository;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDataExtractor implements Function {
	public static final ResponseDataExtractor INSTANCE = new ResponseDataExtractor();

	@Override
	public final Object apply(Object o) {
		ApiResult it = (ApiResult) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getOrThrow();
	}
}
