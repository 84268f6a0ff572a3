/*
 * Serializable record of one shop's coordinates, visit time, planned flag and plan id.
 */
package com.yt.crm.visit.trajectory.models;

import java.io.Serializable;

public class ShopPoint implements Serializable {
    public String shopId;
    public double latitude;
    public double longitude;
    public String visitTime;
    public boolean plan;
    public String planId;
}
