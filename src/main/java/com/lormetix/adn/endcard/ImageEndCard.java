package com.lormetix.adn.endcard;

import com.lormetix.adn.biz.BizRequest;
import com.lormetix.adn.condition.ConditionHost;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.download.FileLoader;
import com.lormetix.adn.image.ImageLoader;
import com.lormetix.adn.lib.callback.EndCardShownCallback;
import com.lormetix.adn.signal.CallbackRegistry;
import com.lormetix.adn.signal.SignalListener;

import java.io.File;

/**
 * 图片 EndCard：图片加载完成后开始计时，加载失败则拒绝曝光。
 */
public class ImageEndCard extends EndCardBase implements FileLoader.Listener {

    public ImageEndCard(BizRequest request, int mode, ConditionHost env) {
        super(request, mode, env);
        // EndCard 展示后本卡拒绝曝光
        ((EndCardShownCallback) CallbackRegistry.get(request.getId(), EndCardShownCallback.class))
                .onEndCardShown().addListener(new SignalListener<Void>(this) {
                    @Override public void onSignal(Void v) {
                        deny("end card shown");
                    }
                });

        // 监听图片加载结果
        ImageLoader.getInstance().load(request.getEndCardImageUrl(), this);
    }

    // 图片加载完成，计时开始
    @Override public void onLoaded(File file, Object tag) {
        markShownTime();
    }

    @Override public void onFailed(Object tag, int code, Exception e) {
        e.getMessage();
        deny("img load failed");
    }

    @Override public void destroy() {
        super.destroy();
        CallbackRegistry.remove(request.getId(), EndCardShownCallback.class);
        ImageLoader.getInstance().cancel(request.getEndCardImageUrl());
    }
    @Override public long computeDelayMs() {
        return RemoteConfig.getInt("odcmed", 500, request);
    }
    @Override public int eventTypeCode() {
        return 2;
    }
}
