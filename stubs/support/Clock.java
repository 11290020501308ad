/* Stand-in for the OMID SDK's clock (dead library code). */
package support;

public class Clock {
}
