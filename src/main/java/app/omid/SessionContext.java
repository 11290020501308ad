/*
 * Holds an ad session's inputs in final fields set once in the constructor: the view wrapped in
 * ft, the view class's canonical name, the partner and a custom data string.
 */
package app.omid;

import android.view.View;

import com.google.android.gms.internal.ads.ft;

import session.Partner;

public final class SessionContext {         public final ft viewWrapper;         
public final String viewClassName;         
public final String customData;         
public final Partner partner;          

public SessionContext(View view, Partner partner, String customData) {             
this.viewWrapper = new ft(view);             

        // getCanonicalName returns null for anonymous or local view classes, so this field can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();             
this.partner = partner;             
this.customData = customData;         
}     
}
