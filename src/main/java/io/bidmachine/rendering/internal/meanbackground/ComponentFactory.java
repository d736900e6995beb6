/*
 * Three shared thunks that each build a new component on every invoke: type 0 a
 * HandlerTaskManager, type 1 an EngagedLogger and any other type a DefaultComponent.
 */
package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.rendering.utils.EngagedLogger;
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentFactory extends Lambda implements Function0 {

    /**
     * These singletons create a fresh object on every call; nothing is cached.
     */
    public static final ComponentFactory HANDLER_FACTORY = new ComponentFactory(0,0);
    public static final ComponentFactory UTILS_FACTORY = new ComponentFactory(0,1);
    public static final ComponentFactory DEFAULT_FACTORY = new ComponentFactory(0,2);

    public final int type;

    /**
     * The first argument is the lambda arity, which is 0 for every instance here.
     */
    public ComponentFactory(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: return new HandlerTaskManager();
            case 1: return new EngagedLogger();
            default: return new DefaultComponent();
        }
    }
}
