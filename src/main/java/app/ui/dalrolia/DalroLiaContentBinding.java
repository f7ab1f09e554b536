/*
 * Holds the views of the planner content layout and the presenter they serve. The concrete binding
 * fills every view field once through the constructor and sets the presenter afterwards. The
 * toolbar buttons and the rotate and delete controls get click listeners in the implementation,
 * while the scene view, spinner and toolbar are only exposed as fields.
 */
package app.ui.dalrolia;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.ar.sceneform.SceneView;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.dalrolia.DalroLiaPresenter2;

/**
 * Generated class extending {@link ViewDataBinding} for the room planner content:
 * the toolbar buttons, the rotate and delete controls and the scene view.
 */
public abstract class DalroLiaContentBinding extends ViewDataBinding {

    /**
     * Like every view field here, this is final and assigned only in the constructor, so it refers
     * to the same view for the binding's whole life.
     */
    public final AppCompatImageButton catalogButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton customizeRoomButton;
    public final AppCompatImageView deleteIcon;
    public final TextComponent deleteText;
    public final AppCompatImageButton itemsInRoomButton;
    public final ProgressBarComponent progressSpinner;
    public final AppCompatImageView rotateIcon;
    public final TextComponent rotateText;
    /**
     * The scene view gets no click listener from the binding.
     */
    public final SceneView sceneView;
    public final ConstraintLayout toolbar;

    /**
     * Presenter last passed to setPresenter; null until then.
     */
    public DalroLiaPresenter2 mPresenter;

    public DalroLiaContentBinding(Object component, View view, int localFieldCount, AppCompatImageButton catalogButton,
            AppCompatImageButton closeButton, AppCompatImageButton customizeRoomButton, AppCompatImageView deleteIcon,
            TextComponent deleteText, AppCompatImageButton itemsInRoomButton, ProgressBarComponent progressSpinner,
            AppCompatImageView rotateIcon, TextComponent rotateText, SceneView sceneView,
            ConstraintLayout toolbar) {
        // localFieldCount tells the base class how many observable fields this binding watches.
        super(component, view, localFieldCount);
        this.catalogButton = catalogButton;
        this.closeButton = closeButton;
        this.customizeRoomButton = customizeRoomButton;
        this.deleteIcon = deleteIcon;
        this.deleteText = deleteText;
        this.itemsInRoomButton = itemsInRoomButton;
        this.progressSpinner = progressSpinner;
        this.rotateIcon = rotateIcon;
        this.rotateText = rotateText;
        this.sceneView = sceneView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(DalroLiaPresenter2 dalroLiaPresenter);
}
