/*
 * Forwards lazily built log messages to AdLogger: info and debug messages are logged with the
 * error flag false, and errors with it true.
 */
package io.bidmachine.rendering.utils;

import io.bidmachine.internal.MessageSupplier;
import io.bidmachine.util.conversion.AdLogger;
import io.bidmachine.util.log.LazyLogger;

import kotlin.jvm.functions.Function0;

public final class EngagedLogger implements LazyLogger {

    public static void logMessage(final Object tag, final Function0 message) {
        // Returning before invoke means the message thunk is evaluated only when AdLogger is
        // enabled.
        if (!AdLogger.enabled) return;

        if (tag != null) {
            AdLogger.log(tag, (String) message.invoke(), false);
            return;
        }
        AdLogger.log(null, (String) message.invoke(), false);
    }

    @Override
    public final void logLazyInfo(final Object tag, final MessageSupplier message) {
        // The MessageSupplier is passed where logMessage takes a Function0, so info messages
        // follow the same path as debug ones.
        logMessage(tag, message);
    }

    @Override
    public final void logLazyDebug(final Object tag, final Function0 message) {
        logMessage(tag, message);
    }

    @Override
    public final void logLazyError(final Object tag, final Function0 message) {
        if (!AdLogger.enabled) return;

        if (tag != null) {
            AdLogger.log(tag, (String) message.invoke(), true);
            return;
        }
        AdLogger.log(null, (String) message.invoke(), true);
    }
}
