/*
 * Stand-in for the Huawei HMS task failure callback (com.huawei.hmf.tasks).
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
