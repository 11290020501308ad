/* Stand-in for a Play services connection callback (dead library code). */
package app.connect;

public interface ConnectionListener {
}
