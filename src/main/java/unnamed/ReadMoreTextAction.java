/*
 * Copies the expanded flag of a ReadMoreComponent.ViewModel into setHelpfulVoted on a
 * HelpfulViewModel, then returns Unit. Kinds 0 and 1 run the same step. The flag is read when the
 * action runs, not when it is built.
 */
package unnamed;

import app.reviews.ui2.HelpfulViewModel;
import com.eldaza.component.foundational.readmore.ReadMoreComponent;

public final class ReadMoreTextAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   public final int kind;
   public final Object source;
   public final Object target;

   /**
    * The parameters come in target-then-source order, the reverse of the field declarations, so
    * callers must pass the HelpfulViewModel first.
    */
   public ReadMoreTextAction(int kind, Object target, Object source) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.source = source;
   }

   @Override
   public final kotlin.Unit invoke() {
      int kind = this.kind;
      if (kind == 0) {
         ((HelpfulViewModel)this.target).setHelpfulVoted(((ReadMoreComponent.ViewModel)this.source).isExpanded());
         return kotlin.Unit.INSTANCE;
      } else if (kind == 1) {
         ((HelpfulViewModel)this.target).setHelpfulVoted(((ReadMoreComponent.ViewModel)this.source).isExpanded());
         return kotlin.Unit.INSTANCE;
      } else {
         // Any kind other than 0 or 1 throws NullPointerException.
         throw null;
      }
   }
}
