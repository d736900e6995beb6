package com.lormetix.adn.endcard;

import android.os.SystemClock;

import com.lormetix.adn.biz.BizRequest;
import com.lormetix.adn.condition.ConditionEvents;
import com.lormetix.adn.condition.ConditionHost;
import com.lormetix.adn.condition.ShowCondition;
import com.lormetix.adn.lib.callback.EndCardShownCallback;
import com.lormetix.adn.signal.CallbackRegistry;
import com.lormetix.adn.signal.Signal;
import com.lormetix.adn.signal.SignalSource;

/**
 * 单张 EndCard 的曝光条件：链式调度允许后，计时达到 delayMs 即视为曝光完成。
 */
public abstract class EndCardBase extends ShowCondition implements SignalSource, ExposeHandler {
    // 曝光状态：由 handle / finish / deny 写入，check 读取
    public ExposeState exposeState = ExposeState.NONE;
    public enum ExposeState { NONE, ALLOW_EXPOSE, DENY_EXPOSE; }

    public final Signal exposeSignal = new Signal();

    public BizRequest request;

    @Override public long getStartTime() {
        return 0L;
    }

    public final int mode;

    // 链式调度中等待本卡结果的回调
    public ExposeCallback callback;
    public boolean destroyed;
    public long shownAtMillis;
    public final long delayMs;

    public EndCardBase(BizRequest request, int mode, ConditionHost env) {
        super(env);
        this.request = request;
        this.mode = mode;
        this.delayMs = computeDelayMs();
    }

    // 允许本卡曝光
    public void allowExpose() {
        exposeState = ExposeState.ALLOW_EXPOSE;
    }

    // 禁止本卡曝光
    public void denyExpose() {
        exposeState = ExposeState.DENY_EXPOSE;
    }

    @Override public void handle(ExposeCallback cb, boolean allow) {
        if (!allow) {
            denyExpose();
            cb.onResult(true);
        } else if (exposeState == ExposeState.DENY_EXPOSE) {
            // 本卡已被拒绝（如图片加载失败），把曝光机会交给下一张
            cb.onResult(false);
        } else {
            allowExpose();
            this.callback = cb;
        }
    }

    @Override public Signal getSignal() {
        return exposeSignal;
    }

    @Override public boolean isDestroyed() { return destroyed; }

    // delay 在构造时由子类实现计算
    public abstract long computeDelayMs();
    public boolean isSpecialMode() {
        return mode == 2;
    }

    /**
     * pendingAction：仅在特殊模式下曝光时执行一次
     */
    public Runnable pendingAction;
    public void setPendingAction(Runnable pendingAction) {
        this.pendingAction = pendingAction;
    }

    @Override public void destroy() {
        destroyed = true;
        CallbackRegistry.remove(request.getId(), EndCardShownCallback.class);
        super.destroy();
    }

    @Override public boolean check(long now) {
        if (exposeState == ExposeState.DENY_EXPOSE) {
            deny("denyExpose");
            return true;
        }
        if (exposeState == ExposeState.NONE) return false;
        if (shownAtMillis <= 0) return false;
        long elapsed = SystemClock.elapsedRealtime() - shownAtMillis;
        if (elapsed < delayMs) return false;
        exposeNow();
        return true;
    }

    public abstract int eventTypeCode();

    public void exposeNow() {
        // 特殊模式下上报本卡类型并执行待处理动作
        if (isSpecialMode()) {
            ConditionEvents.reportShown(eventTypeCode(), request, getHost());
            if (pendingAction != null) { pendingAction.run(); pendingAction = null; }
        }
        ConditionEvents.report(request, 6000204, Integer.valueOf(eventTypeCode()));
        finish();
    }
    public void finish() {
        denyExpose();
        if (callback != null) { callback.onResult(true); callback = null; }
    }
    public void deny(String reason) {
        denyExpose();
        if (callback != null) { callback.onResult(false); callback = null; }
    }
    public void markShownTime() {
        shownAtMillis = SystemClock.elapsedRealtime();
    }
}
