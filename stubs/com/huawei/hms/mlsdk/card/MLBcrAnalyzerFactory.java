/*
 * Stand-in for the Huawei ML Kit bank card analyzer factory. The analyzers it makes are the
 * stand-in that cannot recognise anything here.
 */
package com.huawei.hms.mlsdk.card;

import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzerSetting;

public class MLBcrAnalyzerFactory {

    private static final MLBcrAnalyzerFactory ourInstance = new MLBcrAnalyzerFactory();

    private MLBcrAnalyzerFactory() {
    }

    public static MLBcrAnalyzerFactory getInstance() {
        return ourInstance;
    }

    public MLBcrAnalyzer getBcrAnalyzer(MLBcrAnalyzerSetting setting) {
        return new MLBcrAnalyzer();
    }
}
