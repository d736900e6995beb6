/*
 * Returns download log text for a stored string, with the prefix chosen by type at invoke time.
 */
package io.bidmachine.rendering.internal.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadMessageSupplier extends Lambda implements Function0 {
    public final String text;
    public final int type;

    public DownloadMessageSupplier(String url, int type) {
        super(0);
        this.type = type;
        this.text = url;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
            case 1:
                // Types 0 and 1 leave the switch and return the text unchanged.
                break;
            case 2:
                return "target - ".concat(text);
            case 3:
                return "Starting download " + text;
            case 4:
                return "Download success: " + text;
            default:
                // Every type above 4 or below 0 gets this prefix.
                return "Active download detected: " + text;
        }
        return text;
    }
}
