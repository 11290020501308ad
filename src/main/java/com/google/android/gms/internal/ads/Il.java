/*
 * Wraps a remote service object that is built once in the constructor, keeping the timeout in a
 * and the config in b.
 */
package com.google.android.gms.internal.ads;

import request.AdRequest;

import options.RequestOptions;

import adclient.AdLog;

import android.content.Context;
import android.os.RemoteException;

public final class Il implements Al {

	public final long a;
	public final Ot b;
	public final Jq c;

	public Il(long timeoutMillis, Context context, Ot config, uf session, String adIdentifier) {
		this.a = timeoutMillis;
		this.b = config;

		jz serviceBuilder = new jz(session.b, context, adIdentifier);
		c = (Jq) ((vD) serviceBuilder.c).f();
	}

	@Override
	public final void a(AdRequest adRequest) {
		try {
			// Any RemoteException is logged and swallowed, so callers get no error signal.
			c.I2(adRequest, new Fl(this));

		} catch (RemoteException e) {
			AdLog.error("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void h() {
		try {
			c.R3(new Gl(this));
			// A callback is registered first, then options built from null are sent.
			c.Q(new RequestOptions(null));

		} catch (RemoteException e) {
			AdLog.error("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void b() {}
}
