/*
 * Receives a Texture, builds an opaque material from it asynchronously with the stored context,
 * and hands the finished material to the owner's createRing.
 */
package app.ar.render;

import android.content.Context;

import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.Texture;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueTextureConsumer implements Consumer {
    public final Context context;
    public final SelectionCircleNode owner;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Context context = this.context;
        SelectionCircleNode owner = this.owner;
        Texture texture = (Texture) obj;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // MaterialFactory returns a future; createRing runs only when it completes normally, so a
        // failed build creates no ring and no error is handled here.
        MaterialFactory.makeOpaqueWithTexture(context, texture)
                .thenAccept((Material material) -> owner.createRing(material));
    }

    public OpaqueTextureConsumer(Context context, SelectionCircleNode owner) {
        this.context = context;
        this.owner = owner;
    }
}
