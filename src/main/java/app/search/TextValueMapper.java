package app.search;

import d.m.a.d.b;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TextValueMapper implements Function {
    public static final TextValueMapper instance = new TextValueMapper();

    @Override
    public final Object apply(Object value) {
        b event = (b) value;
        Intrinsics.checkNotNullParameter(event, "it");
        // Whatever a() returns is turned into a String via String.valueOf.
        return String.valueOf(event.a());
    }
}
