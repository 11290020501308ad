/* Stand-in for Google Mobile Ads internals (dead library code: the app loads no Google ad through them): the smallest form its callers need. */
package ads.request;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.IB;

public interface AdEventListener {
    void onAdError(IB error) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;
}
