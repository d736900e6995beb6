package com.lormetix.adn.endcard;

import java.util.List;

/**
 * EndCard 链式回调（有状态）：每次 onResult 把结果交给下一个 handler，
 * ended 为 false 时允许下一个 handler 曝光。
 */
public class ChainedExposeCallback implements ExposeHandler.ExposeCallback {
    public final List<ExposeHandler> handlers;
    public int index;

    public ChainedExposeCallback(List<ExposeHandler> handlers) {
        this.index = 0;
        this.handlers = handlers;
    }

    @Override public void onResult(boolean ended) {
        if (index >= handlers.size()) return;
        ExposeHandler h = handlers.get(index++);
        h.handle(this, !ended);
    }
}
