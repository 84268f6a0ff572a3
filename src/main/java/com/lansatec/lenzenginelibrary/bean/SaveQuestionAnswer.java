/*
 * Serializable answer to one question: its name, its id, plain images and stitched images. Both
 * lists start empty, so their getters return null only after a setter was given null.
 */
package com.lansatec.lenzenginelibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaveQuestionAnswer implements Serializable {
    /**
     * Pinned so that Java serialization does not derive a new id from the shape of the class.
     */
    private static final long serialVersionUID = -2095916814810199532L;
    private String questionName;
    private String qId;
    private List<ImageBean> imageList = new ArrayList<>();
    private List<StitchImgBean> stitchImage = new ArrayList<>();
    
    public List<ImageBean> getImageList() {
        return imageList;
    }
    
    public void setImageList(ArrayList<ImageBean> imageList) {
        this.imageList = imageList;
    }
    
    public String getQuestionName() {
        return questionName;
    }
    
    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }
    
    public String getqId() {
        return qId;
    }
    
    public void setqId(String qId) {
        this.qId = qId;
    }
    
    public List<StitchImgBean> getStitchImage() {
        return stitchImage;
    }
    
    public void setStitchImage(List<StitchImgBean> stitchImage) {
        this.stitchImage = stitchImage;
    }
    
    @Override
    public String toString() {
        // Prints images, id and stitched images; questionName is not included.
        return "SaveQuestionAnswer{" +
                "imageList=" + imageList +
                ", qId='" + qId + '\'' +
                ", stitchImage=" + stitchImage +
                '}';
    }
}
