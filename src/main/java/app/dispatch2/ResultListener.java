/*
 * Callback interface; CallbackTask calls onResult with its stored code and payload.
 */
package app.dispatch2;

public interface ResultListener {
   void onDone();

   void onResult(int code, Object payload);
}
