/*
 * Plain data for one stitch group: an orientation value and a list of nested image entries, each
 * carrying its grid position, a status number, the image name and a path. Fields are set and read
 * through plain getters and setters with no checks, so any value, including a null list, passes
 * through unchanged.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.util.List;

/** A finished stitch group handed to the host app: direction and photos with their file paths. */
public class LenzStitchInfoBean {
    private int orientation;
    private List<ImagesBean> images;

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Nested entry type; unlike StitchImgBean.ImagesBean it keeps the image name and a separate
     * path, and unlike that type it is not Serializable.
     */
    public static class ImagesBean {
        private int column;
        private int row;
        private String imageName;
        private int status;
        private String imagePath;

        public int getColumn() {
            return column;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
