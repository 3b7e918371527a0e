/*
 * Stand-in for the Huawei HMS task type (com.huawei.hmf.tasks), as far as HIAIBankSDK uses it. The
 * only task made here is the failed one of the bank card analyzer stand-in.
 */
package com.huawei.hmf.tasks;

public abstract class Task<T> {

    public abstract Task<T> addOnSuccessListener(OnSuccessListener<T> listener);

    public abstract Task<T> addOnFailureListener(OnFailureListener listener);
}
