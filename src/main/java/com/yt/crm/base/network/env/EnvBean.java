package com.yt.crm.base.network.env;

/** One dev env URL in the env picker, and whether it is the chosen one. */
public class EnvBean {
    public String url;
    private boolean select;

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
