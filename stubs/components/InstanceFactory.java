/* Stand-in for Firebase/datatransport internals folded into the app (dead library code): the smallest form its callers need. */
package components;

import transport.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
