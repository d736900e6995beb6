/*
 * Value object for one device reading, with equality and hashing over all six fields.
 */
package unnamed;

/**
 * Immutable holder of values from a device snapshot.
 */
public final class DeviceSnapshot extends DeviceState {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceSnapshot(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Device{batteryLevel=").append(this.batteryLevel)
                .append(", batteryVelocity=").append(this.batteryVelocity)
                .append(", proximityOn=").append(this.proximityOn)
                .append(", orientation=").append(this.orientation)
                .append(", ramUsed=").append(this.ramUsed)
                .append(", diskUsed=");
        return StringBuilderUtil.appendAndBuild(this.diskUsed, "}", builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceState) {
            DeviceSnapshot that = (DeviceSnapshot) o;
            // The battery level is boxed and may be null, so two nulls count as equal and a null
            // never equals a non-null value.
            return ((this.batteryLevel == null) ? (that.batteryLevel == null) : this.batteryLevel.equals(that.batteryLevel))
                    && this.batteryVelocity == that.batteryVelocity
                    && this.proximityOn == that.proximityOn
                    && this.orientation == that.orientation
                    && this.ramUsed == that.ramUsed
                    && this.diskUsed == that.diskUsed;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Each step multiplies by 1000003 and then XORs in the next field, so the field order
        // affects the hash.
        hash *= 1000003;
        hash ^= (this.batteryLevel == null) ? 0 : this.batteryLevel.hashCode();
        hash *= 1000003;
        hash ^= this.batteryVelocity;
        hash *= 1000003;
        // 1231 and 1237 are the same constants that Boolean.hashCode uses.
        hash ^= this.proximityOn ? 1231 : 1237;
        hash *= 1000003;
        hash ^= this.orientation;
        hash *= 1000003;
        // The long is folded into an int by XORing its high and low halves, and the compound
        // assignment then keeps only the low 32 bits. For example, ramUsed 0x100000002 gives 1 ^
        // 0x100000002 = 0x100000003, and 3 is what gets XORed in.
        hash ^= (this.ramUsed >>> 32) ^ this.ramUsed;
        hash *= 1000003;
        hash ^= (this.diskUsed >>> 32) ^ this.diskUsed;
        return hash;
    }

}
