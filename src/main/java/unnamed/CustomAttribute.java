/*
 * Value class for a key and value string pair, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class CustomAttribute extends AttributeEntry {

   public final String key;
   public final String value;

   public CustomAttribute(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // Any AttributeEntry passes this check and is then cast to CustomAttribute before its key
      // and value are compared.
      if (!(obj instanceof AttributeEntry)) {
         return false;
      }
      CustomAttribute customAttribute = (CustomAttribute) obj;
      return this.key.equals(customAttribute.key) && this.value.equals(customAttribute.value);
   }

   @Override
   public final int hashCode() {
      // Mixes the key hash with 1000003 before xoring in the value hash, so swapping key and value
      // usually changes the result.
      return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("CustomAttribute{key=");
      sb.append(this.key);
      sb.append(", value=");
      return StringFormat.finish(sb, this.value, "}");
   }
}
