/*
 * Stand-in for Bugly's update service (com.tencent.bugly.beta.Beta). The served library cannot run
 * here: under Robolectric its update module never starts (it reads /proc/<pid>/cmdline), and at
 * start it reaches out to its own servers. There is no update server here, so the check says so.
 */
package com.tencent.bugly.beta;

import com.brabevel.yyviewsdklibrary.YYSDK;

public class Beta {

    /**
     * 检查更新：没有可连接的更新服务，提示无法检查
     */
    public static void checkUpgrade() {
        YYSDK.toast(YYSDK.YToastEnum.warn, "暂时无法检查更新");
    }
}
