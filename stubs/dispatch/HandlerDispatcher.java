package dispatch;

import android.os.Handler;

/**
 * Stand-in for kotlinx-coroutines-android's HandlerContext: the handler it posts to.
 */
public class HandlerDispatcher {
    public Handler handler;
}
