package com.lormetix.adn.endcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.lormetix.adn.biz.BizRequest;
import com.lormetix.adn.condition.ConditionHost;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.lib.callback.EndCardShownCallback;
import com.lormetix.adn.signal.CallbackRegistry;
import com.lormetix.adn.signal.SignalListener;
import com.lormetix.adn.web.AdWebView;

public class WebEndCard extends EndCardBase implements AdWebView.Listener {
    /** 标记是否已经触发过失败，保证 deny 只发生一次 */
    public boolean errored = false;

    public WebEndCard(BizRequest request, int mode, ConditionHost env) {
        super(request, mode, env);
        if (!request.shouldWatchWebEndCard()) return;
        ((EndCardShownCallback) CallbackRegistry.get(request.getId(), EndCardShownCallback.class))
                .onEndCardShown().addListener(new SignalListener<Void>(this) {
                    @Override public void onSignal(Void v) {
                        if (errored) return;
                        errored = true;
                        deny("onReceivedHttpError");
                    }
                });
    }

    // 主框架请求出错则拒绝曝光
    @Override public void onReceivedHttpError(WebView view, WebResourceRequest req, WebResourceResponse errResp) {
        if (req.isForMainFrame()) {
            if (errored) return;
            errored = true;
            deny("onReceivedHttpError");
        }
    }
    @Override public void onTimeout() {
        if (!request.getWebConfig().isTimeoutDenyEnabled()) return;
        if (errored) return;
        errored = true;
        deny("sppl onTimeout");
    }

    // 计时开始
    @Override public void onPageFinished(String url) {
        if (errored) return;
        markShownTime();
    }
    @Override public void onClose() {}
    @Override public void onReceivedTitle(String title) {}
    @Override public boolean onShowFileChooser(ValueCallback cb, Intent intent) { return false; }

    @Override public void onProgressChanged(int newProgress) {}

    @Override public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (errored) return;
        errored = true;
        deny("onReceivedError");
    }

    @Override public long computeDelayMs() {
        return RemoteConfig.getInt("odcmed", 500, request);
    }
    @Override public int eventTypeCode() {
        return 3;
    }
    @Override public void onPageStarted(String url, Bitmap favicon) {}
    @Override public void onLoadResource(String url) {}
    @Override public void onPageCommitVisible(String title) {}
}
