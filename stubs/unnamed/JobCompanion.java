// Stands in for kotlinx.coroutines.Job.Key (kotlinx-coroutines, not in the pom): the one key under
// which a job is found in a coroutine context (CancellableJob.DEFAULT).
package unnamed;

public final class JobCompanion {
    public static final JobCompanion INSTANCE = new JobCompanion();

    private JobCompanion() {
    }
}
