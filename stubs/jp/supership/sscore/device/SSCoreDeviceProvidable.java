/* Stand-in for the SSCore / Ad Generation SDK internals folded into the app (dead library code): the smallest form its callers need. */
package jp.supership.sscore.device;

public interface SSCoreDeviceProvidable {
    class DeviceException extends Exception {
        public DeviceException(String message) {
            super(message);
        }
    }
}
