package com.lormetix.adn.endcard;

import com.lormetix.adn.biz.BizRequest;
import com.lormetix.adn.condition.ConditionHost;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.lib.callback.EndCardShownCallback;
import com.lormetix.adn.signal.CallbackRegistry;
import com.lormetix.adn.signal.SignalListener;

public class EndedEndCard extends EndCardBase {

    public EndedEndCard(BizRequest request, int mode, ConditionHost env) {
        super(request, mode, env);
        // EndCard 展示后开始计时
        ((EndCardShownCallback) CallbackRegistry.get(request.getId(), EndCardShownCallback.class))
            .onEndCardShown().addListener(new SignalListener<Void>(this) {
                @Override public void onSignal(Void v) {
                    markShownTime();
                }
            });
    }

    @Override public long computeDelayMs() {
        return RemoteConfig.getInt("odceed", 500, request);
    }

    @Override public int eventTypeCode() {
        return 4;
    }

    @Override public void destroy() {
        super.destroy();
        CallbackRegistry.remove(request.getId(), EndCardShownCallback.class);
    }
}
