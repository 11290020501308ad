/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package jp.supership.sscore.http;

public class SSCoreHttpRequest {
}
