/*
 * Holds typed references to ten required views inside a card whose root is a MaterialCardView,
 * among them a custom rating bar and a list. bind looks up each view by id in a fixed order and
 * throws, naming the first one absent. Otherwise it passes all of them positionally to the private
 * constructor. The constructor's parameter names differ from the public field names, so what a
 * field holds is set by argument position, not by name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.view.AndRatingBar;

public final class RatingCardBinding {

   @NonNull
   private final MaterialCardView cardRoot;

   @NonNull
   public final AppCompatTextView actualServicePrice;

   @NonNull
   public final AppCompatTextView discountedPrice;

   @NonNull
   public final AppCompatTextView estimatedTimeText;

   @NonNull
   public final CardView innerCard;

   @NonNull
   public final AppCompatTextView ratingLabel;

   @NonNull
   public final AppCompatImageView popularServiceLogo;

   @NonNull
   public final AndRatingBar popularServiceRating;

   @NonNull
   public final AppCompatTextView popularServiceSubtitle;

   @NonNull
   public final AppCompatTextView popularServiceTitle;

   @NonNull
   public final RecyclerView tickList;

   /**
    * Assignment is by position. The first text view found in bind goes to actualServicePrice, the
    * second to discountedPrice and the third to estimatedTimeText. Then thumbnail, ratingBar,
    * priceText, addressText and reviewList go to popularServiceLogo, popularServiceRating,
    * popularServiceSubtitle, popularServiceTitle and tickList.
    */
   private RatingCardBinding(@NonNull MaterialCardView cardRoot, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView descriptionText, @NonNull CardView innerCard, @NonNull AppCompatTextView ratingLabel, @NonNull AppCompatImageView thumbnail, @NonNull AndRatingBar ratingBar, @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView addressText, @NonNull RecyclerView reviewList) {
      this.cardRoot = cardRoot;
      this.actualServicePrice = titleText;
      this.discountedPrice = subtitleText;
      this.estimatedTimeText = descriptionText;
      this.innerCard = innerCard;
      this.ratingLabel = ratingLabel;
      this.popularServiceLogo = thumbnail;
      this.popularServiceRating = ratingBar;
      this.popularServiceSubtitle = priceText;
      this.popularServiceTitle = addressText;
      this.tickList = reviewList;
   }

   @NonNull
   public MaterialCardView getCardRoot() {
      return cardRoot;
   }

   @NonNull
   public static RatingCardBinding bind(@NonNull View rootLayout) {
      int i;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131361918);
      if (titleText != null) {
         AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131362913);
         if (subtitleText != null) {
            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131363204);
            if (descriptionText != null) {
               CardView innerCard = (CardView) ViewBindings.findChildViewById(rootLayout, 2131364920);
               if (innerCard != null) {
                  AppCompatTextView ratingLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131364921);
                  if (ratingLabel != null) {
                     AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootLayout, 2131364922);
                     if (thumbnail != null) {
                        AndRatingBar ratingBar = (AndRatingBar) ViewBindings.findChildViewById(rootLayout, 2131364923);
                        if (ratingBar != null) {
                           AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131364924);
                           if (priceText != null) {
                              AppCompatTextView addressText = (AppCompatTextView) ViewBindings.findChildViewById(rootLayout, 2131364925);
                              if (addressText != null) {
                                 RecyclerView reviewList = (RecyclerView) ViewBindings.findChildViewById(rootLayout, 2131366143);
                                 if (reviewList != null) {
                                    // Only now is the root cast to MaterialCardView; a root of
                                    // another type throws ClassCastException here instead of the
                                    // missing-view exception.
                                    return new RatingCardBinding((MaterialCardView) rootLayout, titleText, subtitleText, descriptionText, innerCard, ratingLabel, thumbnail, ratingBar, priceText, addressText, reviewList);
                                 }
                                 i = 2131366143;
                              } else {
                                 i = 2131364925;
                              }
                           } else {
                              i = 2131364924;
                           }
                        } else {
                           i = 2131364923;
                        }
                     } else {
                        i = 2131364922;
                     }
                  } else {
                     i = 2131364921;
                  }
               } else {
                  i = 2131364920;
               }
            } else {
               i = 2131363204;
            }
         } else {
            i = 2131362913;
         }
      } else {
         i = 2131361918;
      }
      // getResourceName turns i into the full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(i)));
   }
}
