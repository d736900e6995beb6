/*
 * Holds one paragraph's intrinsics with the start and end index it covers, as a value with
 * equality, hashing and a readable form.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {

    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be of this class
        // with all three fields matching.
        if (this != other) {
            if (!(other instanceof ParagraphIntrinsicInfo)) {
                return false;
            }
            ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
            // Intrinsics are compared by identity.
            if (this.intrinsics != paragraphIntrinsicInfo.intrinsics || this.startIndex != paragraphIntrinsicInfo.startIndex || this.endIndex != paragraphIntrinsicInfo.endIndex) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The intrinsics hash times 31 is combined with startIndex by combineHash, and the end
        // index hash is added last. Objects that pass equals share the same intrinsics object, so
        // they get equal hashes.
        int result = this.intrinsics.hashCode() * 31;
        int withStart = StringHelper.combineHash(this.startIndex, result, 31);
        return Integer.hashCode(this.endIndex) + withStart;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return MathUtils.appendAndClose(sb, this.endIndex, ')');
    }
}
