/* Stand-in for AndroidX core's font callback (dead library code). */
package fonts;

import android.graphics.Typeface;

public abstract class TypefaceReceiver {
    public abstract void onTypefaceReady(Typeface typeface);
}
