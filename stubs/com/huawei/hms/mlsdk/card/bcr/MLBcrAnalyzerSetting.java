/*
 * Stand-in for the Huawei ML Kit bank card analyzer settings: no options are used.
 */
package com.huawei.hms.mlsdk.card.bcr;

public class MLBcrAnalyzerSetting {

    private MLBcrAnalyzerSetting() {
    }

    public static class Factory {
        public MLBcrAnalyzerSetting create() {
            return new MLBcrAnalyzerSetting();
        }
    }
}
