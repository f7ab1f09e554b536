/*
 * Supplies the module's provideAnalytics result as the OptionStreams binding, calling the module
 * on every get() and throwing NullPointerException with the Provides message if it returns null.
 */
package d.a.z.mb.pdpoptions.di;

import app.optionchange.OptionStreams;

import java.util.Objects;

public final class OptionChangeFactory implements javax.inject.Provider {
    private final SectionModule module;

    public OptionChangeFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        OptionStreams optionStreams = this.module.provideAnalytics();
        return Objects.requireNonNull(optionStreams, "Cannot return null from a non-@Nullable @Provides method");
    }
}
