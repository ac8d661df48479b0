// Stand-in for com.huawei.hmf.tasks.OnCompleteListener (Huawei HMF task API, not served): told when a
// Task has finished.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
