// Stand-in for the tasks runtime's success listener (tasks.SuccessListener).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
