/*
 * Chooses how Topics requests are built and responses converted, depending on an sdkVersion
 * integer given at construction. For versions 0, 1, 2 and 4, the request is built through
 * TopicsRequestBuilder with only shouldRecordObservation set. Other values defer to
 * TopicsManagerBase. Responses for versions 0 and 2 go through TopicsMapper.toResponse, and all
 * others through the base class.
 */
package topics;

import requests.TopicsRequestBuilder;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

import mapping.TopicsMapper;

public final class TopicsManagerCompat extends TopicsManagerBase {
    public final int sdkVersion;

    public TopicsManagerCompat(TopicsManager topicsManager, int sdkVersion) {
        super(topicsManager);
        this.sdkVersion = sdkVersion;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest topicsRequest) {
        // Cases 0, 1, 2 and 4 build the same request. Example: sdkVersion 3 falls to
        // super.buildRequest, while sdkVersion 1 is built here.
        switch (this.sdkVersion) {
            case 0:
                GetTopicsRequest build = TopicsRequestBuilder.asBuilder(TopicsRequestBuilder.newBuilder())
                        .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                        .build();
                return build;
            case 1:
                GetTopicsRequest build2 = TopicsRequestBuilder.asBuilder(TopicsRequestBuilder.newBuilder())
                        .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                        .build();
                return build2;
            case 2:
                GetTopicsRequest build3 = TopicsRequestBuilder.asBuilder(TopicsRequestBuilder.newBuilder())
                        .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                        .build();
                return build3;
            case 4:
                GetTopicsRequest build4 = TopicsRequestBuilder.asBuilder(TopicsRequestBuilder.newBuilder())
                        .setShouldRecordObservation(topicsRequest.shouldRecordObservation)
                        .build();
                return build4;
            default:
                return super.buildRequest(topicsRequest);
        }
    }

    @Override
    public TopicsResponse convertResponse(GetTopicsResponse getTopicsResponse) {
        // Only 0 and 2 are handled here, so versions 1 and 4 build their request in this class but
        // convert the response through the base class.
        switch (this.sdkVersion) {
            case 0:
                return TopicsMapper.toResponse(getTopicsResponse);
            case 2:
                return TopicsMapper.toResponse(getTopicsResponse);
            default:
                return super.convertResponse(getTopicsResponse);
        }
    }
}
