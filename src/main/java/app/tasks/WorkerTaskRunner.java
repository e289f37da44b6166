/*
 * Runs a value-returning Task2, marked for use on a worker thread.
 */
package app.tasks;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerTaskRunner {
    <T> T runTask(Task2<T> task);

    interface Task2<T> {
        T execute();
    }
}
