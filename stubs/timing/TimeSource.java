/* Stand-in for the OMID SDK's time source (dead library code). */
package timing;

public class TimeSource {
}
