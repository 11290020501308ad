/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import requests.RequestEnvironment;
import rotation.RotationTimer;

public class k_2 extends com.socdm.d.adgeneration.k_2 {
    public k_2(RequestEnvironment requestHolder, RotationTimer timerHolder, ADGLogger logger) {
        super(requestHolder, timerHolder, logger);
    }
}
