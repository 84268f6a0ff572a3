/*
 * Serializable holder for a list of MaterialItem entries plus a tag image string.
 */
package com.syvatro.cmarketing.material.model;

import java.io.Serializable;
import java.util.List;

public class MaterialInfo implements Serializable {
    public List<MaterialItem> list;
    //素材标签图片
    public String tagPicture;
}
