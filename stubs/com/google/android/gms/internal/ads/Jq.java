/* Stand-in for a Google Mobile Ads internal type (short name kept; dead library code): the smallest form its callers need. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import options.RequestOptions;
import request.AdRequest;

public interface Jq {
    void I2(AdRequest adRequest, Fl listener) throws RemoteException;

    void R3(Gl listener) throws RemoteException;

    void Q(RequestOptions options) throws RemoteException;
}
