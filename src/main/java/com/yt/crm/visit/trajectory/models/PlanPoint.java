/*
 * Plain serializable holder for one plan's coordinates, plan id and numeric status.
 */
package com.yt.crm.visit.trajectory.models;

import java.io.Serializable;

public class PlanPoint implements Serializable {
    public double latitude;
    public double longitude;
    public String planId;
    public long planStatus;

}
