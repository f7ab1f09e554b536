/*
 * Exposes the module's provideOptionSelectionListener result as the OptionSelectionListener
 * binding, calling the module on each get() and throwing NullPointerException instead of returning
 * null.
 */
package d.a.z.mb.pdpoptions.di;

import app.ui.layout.OptionSelectionListener;

import java.util.Objects;

public final class ShimFactory implements javax.inject.Provider {
    private final SectionModule module;

    public ShimFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        OptionSelectionListener optionSelectionListener = this.module.provideOptionSelectionListener();
        return Objects.requireNonNull(optionSelectionListener, "Cannot return null from a non-@Nullable @Provides method");
    }
}
