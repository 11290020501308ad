// Stand-in for AndroidX FragmentManager's pop operation (id -1: pop the top entry).
package androidx.fragment.app;

public class E_2 {

    final FragmentManager manager;
    final int id;
    final int flags;

    public E_2(FragmentManager manager, int id, int flags) {
        this.manager = manager;
        this.id = id;
        this.flags = flags;
    }

    void run() {
        if (id < 0) {
            manager.fm.popBackStack();
        } else {
            manager.fm.popBackStack(id, flags);
        }
    }
}
