/*
 * Binds the three option labels and two separators of a FavouritesBarView, then sets them to null
 * on unbind. The labels are checked as TextView, while the separators are fetched as plain views.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FavouritesBarView_ViewBinding implements Unbinder {
  private FavouritesBarView target;

  public FavouritesBarView_ViewBinding(FavouritesBarView target) {
    this(target, target);
  }

  public FavouritesBarView_ViewBinding(FavouritesBarView target, View source) {
    this.target = target;

    target.mOption1 = Utils.findRequiredViewAsType(source, R.id.favourites_bar_option_1, "field 'mOption1'", TextView.class);
    target.mOption2 = Utils.findRequiredViewAsType(source, R.id.favourites_bar_option_2, "field 'mOption2'", TextView.class);
    target.mOption3 = Utils.findRequiredViewAsType(source, R.id.favourites_bar_option_3, "field 'mOption3'", TextView.class);
    // findRequiredView only checks that the id exists and does no cast, which matches the
    // View-typed separator fields.
    target.mSeparator1 = Utils.findRequiredView(source, R.id.favourites_bar_separator, "field 'mSeparator1'");
    target.mSeparator2 = Utils.findRequiredView(source, R.id.favourites_bar_separator2, "field 'mSeparator2'");
  }

  @Override
  public void unbind() {
    FavouritesBarView target = this.target;
    // unbind is single-use: the target reference is cleared first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOption1 = null;
    target.mOption2 = null;
    target.mOption3 = null;
    target.mSeparator1 = null;
    target.mSeparator2 = null;
  }
}
