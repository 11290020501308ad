/* Stand-in for AndroidX privacysandbox GetTopicsResponseHelper (dead library code). */
package mapping;

import android.adservices.topics.GetTopicsResponse;

import java.util.ArrayList;

import topics.EncryptedTopic;
import topics.Topic;
import topics.TopicsResponse;

public final class TopicsMapper {
    public static TopicsResponse toResponse(GetTopicsResponse response) {
        ArrayList<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic t : response.getTopics()) {
            topics.add(new Topic(t.getTopicId(), t.getTaxonomyVersion(), t.getModelVersion()));
        }
        ArrayList<EncryptedTopic> encrypted = new ArrayList<>();
        for (android.adservices.topics.EncryptedTopic t : response.getEncryptedTopics()) {
            encrypted.add(new EncryptedTopic(t.getEncryptedTopic(), t.getKeyIdentifier(), t.getEncapsulatedKey()));
        }
        return new TopicsResponse(topics, encrypted);
    }
}
