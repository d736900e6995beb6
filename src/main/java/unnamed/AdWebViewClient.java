/*
 * WebViewClient whose URL handling depends on kind. For every kind, a gone render process is
 * passed to the zzfyp handler's g method and reported as handled. For kind 0, URL loads are
 * decided by zzfzq.a; other kinds keep WebViewClient's default loading.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzfyp;
import com.google.android.gms.internal.ads.zzfzq;

public final class AdWebViewClient extends WebViewClient {
    public final int kind;
    public final zzfyp renderHandler;

    public AdWebViewClient(zzfyp handler, int kind) {
        super();
        this.kind = kind;
        this.renderHandler = handler;
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Both branches are identical. Returning true tells the WebView the app dealt with the
        // dead renderer, so the app process is not ended with it.
        switch (this.kind) {
            case 0:
                this.renderHandler.g(webView, renderProcessGoneDetail);
                return true;
            default:
                this.renderHandler.g(webView, renderProcessGoneDetail);
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning true stops the WebView from loading the URL itself. For kind 0 that choice is
        // made by zzfzq.a on the full URL string.
        switch (this.kind) {
            case 0:
                return zzfzq.a(webResourceRequest.getUrl().toString());
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The older String overload routes through the same check, so kind 0 behaves alike on
        // platform versions that call either method.
        switch (this.kind) {
            case 0:
                return zzfzq.a(url);
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
