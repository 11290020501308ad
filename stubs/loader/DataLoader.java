/* Stand-in for the folded loader whose source DataLoadContinuation calls (dead library code). */
package loader;

public class DataLoader {
    public Source source;

    public interface Source {
        Object load();
    }
}
