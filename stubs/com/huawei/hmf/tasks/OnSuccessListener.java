/*
 * Stand-in for the Huawei HMS task success callback (com.huawei.hmf.tasks).
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
