/*
 * Shows a help dialog built from a custom layout with a title, one row per help item, positive and
 * negative buttons and a footer. The Builder gathers resource ids, items and listeners, and build
 * copies them into a new fragment through the static setters and the button fields it inherits.
 * onCreateDialog inflates the layout and fills each view it finds, hiding any whose text is
 * missing; button clicks go to PositiveClickListener and NegativeClickListener. On dismiss it
 * restores full-screen window flags and, when a dismiss listener is set, resets a stopwatch
 * through it.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldaza.component.foundational.button.ButtonComponent;

import app.dialog.ButtonDialogFragment;
import app.melvolix.LayoutIds;
import app.melvolix.MelvoLix3dView;
import app.melvolix.MelvoLixIds;
import app.melvolix.XrListener;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class HelpDialogFragment extends ButtonDialogFragment {

  private List<HelpItem> helpItems;
  private DismissListener dialogDismissListener;
  private int titleRes;
  private int bodyRes;

  /**
   * These static setters return the value they assign; build uses them to fill a fresh fragment.
   */
  public static int setTitleRes(HelpDialogFragment dialog, int titleRes) {
    dialog.titleRes = titleRes;
    return titleRes;
  }

  public static int setBodyRes(HelpDialogFragment dialog, int bodyRes) {
    dialog.bodyRes = bodyRes;
    return bodyRes;
  }

  public static List setHelpItems(HelpDialogFragment dialog, List helpItems) {
    dialog.helpItems = helpItems;
    return helpItems;
  }

  public static DismissListener setDismissListener(HelpDialogFragment dialog, DismissListener dismissListener) {
    dialog.dialogDismissListener = dismissListener;
    return dismissListener;
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

    LayoutInflater inflater = getActivity().getLayoutInflater();

    View rootView = inflater.inflate(LayoutIds.view_in_room_help_dialog_layout, null);
    TextView titleText = rootView.findViewById(MelvoLixIds.title);
    if (titleText != null) {
      // A titleRes of 0 reaches setTextRes as no text and hides the title.
      setTextRes(titleRes, (TextView) titleText);
    }

    LinearLayout helpItemsContainer = rootView.findViewById(MelvoLixIds.help_items_container);
    if (helpItemsContainer != null) {

      // helpItems must be set whenever the layout has this container; an empty list adds no rows.
      for (HelpItem item : helpItems) {

        // Passing the container with attachToRoot false gives the row the container's layout
        // params before addView attaches it.
        View helpItem = inflater.inflate(item.getLayoutResId(), helpItemsContainer, false);

        ImageView imageView = helpItem.findViewById(MelvoLixIds.image_view);
        if (imageView != null) {
          imageView.setImageResource(item.getIconDrawableResId());
        }

        TextView titleTextView = helpItem.findViewById(MelvoLixIds.title);
        if (titleTextView != null) {
          setTextOrHide(item.getTitle(), titleTextView);
        }

        TextView bodyTextView = helpItem.findViewById(MelvoLixIds.body);
        if (bodyTextView != null) {
          setTextOrHide(item.getBody(), bodyTextView);
        }

        helpItemsContainer.addView(helpItem);
      }
    }

    ButtonComponent positiveBtn = rootView.findViewById(MelvoLixIds.positive_btn);
    if (positiveBtn != null) {
      positiveBtn.setOnClickListener(new PositiveClickListener(this));
      // Each button's title comes from a field inherited from ButtonDialogFragment; a value of 0
      // hides the button.
      setTextRes(positiveBtnTitleRes, (TextView) positiveBtn);
    }

    ButtonComponent negativeBtn = rootView.findViewById(MelvoLixIds.negative_btn);
    if (negativeBtn != null) {
      negativeBtn.setOnClickListener(new NegativeClickListener(this));
      setTextRes(negativeBtnTitleRes, (TextView) negativeBtn);
    }

    TextView footerTextView = rootView.findViewById(MelvoLixIds.footer);
    if (footerTextView != null) {
      // The footer shows bodyRes, not an item body.
      setTextRes(bodyRes, footerTextView);
    }

    alertDialog.setView(rootView);
    return alertDialog.create();
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    if (dialogDismissListener != null) {
      // The cast requires the listener to be an XrListener; its delegate is what the stopwatch
      // reset receives.
      XrListener listener = (XrListener) dialogDismissListener;
      MelvoLix3dView.resetStopWatch(listener.delegate);
    }

    // Restore immersive full-screen mode.
    Window window = getActivity().getWindow();
    window.getDecorView().setSystemUiVisibility(5894);
    // Using 1024 as both the flags and the mask sets that one window flag and leaves every other
    // flag as it was.
    window.setFlags(1024, 1024);
  }

  public final void setTextOrHide(String text, TextView textView) {
    if (text == null || text.isEmpty()) {
      // 8 hides the view, and a later call with text does not make it visible again.
      textView.setVisibility(8);
    } else {
      textView.setText(text);
    }
  }

  public final void setTextRes(int resId, TextView textView) {

    String text;
    // A resource id of 0 means no text, which hides the view instead of calling getString.
    if (resId != 0) {
      text = getString(resId);
    } else {
      text = null;
    }

    setTextOrHide(text, textView);
  }

  /**
   * Declares no methods; onDismiss uses it only by casting to XrListener.
   */
  public interface DismissListener {
  }

  public static class HelpItem {

    private final int layoutResId;
    private final int iconDrawableResId;
    private final String title;
    private final String body;

    public HelpItem(int layoutResId, int iconDrawableResId, String title, String body) {
      this.layoutResId = layoutResId;
      this.iconDrawableResId = iconDrawableResId;
      this.title = title;
      this.body = body;
    }

    public String getBody() {
      return body;
    }

    public int getIconDrawableResId() {
      return iconDrawableResId;
    }

    public int getLayoutResId() {
      return layoutResId;
    }

    public String getTitle() {
      return title;
    }
  }

  public static class Builder {

    /**
     * Public so callers can add items directly; build hands this same list instance to the dialog,
     * not a copy.
     */
    public List<HelpItem> items = new ArrayList<>();
    private int positiveBtnTitleRes = 0;
    private ButtonListener positiveButtonListener;
    private int negativeBtnTitleRes = 0;
    private ButtonListener negativeButtonListener;
    private int titleRes = 0;
    private int bodyRes = 0;
    private DismissListener dialogDismissListener;

    public Builder setBodyRes(int bodyRes) {

      this.bodyRes = bodyRes;

      return this;
    }

    public Builder setDismissListener(DismissListener dismissListener) {

      this.dialogDismissListener = dismissListener;

      return this;
    }

    /**
     * The Builder has no setter for the negative button, so a built dialog keeps title res 0 and a
     * null listener for it, and the negative button is hidden.
     */
    public Builder setPositiveButton(int titleRes, ButtonListener listener) {

      this.positiveButtonListener = listener;
      this.positiveBtnTitleRes = titleRes;

      return this;
    }

    public Builder setTitleRes(int titleRes) {

      this.titleRes = titleRes;

      return this;
    }

    public HelpDialogFragment build() {

      HelpDialogFragment dialog = new HelpDialogFragment();
      HelpDialogFragment.setTitleRes(dialog, titleRes);
      HelpDialogFragment.setBodyRes(dialog, bodyRes);
      HelpDialogFragment.setHelpItems(dialog, items);
      dialog.negativeBtnTitleRes = negativeBtnTitleRes;
      dialog.negativeButtonListener = negativeButtonListener;
      dialog.positiveBtnTitleRes = positiveBtnTitleRes;
      dialog.positiveButtonListener = positiveButtonListener;
      HelpDialogFragment.setDismissListener(dialog, dialogDismissListener);

      return dialog;
    }
  }
}
