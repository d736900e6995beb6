package com.lormetix.adn.endcard;

public interface ExposeHandler {
    void handle(ExposeCallback callback, boolean allow);

    /**
     * 回调：告知链 "本 handler 处理结束"
     */
    interface ExposeCallback {
        void onResult(boolean ended);
    }
}
