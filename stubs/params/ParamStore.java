/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package params;

import devicequery.DeviceQuery;

/** The device-info source (and the header-bidding parameters of a request). */
public class ParamStore extends DeviceQuery {
}
