/*
 * Stand-in for the on-device text recognizer's result item (HiAI OCR). Nothing is recognised here,
 * so no instance is ever made.
 */
package com.example.hiaidevocrlibrary;

/**
 * 文字识别结果（替身）
 */
public class HwOCRBean {
}
