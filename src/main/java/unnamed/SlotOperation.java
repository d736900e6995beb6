/*
 * Packages one of two slot-array edits as a three-argument function, chosen by kind. Kind 0
 * fetches the node stored at an anchor's address and hands it to the applier at index. Any other
 * kind writes value into slot index of the writer's current group. Both paths first call xz.x with
 * the applier, writer and remember manager, and both return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SlotOperation extends Lambda implements Function3 {
    public final int kind;
    public final Object value;
    public final int index;

    public SlotOperation(int index, int kind, Object value) {
        super(3);
        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        final int index = this.index;
        final Object value = this.value;
        switch (this.kind) {
            case 0:
                h0 applier = (h0) first;
                cp4 writer = (cp4) second;
                xz.x(applier, writer, (mj0) third);
                int address = writer.n(writer.c((ha) value));
                // When al2.e reports a node for the address, it is read from writer.c at the
                // mapped position. Otherwise null is passed on.
                Object node = al2.e(address, writer.b) ? writer.c[writer.g(writer.f(address, writer.b))] : null;
                applier.i();
                applier.c(index, node);
                return unit;
            default:
                h0 slotApplier = (h0) first;
                cp4 slotWriter = (cp4) second;
                mj0 rememberManager = (mj0) third;
                xz.x(slotApplier, slotWriter, rememberManager);
                // A q44 value is registered with the remember manager before it is stored.
                if (value instanceof q44) {
                    rememberManager.d((q44) value);
                }
                int groupAddress = slotWriter.n(slotWriter.r);
                int slotsStart;
                // A group address at or past l() takes its slot start from the end of the used
                // region, c.length - k.
                if (groupAddress >= slotWriter.l()) {
                    slotsStart = slotWriter.c.length - slotWriter.k;
                } else {
                    slotsStart = al2.i(groupAddress, slotWriter.b);
                    // a negative anchor is counted back from the end of the slot array
                    if (slotsStart < 0) {
                        // For example, with 100 slots, k = 10 and an anchor of -3, the start is
                        // 100 - 10 - 3 + 1 = 88.
                        slotsStart = slotWriter.c.length - slotWriter.k + slotsStart + 1;
                    }
                }
                int slotsEnd = slotWriter.f(slotWriter.n(slotWriter.r + 1), slotWriter.b);
                int slotIndex = slotsStart + index;
                // Rejects indexes outside [slotsStart, slotsEnd) for group r. A negative index is
                // caught by the lower test.
                if (slotIndex < slotsStart || slotIndex >= slotsEnd) {
                    al2.q(xz.r(index, "Write to an invalid slot index ", " for group ").append(slotWriter.r).toString().toString());
                    throw null;
                }
                int slotAddress = slotWriter.g(slotIndex);
                Object[] slots = slotWriter.c;
                Object previous = slots[slotAddress];
                slots[slotAddress] = value;
                // The replaced value is released. A q44 goes back to the remember manager through
                // c. An h24 still linked to an owner is detached by clearing three of its fields
                // and setting the owner's n flag.
                if (previous instanceof q44) {
                    rememberManager.c((q44) previous);
                    return unit;
                }
                if (previous instanceof h24) {
                    h24 scope = (h24) previous;
                    nj0 owner = scope.b;
                    if (owner != null) {
                        scope.b = null;
                        scope.f = null;
                        scope.g = null;
                        owner.n = true;
                    }
                }
                return unit;
        }
    }
}
