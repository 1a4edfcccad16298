// Stand-in for Huawei's task API (com.huawei.hmf:tasks), which is not served: the completion
// callback of a Task.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
