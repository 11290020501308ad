// kotlinx CoroutineScope under the name that BackupManager casts to; one object answers all three names.
package coroutines;

public class TaskScope extends p5.s_2 {
}
