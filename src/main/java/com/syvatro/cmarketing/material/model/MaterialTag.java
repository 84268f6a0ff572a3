/*
 * Serializable holder for a single url string.
 */
package com.syvatro.cmarketing.material.model;

import java.io.Serializable;

public class MaterialTag implements Serializable {
    public String url;
}
