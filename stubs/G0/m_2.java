/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package G0;

/** common.IntHolder under its short name: b is the held value (a timeout in milliseconds). */
public class m_2 {
    public int b;
}
