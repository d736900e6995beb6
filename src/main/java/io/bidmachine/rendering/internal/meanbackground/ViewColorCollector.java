/*
 * Declares a single collect operation that takes a FileStore, a View and a continuation and
 * returns an untyped result.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.view.View;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.FileStore;

public interface ViewColorCollector {
    Object collect(FileStore fileStore, View view, ContinuationImpl continuation);
}
