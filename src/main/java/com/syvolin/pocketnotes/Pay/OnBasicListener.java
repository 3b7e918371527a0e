/*
 * Callback for asynchronous requests, carrying a success flag plus a message or payload string.
 */
package com.syvolin.pocketnotes.Pay;

public interface OnBasicListener {
    void result(boolean successOrFail, String t);
}
