/*
 * Holds a brand's numeric id and its name, as a serializable Entity.
 */
package com.syvatro.cstore.model;

import com.yt.crm.base.network.oldhttp.Entity;

import java.io.Serializable;

/**
 * 品牌
 */
public class BrandB implements Entity, Serializable {

    public long id;
    public String name;//品牌名字
}
