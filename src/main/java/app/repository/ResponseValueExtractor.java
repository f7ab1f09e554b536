package app.repository;

import app.data.loader.result.ApiResult;

import l2.b.d0.n;

import m.v.c.j;

public final class ResponseValueExtractor implements n {
	public static final ResponseValueExtractor INSTANCE = new ResponseValueExtractor();

	@Override
	public final Object apply(Object o) {
		ApiResult it = (ApiResult) o;
		j.e(it, "it");
		return it.getOrThrow();
	}
}
