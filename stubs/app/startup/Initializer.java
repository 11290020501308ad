/* Stand-in for androidx.startup's Initializer (dead library code: nothing starts AppInitializer). */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
