/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package deviceinfo;

import probes.Probe;

public final class ProbeHolder {
    public static Probe instance;
}
