/*
 * Wraps a JavaScript reply proxy boundary object, holding it unchanged in a final field.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyAdapter extends JsReplyProxyBase {

    public final JsReplyProxyBoundaryInterface proxy;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        this.proxy = jsReplyProxyBoundaryInterface;
    }
}
