/* Stand-in for okio's Timeout under the name the hosts-list loader uses: no deadline is enforced. */
package streams;

public class Deadline {
}
