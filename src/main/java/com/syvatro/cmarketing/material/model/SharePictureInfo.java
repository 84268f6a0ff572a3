/*
 * Serializable pair of a picture path and its selected flag.
 */
package com.syvatro.cmarketing.material.model;

import java.io.Serializable;

public class SharePictureInfo implements Serializable {

    public String path;
    public boolean isSelected;


}
