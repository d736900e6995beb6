package com.lormetix.adn.endcard;

import com.lormetix.adn.biz.BizRequest;
import com.lormetix.adn.condition.ConditionHost;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.lib.callback.EndCardShownCallback;
import com.lormetix.adn.signal.CallbackRegistry;
import com.lormetix.adn.signal.SignalListener;
import com.lormetix.adn.video.VideoListener;

public class VideoEndCard extends EndCardBase implements VideoListener {

    public VideoEndCard(BizRequest request, int mode, ConditionHost env) {
        super(request, mode, env);
        // EndCard 展示后本卡拒绝曝光
        ((EndCardShownCallback) CallbackRegistry.get(request.getId(), EndCardShownCallback.class))
                .onEndCardShown().addListener(new SignalListener<Void>(this) {
                    @Override public void onSignal(Void v) {
                        deny("end card shown");
                    }
                });
    }

    // 计时开始
    @Override public void onVideoRenderStart() { markShownTime(); }
    @Override public void onVideoResume() {}

    // 视频出错则拒绝曝光
    @Override public void onVideoError(int errorCode, Exception throwable) { deny("onVideoError"); }

    @Override public void onBufferingEnd() {}
    @Override public void onBufferingStart() {}
    @Override public void onVideoCompleted() {}
    @Override public void onVideoPrepared() {}
    @Override public void onVideoStop() {}
    @Override public void onVideoClick() {}
    @Override public void onVideoPause() {}

    @Override public long computeDelayMs() {
        return RemoteConfig.getInt("odcmed", 500, request);
    }
    @Override public int eventTypeCode() {
        return 2;
    }

    @Override public void destroy() {
        super.destroy();
        CallbackRegistry.remove(request.getId(), EndCardShownCallback.class);
    }
}
