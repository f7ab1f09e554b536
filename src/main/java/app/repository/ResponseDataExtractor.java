package app.repository;

import app.data.loader.result.ApiResult;

import l2.b.d0.n;

import m.v.c.j;

public final class ResponseDataExtractor implements n {
	public static final ResponseDataExtractor INSTANCE = new ResponseDataExtractor();

	@Override
	public final Object apply(Object o) {
		ApiResult it = (ApiResult) o;
		j.e(it, "it");
		return it.getOrThrow();
	}
}
