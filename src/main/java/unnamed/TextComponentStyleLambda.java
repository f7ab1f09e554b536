/*
 * Styling function applied to a TextComponent.TextViewModel that limits it to one line and turns
 * on end ellipsizing. Two shared instances hold ids 0 and 1. They differ only in the receiver name
 * used in the null-check message, setName or setManufacturerName.
 */
package unnamed;

import com.eldaza.component.foundational.text.TextComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class TextComponentStyleLambda extends Lambda implements Function1 {
    public static final TextComponentStyleLambda INSTANCE_NAME = new TextComponentStyleLambda(0);
    public static final TextComponentStyleLambda INSTANCE_MANUFACTURER = new TextComponentStyleLambda(1);
    public final int id;

    public TextComponentStyleLambda(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            // A null model throws before any setting is changed.
            Intrinsics.checkNotNullParameter(textViewModel, "$this$setName");
            // Both settings are written to the passed model in place; the function returns Unit,
            // not a new model.
            textViewModel.setMaxLines(1);
            textViewModel.setEllipsizeEnd(true);
            return Unit.INSTANCE;
        } else if (id == 1) {
            TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) obj;
            Intrinsics.checkNotNullParameter(textViewModel, "$this$setManufacturerName");
            textViewModel.setMaxLines(1);
            textViewModel.setEllipsizeEnd(true);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
