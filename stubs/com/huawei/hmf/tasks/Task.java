// Stand-in for Huawei's task API (com.huawei.hmf:tasks), which is not served: the result of an
// HMS call. The stand-ins complete their tasks at once, so a listener is called when added.
package com.huawei.hmf.tasks;

public class Task<TResult> {

    private final Exception mException;

    /** A task that has already completed, failed with exception when it is not null. */
    public Task(Exception exception) {
        mException = exception;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public Exception getException() {
        return mException;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
