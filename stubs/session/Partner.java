/* Stand-in for the OMID SDK's partner descriptor (dead library code). */
package session;

public class Partner {
    public String name;
    public String version;
}
