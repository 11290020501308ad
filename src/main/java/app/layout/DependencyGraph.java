/*
 * Serves two roles, depending on the constructor used. The default constructor fills the fields
 * with a pool, a map from each node to its list of dependencies, and a list and set for a
 * depth-first topological sort. The session constructor reuses the same fields for a lock, tabs
 * service, callback and component name. visit needs the default form and dispatch needs the
 * session form, because each method casts the fields to the types it expects.
 */
package app.layout;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashSet;

import browser.TabsCallback;
import androidx.collection.ArrayMap;
import pool.ObjectPool;
import tabs.TabsService;
import tabs.TabsServiceProxy;

public final class DependencyGraph {
    // When built for a session these hold the lock, service, callback and component
    public final Object lock;
    public final Object dependencyMap;
    public final Object sortedList;
    public final Cloneable visiting;

    public DependencyGraph() {
        lock = new ObjectPool(10);
        dependencyMap = new ArrayMap(0);
        sortedList = new ArrayList();
        visiting = new HashSet();
    }

    public void visit(Object object, ArrayList list, HashSet hashSet) {
        // A node already placed in the output is skipped, so a shared dependency is added only
        // once.
        if (list.contains(object)) {
            return;
        }
        // hashSet holds the nodes on the current recursion path; meeting one of them again means
        // the graph has a cycle.
        if (hashSet.contains(object)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(object);
        ArrayMap soul = (ArrayMap) dependencyMap;
        ArrayList arrayList = (ArrayList) soul.get(object);
        if (arrayList != null) {
            int n = arrayList.size();
            for (int i = 0; i < n; ++i){
                visit(arrayList.get(i), list, hashSet);
            }
        }
        hashSet.remove(object);
        // A node is added only after all its dependencies. For example, if A depends on B and B
        // depends on C, visit(A) produces C, B, A.
        list.add(object);
    }

    public void dispatch(String string) {
        Bundle bundle = new Bundle();
        synchronized (lock) {
            try {
                TabsService m = (TabsService)dependencyMap;
                TabsCallback l = (TabsCallback)sortedList;
                // The service must be a TabsServiceProxy. Each message is sent with an empty
                // Bundle while holding the lock.
                TabsServiceProxy t = (TabsServiceProxy)m;
                t.postMessage(l, string, bundle);
            }
            catch (RemoteException e) {
                // A RemoteException drops the message silently.
                return;
            }
        }
    }

    public DependencyGraph(TabsService service, TabsCallback callback, ComponentName componentName) {
        lock = new Object();
        dependencyMap = service;
        sortedList = callback;
        visiting = componentName;
    }

}
