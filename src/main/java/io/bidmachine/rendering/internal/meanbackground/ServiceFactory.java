/*
 * Builds one service per invoke from a shared ServiceContainer, the kind picked by type: a logger
 * adapter, a sampling collector or a coroutine task manager.
 */
package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.rendering.internal.RenderingDefaults;
import io.bidmachine.util.log.LogHolder;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager;
import io.bidmachine.util.taskmanager.handler.HandlerHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.FileStore;
import unnamed.LazyValue;
import unnamed.ServiceContainer;

public final class ServiceFactory extends Lambda implements Function0 {

    public final ServiceContainer holder;

    public final int type;

    public ServiceFactory(ServiceContainer container, int type) {
        super(0);
        this.type = type;
        this.holder = container;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0:
                // Reads the container's lazy logs through getValue and wraps the resulting
                // LogHolder.
                return new LoggerAdapter((LogHolder) ((LazyValue) holder.logs).getValue());
            case 1:
                MeanBackgroundConfig config = (MeanBackgroundConfig) holder.config;
                // With the default MeanBackgroundConfig, this is BitmapSamplingConfig(200, 512,
                // DIMENSION_SCALING).
                BitmapSamplingConfig config2 = new BitmapSamplingConfig(config.dimensionsRange.first, config.dimensionsRange.last, ScalingStrategy.DIMENSION_SCALING);
                // The handler comes from the container's lazy HandlerHolder; the rendering
                // defaults are passed alongside the sampling config.
                return new SamplingCollector(config2, RenderingDefaults.DEFAULT, ((HandlerHolder) ((LazyValue) holder.handlers).getValue()).handler);

            default:
                // Any type other than 0 or 1 builds a task manager on the container's scope.
                return new CoroutineTaskManager((FileStore) holder.scope);
        }
    }
}
