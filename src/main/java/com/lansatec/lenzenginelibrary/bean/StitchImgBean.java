/*
 * Serializable description of one stitch group as listed on screen. It holds a list of images
 * placed by row and column with a status each, the shooting orientation, a clickable flag, a
 * column count, a virtual row count and a group id. Plain getters and setters carry every field,
 * and canClick stays false until it is set.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.io.Serializable;
import java.util.List;

/** One stitch group: its photos by row and column, and the shooting direction. */
public class StitchImgBean implements Serializable {
    /**
     * Fixed serialization id, shared by the nested type below; changing it makes earlier
     * serialized instances fail to read back with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private List<ImagesBean> images;
    /** 1 = left to right, 2 = right to left. */
    private int orientation;
    private boolean canClick;
    private int column;
    private int virtualRows;
    private String groupId;

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getVirtualRows() {
        return virtualRows;
    }

    public void setVirtualRows(int virtualRows) {
        this.virtualRows = virtualRows;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Nested entry whose image is a single string with no separate path field, unlike
     * LenzStitchInfoBean.ImagesBean.
     */
    public static class ImagesBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String image;
        private int row;
        private int column;
        private int status;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getRow() {
            return row;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public int getColumn() {
            return column;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
