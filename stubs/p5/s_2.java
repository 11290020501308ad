// kotlinx CoroutineScope under the obfuscated name that StorageExporter casts to.
package p5;

import jobs.JobScope;

public class s_2 extends JobScope {
}
