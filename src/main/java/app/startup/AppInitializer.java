/*
 * Runs startup initializers once per process. A lazily created singleton finds Initializer classes
 * named in a metadata Bundle and creates each one after its dependencies. initialize walks
 * dependencies depth-first, carrying the set of classes currently being created so that a cycle
 * can be detected. Each result is stored in initialized, keyed by class, so later requests for a
 * class return the same object. discoverInitializers passes every discovered class to initialize
 * with one shared in-progress set.
 */
package app.startup;

import com.bratevo.captureclipper.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile AppInitializer instance;
    public static final Object instanceLock = new Object();
    public final Context context;
    public final HashSet discoveredClasses;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // The application context is kept and passed to every create call.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads from both creating it. The context from the first call wins.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // A null bundle does nothing; a key counts only if its string value equals this marker.
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet<Class<? extends Initializer>> set = new HashSet();
                // Metadata entries whose value matches the marker string name initializer classes
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        // An unknown class name throws ClassNotFoundException, which is wrapped in
                        // StartupException; classes that do not implement Initializer are skipped.
                        Class clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discoveredClasses.add(clazz);
                        }
                    }
                }
                // HashSet order is unspecified, but dependencies still run first because
                // initialize recurses into them.
                Iterator iterator = this.discoveredClasses.iterator();
                while (iterator.hasNext()) {
                    this.initialize((Class) iterator.next(), set);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class cls, HashSet hashSet) {
        HashMap hashMap = this.initialized;
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // For example, if A depends on B and B depends on A, then initialize(A) marks A and
            // recurses into B. B then calls initialize(A), which finds A in the set and throws;
            // the inner catch blocks wrap this in StartupException.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor; any reflection or create failure is
                    // rethrown as StartupException.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            if (!hashMap.containsKey(dependency)) {
                                initialize(dependency, hashSet);
                            }
                        }
                    }
                    Object create = initializer.create(this.context);
                    // The class leaves the in-progress set only on success, and its result is
                    // cached for later calls.
                    hashSet.remove(cls);
                    hashMap.put(cls, create);
                    return create;
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
            // An already created class returns its cached result without being instantiated again.
            return hashMap.get(cls);
        } finally {
            Trace.endSection();
        }
    }
}
