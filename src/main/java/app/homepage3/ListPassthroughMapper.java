/*
 * Identity RxJava Function, shared through INSTANCE, that returns the same List it receives after
 * checking that it is not null.
 */
package app.homepage3;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListPassthroughMapper implements Function {

    public static final ListPassthroughMapper INSTANCE = new ListPassthroughMapper();

    @Override
    public final Object apply(Object o) {
        // Any argument that is not a List throws ClassCastException here.
        List list = (List) o;
        HomepageTarotPresenter.Companion companion = HomepageTarotPresenter.Companion;
        Intrinsics.checkNotNullParameter(list, "list");
        return list;
    }
}
