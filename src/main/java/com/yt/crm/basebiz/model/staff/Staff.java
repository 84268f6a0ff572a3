/*
 * Serializable holder for one staff member's identity, job, department and contact strings.
 */
package com.yt.crm.basebiz.model.staff;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Staff implements Serializable {

    public String userId;
    public String realName;
    public String jobName;
    public String jobId;
    public String deptId;
    public String deptName;
    public String userNick;
    public String email;
    public String userPhone;

    /**
     * String concatenation makes this return "null" rather than throw when realName is unset.
     */
    @NonNull
    @Override
    public String toString() {
        return "" + realName;
    }
}
