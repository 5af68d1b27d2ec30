/*
 * Binds a layout whose root is itself an AppCompatImageView, exposing that single view both
 * through getRootImage and as the public image field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ScreenBinding5 {
  @NonNull
  private final AppCompatImageView rootImage;

  @NonNull
  public final AppCompatImageView image;

  private ScreenBinding5(@NonNull AppCompatImageView rootImage, @NonNull AppCompatImageView image) {
    this.rootImage = rootImage;
    this.image = image;
  }

  @NonNull
  public AppCompatImageView getRootImage() {
    return rootImage;
  }

  @NonNull
  public static ScreenBinding5 bind(@NonNull View rootView) {
    // Fails before the cast with a NullPointerException that names the parameter when rootView is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView image = (AppCompatImageView) rootView;
    return new ScreenBinding5((AppCompatImageView) rootView, image);
  }
}
