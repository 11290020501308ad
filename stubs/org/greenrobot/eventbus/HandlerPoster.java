// Stand-in for the poster of EventBus's Android module (not served): delivers events to
// ThreadMode.MAIN subscribers on the given looper, in order.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class HandlerPoster implements Poster {
    private final EventBus eventBus;
    private final Handler handler;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        this.eventBus = eventBus;
        this.handler = new Handler(looper);
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        // Posts one message per event, unlike EventBus, which queues events and drains them in
        // batches.
        handler.post(() -> {
            if (subscription.active) {
                eventBus.invokeSubscriber(subscription, event);
            }
        });
    }
}
