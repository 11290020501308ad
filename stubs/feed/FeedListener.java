/* Stand-in for a folded library's feed listener (dead library code). */
package feed;

public interface FeedListener {
    void onFeed(FeedEvent event);
}
