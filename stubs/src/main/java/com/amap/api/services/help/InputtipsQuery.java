// Stand-in for the AMap (Gaode) search SDK's input-tips query (the search service is not here).
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword, city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() { return keyword; }
    public String getCity() { return city; }
    public void setCityLimit(boolean limit) { cityLimit = limit; }
    public boolean getCityLimit() { return cityLimit; }
}
