/* Stand-in for the Ad Generation SDK (dead library code: nothing in the app creates an ADG): the smallest form its callers need. */
package com.socdm.adgeneration;

import log.Logger;

public class ADGLogger implements IADGLogger {
    private static final Logger development = new Logger();
    private final Logger logger = new Logger();

    public static Logger getDevelopment() {
        return development;
    }

    @Override
    public Logger getDevelopmentLogger() {
        return development;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }
}
