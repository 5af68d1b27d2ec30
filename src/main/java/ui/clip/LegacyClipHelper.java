/*
 * Each invalidateClip chooses between clipping through the view outline and path clipping in the
 * base class's draw. The outline provider reads the shared bounds, shapeAppearance and
 * cornerRadius when the framework asks for them, so these are updated before invalidateOutline
 * runs. A shape that is not a plain round rect can still use the outline once its bounds are
 * expanded.
 */
package ui.clip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

/**
 * A {@link ViewClipHelper} used when the SDK is lower than 33.
 *
 * <p>It clips through the view outline when the shape allows a round rect, and falls back to path
 * clipping otherwise.
 */
class LegacyClipHelper extends ViewClipHelper {
  /**
   * When true, the outline does the clipping unless selected is set. When false, draw clips by
   * path.
   */
  private boolean needsPathClip = false;

  /**
   * Radius for the outline's round rect. It comes from the default corner size, or from
   * expandBoundsForEdge when that succeeds.
   */
  private float cornerRadius = 0;

  /**
   * Only installs the provider. Clipping settings change when the base class's setters call
   * invalidateClip.
   */
  LegacyClipHelper(@NonNull View view) {
    setupOutlineProvider(view);
  }

  /**
   * Falls back to 0 when there is no shape or no bounds.
   */
  private float computeCornerRadius() {
    return shapeAppearance != null && bounds != null
        ? shapeAppearance.defaultCornerSize.getCornerSize(bounds)
        : 0;
  }

  private void setupOutlineProvider(View view) {
    view.setOutlineProvider(
        new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            // Returns without setting the outline, so nothing is clipped while the shape is
            // missing or the bounds are empty.
            if (shapeAppearance == null || bounds.isEmpty()) {
              return;
            }

            // Float bounds are truncated to int, so a left of 10.7 becomes 10.
            outline.setRoundRect(
                (int) bounds.left,
                (int) bounds.top,
                (int) bounds.right,
                (int) bounds.bottom,
                cornerRadius);
          }
        });
  }

  /**
   * True for non-empty bounds whose shape reports itself as a round rect, so one radius covers
   * every corner.
   */
  private boolean canUseRoundRect() {
    return !bounds.isEmpty() && shapeAppearance != null && shapeAppearance.isRoundRect(bounds);
  }

  /**
   * Handles shapes where two adjacent corners are square and the other two share one size. The
   * bounds grow by that size on the square side, pushing the round rect's corners there beyond the
   * original area. The bounds object is changed in place, and it is the one passed to setBounds.
   */
  private boolean expandBoundsForEdge() {
    if (bounds.isEmpty() || shapeAppearance == null) {
      return false;
    }

    // Expansion needs enabled set, a shape that is not already a round rect, and straight edges on
    // all four sides.
    if (!enabled || shapeAppearance.isRoundRect(bounds) || !hasAllEdgeTreatments(shapeAppearance)) {
      return false;
    }

    float topLeftCornerSize = shapeAppearance.getTopLeftCornerSize().getCornerSize(bounds);
    float topRightCornerSize = shapeAppearance.getTopRightCornerSize().getCornerSize(bounds);
    float bottomRightCornerSize = shapeAppearance.getBottomRightCornerSize().getCornerSize(bounds);
    float bottomLeftCornerSize = shapeAppearance.getBottomLeftCornerSize().getCornerSize(bounds);

    // For example, bounds of 0,0,100,50 with both left corners 0 and both right corners 8 become
    // -8,0,100,50, with a radius of 8.
    if (topLeftCornerSize == 0
        && bottomLeftCornerSize == 0
        && topRightCornerSize == bottomRightCornerSize) {
      bounds.set(
          bounds.left - topRightCornerSize,
          bounds.top,
          bounds.right,
          bounds.bottom);
      cornerRadius = topRightCornerSize;
    } else if (topLeftCornerSize == 0
        && topRightCornerSize == 0
        && bottomRightCornerSize == bottomLeftCornerSize) {
      bounds.set(
          bounds.left,
          bounds.top - bottomRightCornerSize,
          bounds.right,
          bounds.bottom);
      cornerRadius = bottomRightCornerSize;
    } else if (topRightCornerSize == 0
        && bottomRightCornerSize == 0
        && topLeftCornerSize == bottomLeftCornerSize) {
      bounds.set(
          bounds.left,
          bounds.top,
          bounds.right + topLeftCornerSize,
          bounds.bottom);
      cornerRadius = topLeftCornerSize;
    } else if (bottomRightCornerSize == 0
        && bottomLeftCornerSize == 0
        && topLeftCornerSize == topRightCornerSize) {
      bounds.set(
          bounds.left,
          bounds.top,
          bounds.right,
          bounds.bottom + topLeftCornerSize);
      cornerRadius = topLeftCornerSize;
    } else {
      // Any other corner mix returns false and leaves bounds and cornerRadius as they were.
      return false;
    }

    return true;
  }

  /**
   * True only when every edge is a StraightEdge. Any other edge type leaves the shape to path
   * clipping.
   */
  private static boolean hasAllEdgeTreatments(@NonNull ShapeAppearance shapeAppearance) {
    return (shapeAppearance.getTopEdge() instanceof StraightEdge)
        && (shapeAppearance.getRightEdge() instanceof StraightEdge)
        && (shapeAppearance.getBottomEdge() instanceof StraightEdge)
        && (shapeAppearance.getLeftEdge() instanceof StraightEdge);
  }

  @Override
  void invalidateClip(@NonNull View view) {
    // This must run first, because expandBoundsForEdge may overwrite the radius with a per-corner
    // size.
    cornerRadius = computeCornerRadius();
    // The check short-circuits, so expandBoundsForEdge runs only when the shape is not already a
    // usable round rect.
    needsPathClip = canUseRoundRect() || expandBoundsForEdge();

    // Outline clipping is on exactly when path clipping in draw is off, so the view is never
    // clipped both ways.
    view.setClipToOutline(!isClipping());
    // When clipping by path, a redraw makes draw apply clipPath. Otherwise invalidateOutline makes
    // getOutline reread bounds and cornerRadius.
    if (isClipping()) {
      view.invalidate();
    } else {
      view.invalidateOutline();
    }
  }

  @Override
  boolean isClipping() {
    // Selection forces path clipping even when the outline could represent the shape.
    return !needsPathClip || selected;
  }
}
