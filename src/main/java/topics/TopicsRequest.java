/*
 * Value holding a single flag that says whether the Topics call should record an observation;
 * equals and hashCode depend on that flag alone.
 */
package topics;

public final class TopicsRequest {
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopicsRequest)) return false;
        TopicsRequest topicsRequest = (TopicsRequest) obj;
        return this.shouldRecordObservation == topicsRequest.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so there are
        // only two possible hashes.
        return 1169068184 + (this.shouldRecordObservation ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The SDK name shown is fixed text and is not stored in any field.
        return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation="
                + this.shouldRecordObservation;
    }
}
