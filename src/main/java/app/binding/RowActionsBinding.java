/*
 * Holds typed references to six required children of a ConstraintLayout-rooted row: two images, an
 * image button and three text views. bind looks them up by id in a fixed order and returns a
 * binding only if all are present. Otherwise it throws with the resource name of the first missing
 * id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class RowActionsBinding {

   @NonNull
   private final ConstraintLayout rootLayout;

   @NonNull
   public final ImageView leftIcon;

   @NonNull
   public final ImageView rightIcon;

   @NonNull
   public final ImageButton menuButton;

   @NonNull
   public final AppCompatTextView labelOne;

   @NonNull
   public final AppCompatTextView labelTwo;

   @NonNull
   public final AppCompatTextView labelThree;

   private RowActionsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageButton menuButton, @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree) {
      this.rootLayout = rootLayout;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.menuButton = menuButton;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
      return rootLayout;
   }

   @NonNull
   public static RowActionsBinding bind(@NonNull View rootLayout) {
      int i;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootLayout, 2131362020);
      if (leftIcon != null) {
         ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootLayout, 2131362087);
         if (rightIcon != null) {
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootLayout, 2131362092);
            if (menuButton != null) {
               AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131362150);
               if (labelOne != null) {
                  AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131362999);
                  if (labelTwo != null) {
                     AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131363006);
                     if (labelThree != null) {
                        // The cast of the root to ConstraintLayout comes after all six lookups, so
                        // a wrongly typed root is detected only when every child exists.
                        return new RowActionsBinding((ConstraintLayout) rootLayout, leftIcon, rightIcon, menuButton, labelOne, labelTwo, labelThree);
                     }
                     i = 2131363006;
                  } else {
                     i = 2131362999;
                  }
               } else {
                  i = 2131362150;
               }
            } else {
               i = 2131362092;
            }
         } else {
            i = 2131362087;
         }
      } else {
         i = 2131362020;
      }
      // Reports just one missing view even if several are absent.
      throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(i)));
   }
}
