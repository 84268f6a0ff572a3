package com.yt.simple_network_lib.retrofit.config;

import java.io.Serializable;

/** Paging fields shared by requests and responses. */
public class PageModel implements Serializable {
    public int totalCount;
    public int totalPage;
    public int pageNo;
    public int pageSize;
    public String extPageField;
    public boolean hasNext;
}
