/*
 * Serializable bag of four strings and an area-exposure flag, reached only through plain getters
 * and setters that do no validation.
 */
package cn.zalrerio.vm.model.redpill;

import java.io.Serializable;

public class RedPill implements Serializable {
    private String uttl;
    private String utrp;
    private String utp;
    /**
     * Carried as an opaque string; nothing here parses it.
     */
    private String extendFields;

    private boolean areaExpose; //是否是区域曝光，区别于单独模式的曝

    public String getUttl() {
        return uttl;
    }

    public void setUttl(String uttl) {
        this.uttl = uttl;
    }

    public String getUtrp() {
        return utrp;
    }

    public void setUtrp(String utrp) {
        this.utrp = utrp;
    }

    public String getUtp() {
        return utp;
    }

    public void setUtp(String utp) {
        this.utp = utp;
    }

    public String getExtendFields() {
        return extendFields;
    }

    public void setExtendFields(String extendFields) {
        this.extendFields = extendFields;
    }

    public void setAreaExpose(boolean areaExpose) {
        this.areaExpose = areaExpose;
    }

    /**
     * Getter for areaExpose under a different name; the flag is false unless setAreaExpose(true)
     * has been called.
     */
    public boolean needAreaExpose() {
        return areaExpose;
    }

}
