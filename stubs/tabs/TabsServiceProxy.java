/* Stand-in for androidx.browser's ICustomTabsService binder proxy (dead library code): the app binds no Custom Tabs service. */
package tabs;

import android.os.Bundle;
import android.os.RemoteException;

import browser.TabsCallback;

public class TabsServiceProxy implements TabsService {
    public int postMessage(TabsCallback callback, String message, Bundle extras) throws RemoteException {
        // Always throws, where the real proxy sends the message over the binder.
        throw new RemoteException("no Custom Tabs service");
    }
}
