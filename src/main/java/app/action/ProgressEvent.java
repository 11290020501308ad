package app.action;

import events.TopicsMapper;

/**
 * Carries the selected index from SelectionHandler unchanged.
 */
public final class ProgressEvent extends TopicsMapper {

    public final int count;

    public ProgressEvent(final int count) {

        this.count = count;
    }
}
