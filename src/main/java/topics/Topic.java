/*
 * Identifies a topic by its code together with its taxonomy and model versions. All three fields
 * take part in equals, hashCode and toString.
 */
package topics;

import strings.ToStringHelper;

public final class Topic {
    public final long modelVersion;
    public final int topicCode;
    public final long taxonomyVersion;

    /**
     * The parameter order is code, taxonomy, model, which differs from the order the fields are
     * declared in.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Topic)) return false;
        Topic topic = (Topic) obj;
        return this.taxonomyVersion == topic.taxonomyVersion
                && this.modelVersion == topic.modelVersion
                && this.topicCode == topic.topicCode;
    }

    @Override
    public final int hashCode() {
        long j = this.taxonomyVersion;
        // Each long is folded into an int as Long.hashCode does, by XOR of its high and low 32
        // bits, then combined with multiplier 31. Example: taxonomy 1, model 2 and code 3 give
        // (1*31+2)*31+3 = 1026.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.modelVersion;
        return ((i * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31 + this.topicCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(this.modelVersion);
        sb.append(", TopicCode=");
        return ToStringHelper.concat("Topic { ", ToStringHelper.appendAndBuild(sb, this.topicCode, " }"));
    }
}
