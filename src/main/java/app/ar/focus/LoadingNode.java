/*
 * Child node of a focus square showing a white 16 sp loading text; the TextView is built right
 * away, wrapped in a ViewRenderable, and the finished renderable goes to a
 * BoundsNodeRenderableConsumer created with this node.
 */
package app.ar.focus;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.eldaza.component.foundational.text.TextComponent;

import app.melvolix.ArStrings;

/**
 * A node that displays an in-space loading text indicator.
 */
public class LoadingNode extends Node {

    public LoadingNode(FocusSquare square, Context context) {
        setParent(square);

        TextView view = new TextComponent(context);
        view.setText(ArStrings.view_in_room_arcore_loading);
        int white = Color.WHITE;
        view.setTextColor(white);
        float textSizeSp = 16;
        // The single-argument setTextSize uses sp units.
        view.setTextSize(textSizeSp);

        // The build completes asynchronously, so the node shows nothing until the consumer
        // receives the renderable.
        ViewRenderable.builder()
            .setView(context, view)
            .build()
            .thenAccept(new BoundsNodeRenderableConsumer(this));
    }
}
