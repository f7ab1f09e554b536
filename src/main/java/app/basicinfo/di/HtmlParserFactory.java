/*
 * Turns the HtmlTextFormatter provider into the TextFormatter binding: get fetches the formatter,
 * fails if the module or the formatter is null, and returns the formatter unchanged.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.basicinfo.TextFormatter;
import app.basicinfo.impl.HtmlTextFormatter;

public final class HtmlParserFactory implements Provider<TextFormatter> {
    private final BasicInfoModule module;

    private final Provider<HtmlTextFormatter> parserProvider;

    public HtmlParserFactory(
        BasicInfoModule module,
        Provider<HtmlTextFormatter> parserProvider) {
        this.module = module;
        this.parserProvider = parserProvider;
    }

    @Override
    public TextFormatter get() {
        BasicInfoModule module = this.module;
        HtmlTextFormatter parser = parserProvider.get();
        // The module binds the parser unchanged.
        Objects.requireNonNull(module);
        // checkNotNullParameter throws, with the name parser in its message, when the provider
        // yields null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parser, "parser");
        return parser;
    }
}
