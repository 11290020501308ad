/* Stand-in for a Play services client type (dead library code). */
package app.client;

public interface ConnectionFailedListener {
}
