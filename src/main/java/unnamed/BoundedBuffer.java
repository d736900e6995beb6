/*
 * Adds no behavior and passes its int argument unchanged to BufferBase.
 */
package unnamed;

public final class BoundedBuffer extends BufferBase {

	public BoundedBuffer(int capacity) {
		super(capacity);
	}
}
