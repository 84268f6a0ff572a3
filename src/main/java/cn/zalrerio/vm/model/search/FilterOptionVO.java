package cn.zalrerio.vm.model.search;

import java.io.Serializable;

/**
 * One selected filter option as the server takes it: the option code, its value and the text shown for it.
 */
public class FilterOptionVO implements Serializable {
    private String optionCode;
    private String optionValue;
    private String showValue;

    public FilterOptionVO() {
    }

    public FilterOptionVO(String optionCode, String optionValue) {
        this.optionCode = optionCode;
        this.optionValue = optionValue;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }
}
