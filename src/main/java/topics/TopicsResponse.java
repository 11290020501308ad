/*
 * Holds the plain topics and encrypted topics returned by a Topics call. Equality ignores order
 * and duplicates: after a size check, both lists are compared as sets, and hashCode hashes the
 * same sets.
 */
package topics;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {
    /**
     * Declared as Object, but both constructors store a List. equals and hashCode cast it back to
     * List or Collection.
     */
    public final Object encryptedTopics;
    public final List topics;

    public TopicsResponse(List topics, List encryptedTopics) {
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    public TopicsResponse(List topics) {
        // For a topics-only response, the encrypted list defaults to an empty list.
        this(topics, CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopicsResponse)) return false;
        TopicsResponse other = (TopicsResponse) obj;
        // Sizes are compared first, then sets. Example: [A, A, B] and [A, B, B] have the same size
        // and both collapse to {A, B}, so they count as equal.
        if (this.topics.size() != other.topics.size()
            || ((List) this.encryptedTopics).size() != ((List) other.encryptedTopics).size()) return false;
        HashSet hashSet = new HashSet(this.topics);
        HashSet hashSet2 = new HashSet(other.topics);
        HashSet hashSet3 = new HashSet((Collection) this.encryptedTopics);
        HashSet hashSet4 = new HashSet((Collection) other.encryptedTopics);
        return hashSet.equals(hashSet2) && hashSet3.equals(hashSet4);
    }

    @Override
    public final int hashCode() {
        // Hashes the element sets, as equals compares them.
        return Objects.hash(new Object[]{new HashSet(this.topics), new HashSet((Collection) this.encryptedTopics)});
    }

    @Override
    public final String toString() {
        // Both lists are printed with their own toString.
        return "GetTopicsResponse: Topics=" + this.topics
                + ", EncryptedTopics=" + this.encryptedTopics;
    }
}
