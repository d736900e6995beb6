/*
 * Value class wrapping one log text; two instances are equal when their contents match.
 */
package unnamed;

public final class LogMessage extends LogEntry {

   public final String content;

   public LogMessage(String content) {
      this.content = content;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof LogEntry)) {
         return false;
      }
      // Any LogEntry is cast to LogMessage before its content is compared.
      return this.content.equals(((LogMessage) obj).content);
   }

   @Override
   public final int hashCode() {
      // Xoring with 1000003 alters the raw string hash while keeping it fixed per content.
      return this.content.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("Log{content=");
      return StringFormat.finish(sb, this.content, "}");
   }
}
