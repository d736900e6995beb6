/*
 * Converts between strings of '1' and other characters and BitField objects, using 1-based bit
 * positions.
 */
package unnamed;

public final class BitfieldCodec {
    public static BitField decodeBitfield(String encoded, Integer segments) throws DecodingException {
        // segments is unboxed here, so a null count throws NullPointerException.
        if (encoded.length() != segments) {
            throw new DecodingException("bitfield encoding length mismatch");
        }
        BitField bitField = new BitField();
        int i = 0;
        for (int i2 = 0; i2 < encoded.length(); i2++) {
            i++;
            if (encoded.charAt(i2) == '1') {
                // Bits are 1-based: "0110" sets bits 2 and 3 and gets length 4. Any character
                // other than '1' leaves its bit clear.
                bitField.set(i);
            }
        }
        bitField.length = encoded.length();
        return bitField;
    }

    public static String encodeBitfield(BitField bitfield, Integer segments) {
        bitfield.getClass();
        // A null segments falls back to bitfield.bitCount, which then sets how many positions are
        // written.
        int i = segments != null ? segments.intValue() : bitfield.bitCount;
        StringBuilder sb = new StringBuilder();
        for (int i2 = 1; i2 <= i; i2++) {
            BitChar.Companion.getClass();
            sb.append(BitCharCompanion.fromBoolean(bitfield.get(i2)));
        }
        return sb.toString();
    }
}
