/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package jp.supership.sscore.http;

public class SSCoreHttpException extends Exception {
    /** The last error kind reported. */
    public static int b;

    public final int kind;

    public SSCoreHttpException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
