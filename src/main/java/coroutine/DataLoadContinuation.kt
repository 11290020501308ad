/*
 * Wraps one of two suspend reads as a function of a coroutine scope. The constructor used fixes
 * the mode, and invoke switches on that mode.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import loader.DataLoader

class DataLoadContinuation : suspend (CoroutineScope) -> Any? {
    // 0: read the stored preferences, 1: delegate to the loader
    private val mode: Int
    /**
     * Held as Any and cast back in invoke to the type that its mode implies.
     */
    private val receiver: Any

    constructor(receiver: PreferencesRepository) {
        this.mode = 0
        this.receiver = receiver
    }

    constructor(receiver: DataLoader) {
        this.mode = 1
        this.receiver = receiver
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> {
                // Only the first emission of the data flow is taken, so the call returns one
                // snapshot rather than following later updates.
                val data = (receiver as PreferencesRepository).storage.dataStore.data
                // No stored preferences yields an empty map
                data.firstOrNull()?.asMap() ?: emptyMap<Any, Any>()
            }
            else -> (receiver as DataLoader).source.load()
        }
    }
}
