package app.search;

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TextValueMapper implements Function {
    public static final TextValueMapper instance = new TextValueMapper();

    @Override
    public final Object apply(Object value) {
        TextViewAfterTextChangeEvent event = (TextViewAfterTextChangeEvent) value;
        Intrinsics.checkNotNullParameter(event, "it");
        // The text after the change, turned into a String via String.valueOf (a null text gives "null").
        return String.valueOf(event.editable());
    }
}
