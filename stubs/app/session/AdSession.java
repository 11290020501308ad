/* The view helpers' name for the OMID ad session (session.AdSession), dead library code. */
package app.session;

public class AdSession extends session.AdSession {
}
