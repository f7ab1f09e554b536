/*
 * Stateless singleton that null-checks each ApiResult and replaces it with its getOrThrow value.
 * Whatever getOrThrow throws ends the stream with that error.
 */
package app.repository;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseValueExtractor implements Function {
	public static final ResponseValueExtractor INSTANCE = new ResponseValueExtractor();

	@Override
	public final Object apply(Object o) {
		ApiResult it = (ApiResult) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getOrThrow();
	}
}
