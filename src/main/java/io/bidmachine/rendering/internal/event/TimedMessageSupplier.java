/*
 * Builds one of two strings when invoked, chosen by type: a target-and-time description or an
 * elapsed-time message for the stored text.
 */
package io.bidmachine.rendering.internal.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.StringHelper;

public final class TimedMessageSupplier extends Lambda implements Function0 {
    public final String text;
    public final long timeMs;
    public final int type;

    public TimedMessageSupplier(String url, long timeMs, int type) {
        super(0);
        this.type = type;
        this.text = url;
        this.timeMs = timeMs;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                // The stored timeMs is printed as given, with no conversion.
                return "target - " + text + ", timeMs - " + timeMs;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append(text);
                sb.append(" took ");
                // Elapsed time is measured at invoke, not construction: with timeMs 1000 and a
                // clock reading 1250, the value 250 is passed with the suffix " ms".
                return StringHelper.appendWithSuffix(System.currentTimeMillis() - timeMs, " ms", sb);
        }
    }
}
