/*
 * Serializable holder of a single image name, read and written through one getter and setter.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String imageName;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
