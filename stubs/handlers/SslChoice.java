/* The SSL prompt's shared choice under the name the WebView client creates it: a holders.ValueHolder. */
package handlers;

import holders.ValueHolder;

public class SslChoice extends ValueHolder {
    public SslChoice(int kind, Object value) {
        super(kind, value);
    }
}
