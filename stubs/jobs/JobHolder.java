/* Stand-in for the folded library's listener holder that CallbackTask reads (dead library code). */
package jobs;

public class JobHolder {
    public Object listener;
}
