package ui.clip;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.layout.RoundedCornerLayout;

/**
 * An abstract class that handles clipping of a view based on {@link ShapeAppearance} shape
 * information.
 *
 * <p>It has two implementations: one for API 33 and above, and one for lower API levels.
 */
public abstract class ViewClipHelper {
  @Nullable
  ShapeAppearance shapeAppearance;

  boolean selected = false;
  boolean enabled = false;

  /**
   * Starts as an empty rect at 0,0. setBounds stores the caller's RectF by reference, so later
   * edits to it, including in-place growth by a subclass, are shared.
   */
  @Nullable
  RectF bounds = new RectF();

  final Path clipPath = new Path();

  /** Creates a {@link ViewClipHelper} using the SDK specific {@link ViewClipHelper}. */
  @NonNull
  public static ViewClipHelper create(@NonNull View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      return new Api33ClipHelper(view);
    } else {
      return new LegacyClipHelper(view);
    }
  }

  /** Implementation specific logic for adding and removing clipping. */
  abstract void invalidateClip(@NonNull View view);

  /** Returns true if this delegate is in a clipping state. */
  abstract boolean isClipping();

  private boolean hasValidBounds() {
    // Zero-width or zero-height bounds pass. Only inverted edges fail.
    return bounds.left <= bounds.right && bounds.top <= bounds.bottom;
  }

  private void updateClip() {
    // With invalid bounds or no shape, clipPath keeps whatever it held before.
    if (!hasValidBounds() || shapeAppearance == null) {
      return;
    }
    ShapePathBuilder.getInstance().buildPath(shapeAppearance, 1.0f, bounds, clipPath);
  }

  public void draw(@NonNull Canvas canvas, @NonNull RoundedCornerLayout.ContentDrawer drawer) {
    // An empty path draws unclipped, instead of clipping all content away.
    if (isClipping() && !clipPath.isEmpty()) {
      // save and restore keep the clip from reaching later drawing on the same canvas.
      canvas.save();
      canvas.clipPath(clipPath);
      drawer.draw(canvas);
      canvas.restore();
    } else {
      drawer.draw(canvas);
    }
  }

  public void setBounds(@NonNull View view, @NonNull RectF bounds) {
    this.bounds = bounds;
    // The path is built before invalidateClip runs, so any bounds change the subclass makes there
    // is not in it.
    updateClip();
    invalidateClip(view);
  }

  public void setShapeAppearance(@NonNull View view, @NonNull ShapeAppearance shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    updateClip();
    invalidateClip(view);
  }

  public void setSelected(@NonNull View view, boolean selected) {
    // Unchanged selection skips invalidation. setEnabled always invalidates.
    if (selected != this.selected) {
      this.selected = selected;
      invalidateClip(view);
    }
  }

  public void setEnabled(@NonNull View view, boolean enabled) {
    this.enabled = enabled;
    invalidateClip(view);
  }
}
