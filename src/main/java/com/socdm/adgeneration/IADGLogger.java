/*
 * Supplies a development logger and a general logger.
 */
package com.socdm.adgeneration;

import adlogging.Logger;

public interface IADGLogger {
    Logger getDevelopmentLogger();
    Logger getLogger();
}
