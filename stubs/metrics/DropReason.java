/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package metrics;

public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
