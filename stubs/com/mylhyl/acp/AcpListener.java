/*
 * Stand-in for the Acp runtime-permission library's callback (com.mylhyl:acp, not served).
 */
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
