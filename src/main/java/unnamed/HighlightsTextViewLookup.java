/*
 * Finds a TextComponent inside the captured VideoHighlightView and returns it: kind 0 returns the
 * description text view, kind 1 the title text view. The search runs on every invoke, so it sees
 * the view's children as they are at that moment.
 */
package unnamed;

import com.eldaza.component.foundational.text.TextComponent;
import pdp.highlights.R;
import pdp.highlights.view.VideoHighlightView;

public final class HighlightsTextViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object view;

   public HighlightsTextViewLookup(int kind, Object view) {
      super(0);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind == 0) {
         // findViewById returns null when no child has this id, and the cast lets that null
         // through.
         return (TextComponent)((VideoHighlightView)this.view).findViewById(R.id.pdp_highlights_description_text_view);
      } else if (kind == 1) {
         return (TextComponent)((VideoHighlightView)this.view).findViewById(R.id.pdp_highlights_title_text_view);
      } else {
         throw null;
      }
   }
}
