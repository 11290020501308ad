/* Stand-in for AndroidX privacysandbox TopicsManagerImplCommon (dead library code): wraps the framework TopicsManager. */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class TopicsManagerBase {
    public final TopicsManager topicsManager;

    public TopicsManagerBase(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    /**
     * Ignores its argument and builds a default framework request, whereas AndroidX copies the
     * request's ads SDK name and record-observation flag into the builder.
     */
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        return new GetTopicsRequest.Builder().build();
    }

    public TopicsResponse convertResponse(GetTopicsResponse response) {
        ArrayList<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic t : response.getTopics()) {
            topics.add(new Topic(t.getTopicId(), t.getTaxonomyVersion(), t.getModelVersion()));
        }
        return new TopicsResponse(topics);
    }

    /** getTopics as a suspend call: asks the framework and resumes the continuation with the converted response. */
    public static Object getTopicsInternal(TopicsManagerBase manager, TopicsRequest request, Continuation continuation) {
        TopicsRequest req = request != null ? request : new TopicsRequest(true);
        manager.topicsManager.getTopics(manager.buildRequest(req), Runnable::run,
                new OutcomeReceiver<GetTopicsResponse, Exception>() {
                    @Override
                    public void onResult(GetTopicsResponse response) {
                        continuation.resumeWith(manager.convertResponse(response));
                    }

                    @Override
                    public void onError(Exception error) {
                        continuation.resumeWith(ResultKt.createFailure(error));
                    }
                });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
