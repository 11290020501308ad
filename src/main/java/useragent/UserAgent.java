/*
 * value holds the string for each choice; only DEFAULT has null, so code reading value must handle
 * null.
 */
package useragent;

/**
 * The preview's user agent: mobile (SP), desktop (PC), or the WebView's own (DEFAULT, no value).
 */
public enum UserAgent {
    SP("Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Mobile Safari/537.36"),
    PC("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Safari/537.36"),
    DEFAULT(null);

    public final String value;

    UserAgent(String value) {
        this.value = value;
    }
}
