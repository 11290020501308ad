/* Stand-in for the AndroidX privacysandbox request-builder helpers (dead library code). */
package requests;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestBuilder {
    public static Object newBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder asBuilder(Object builder) {
        return (GetTopicsRequest.Builder) builder;
    }
}
