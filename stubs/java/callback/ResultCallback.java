package callback;

/**
 * Stand-in for the stark SDK's result callback: whether the call succeeded, a message and the
 * data.
 */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T data);
}
