/* Stand-in for Play services' ClientSettings (dead library code). */
package ads.request;

/**
 * Empty in this stub, whereas Play services' ClientSettings holds an account and scopes.
 */
public final class ClientSettings {
}
