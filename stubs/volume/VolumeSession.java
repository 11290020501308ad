/* Stand-in for the OMID SDK's device-volume content observer (dead library code). */
package volume;

public class VolumeSession {
}
