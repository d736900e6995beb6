/*
 * Holds an immutable, named shape description: seven float parameters plus lists of segments and
 * labels. Instances are compared by value and iterated through ChildIterator. equals and hashCode
 * both use every field, so instances built from equal arguments match as map keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeStyle extends VectorNode implements Iterable, ReadOnlyMarker {

   public final String name;
   public final float offsetX;
   public final float offsetY;
   public final float width;
   public final float height;
   public final float rotation;
   public final float alpha;
   public final float strokeWidth;
   public final List segments;
   public final List labels;

   public ShapeStyle(String s, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list,
         List list2) {
      super();
      // getClass() on each reference argument throws NullPointerException for a null name,
      // segments or labels. The floats need no check.
      s.getClass();
      list.getClass();
      list2.getClass();
      this.name = s;
      this.offsetX = f;
      this.offsetY = f2;
      this.width = f3;
      this.height = f4;
      this.rotation = f5;
      this.alpha = f6;
      this.strokeWidth = f7;
      this.segments = list;
      this.labels = list2;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || !(obj instanceof ShapeStyle)) {
         return false;
      }
      ShapeStyle shapeStyle = (ShapeStyle) obj;
      if (!Intrinsics.areEqual(this.name, shapeStyle.name)) {
         return false;
      }
      // Floats are compared with Float.compare: NaN equals NaN, and 0.0 and -0.0 differ, as their
      // hash codes do.
      return Float.compare(this.offsetX, shapeStyle.offsetX) == 0 && Float.compare(this.offsetY, shapeStyle.offsetY) == 0
            && Float.compare(this.width, shapeStyle.width) == 0 && Float.compare(this.height, shapeStyle.height) == 0
            && Float.compare(this.rotation, shapeStyle.rotation) == 0 && Float.compare(this.alpha, shapeStyle.alpha) == 0
            && Float.compare(this.strokeWidth, shapeStyle.strokeWidth) == 0
            && Intrinsics.areEqual(this.segments, shapeStyle.segments)
            && Intrinsics.areEqual(this.labels, shapeStyle.labels);
   }

   @Override
   public final int hashCode() {
      // The name hash times 31 seeds a chain that folds in offsetX through strokeWidth in
      // declaration order. hashList then mixes in segments, and the labels hash is added last.
      return this.labels.hashCode() + HashUtils.hashList(
            MathUtils.hashFloat(this.strokeWidth,
                  MathUtils.hashFloat(this.alpha,
                        MathUtils.hashFloat(this.rotation,
                              MathUtils.hashFloat(this.height, MathUtils.hashFloat(this.width,
                                    MathUtils.hashFloat(this.offsetY, MathUtils.hashFloat(this.offsetX, this.name.hashCode() * 31, 31), 31), 31), 31),
                              31),
                        31),
                  31),
            31, this.segments);
   }

   @Override
   public final Iterator iterator() {
      // Each call returns a fresh ChildIterator bound to this shape.
      return new ChildIterator(this);
   }
}
