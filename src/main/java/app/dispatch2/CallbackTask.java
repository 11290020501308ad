/*
 * Holds a JobHolder, code and payload; when run it passes code and payload to the holder's
 * listener, which must be a ResultListener or the cast fails.
 */
package app.dispatch2;

import jobs.JobHolder;

public final class CallbackTask implements Runnable {
   public final JobHolder target;
   public final int code;
   public final Object payload;

   public CallbackTask(JobHolder h, int code, Object payload) {
      this.target = h;
      this.code = code;
      this.payload = payload;
   }

   @Override
   public final void run() {
      ((ResultListener)this.target.listener).onResult(this.code, this.payload);
   }
}
