/*
 * Mutable holder for camera frame settings; each subclass defines its own release step.
 */
package unnamed;

import android.util.Range;

public abstract class CameraParams {
   public Range fpsRange;
   public double zoomRatio;
   public long timestampNanos;
   public long frameDuration;

   public abstract void release();
}
