/* Stand-in for a folded library's feed event (dead library code). */
package feed;

public class FeedEvent {
}
