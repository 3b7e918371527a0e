/*
 * Holds one local image file path, set once in the constructor.
 */
package com.brabevel.imgsdklibrary.data;

/**
 * 图片结果：本地文件路径
 */
public class ImageBean {
    private String imagePath;

    public ImageBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
