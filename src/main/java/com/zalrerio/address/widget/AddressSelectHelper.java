/*
 * Collects display settings and default address ids, applies them once to a supplied address
 * selector, and shows that selector in a bottom dialog. The first build() that has both a selector
 * and a listener configures the selector, requests its first data list and creates the dialog.
 * Later build() calls reuse that dialog and only show it again. After the first build, setDefault
 * also pushes new ids straight into the live selector.
 */
package com.zalrerio.address.widget;

import android.content.Context;

public class AddressSelectHelper {

    public static class Builder {
        private Context context;
        private int type = 0;
        private boolean hasUnlimited;//是否含有不限
        private boolean isFourAddr;//是否是到街道的四级地址
        /**
         * -1 means no maximum was set, so build() leaves the selector's own level untouched.
         */
        private int mMaxSelectLevel = -1;
        private String provinceId;
        private String cityId;
        private String countyId;
        private String streetId;
        private int selectImg;
        private AbstractAddressSelector selector;
        private OnAddressSelectedListener listener;
        /**
         * Set by the first successful build(), after which setDefault refreshes the live selector.
         */
        private boolean hasInit = false;
        private AddressBottomDialog dialog;
        private int selectedColor;
        private int unSelectedColor;
        private float textSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setLimitConfig(boolean hasUnlimited, boolean isFourAddr) {
            this.hasUnlimited = hasUnlimited;
            this.isFourAddr = isFourAddr;
            return this;
        }

        public Builder setDefault(String provinceId, String cityId, String countyId, String streetId) {
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.countyId = countyId;
            this.streetId = streetId;
            if (hasInit && selector != null) {
                selector.refresh(provinceId, cityId, countyId, streetId);
            }
            return this;
        }

        public Builder setMaxSelectLevel(int maxLevel) {
            this.mMaxSelectLevel = maxLevel;
            // Out-of-range values clamp to 3, so 5 or -2 become 3, while 0 through 3 are kept.
            if (maxLevel < 0 || maxLevel > 3){
                this.mMaxSelectLevel = 3;
            }
            return this;
        }

        public Builder setSelectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public Builder setUnSelectedColor(int color) {
            this.unSelectedColor = color;
            return this;
        }

        public Builder setTextSizeDip(float size) {
            this.textSize = size;
            return this;
        }

        public Builder setSelectImg(int img) {
            this.selectImg = img;
            return this;
        }

        public Builder setAddressSelector(AbstractAddressSelector selector) {
            this.selector = selector;
            return this;
        }

        public Builder setAddressListener(OnAddressSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            // Without both a selector and a listener, build() does nothing and shows no dialog.
            if (selector != null && listener != null) {
                if (dialog == null) {
                    // Zero counts as unset for text size, colours and image, so those keep the
                    // selector's own values.
                    if (textSize > 0) {
                        selector.setTextSize(textSize);
                    }
                    if (selectedColor != 0) {
                        selector.setSelectedColor(selectedColor);
                        selector.setIndicatorBackgroundColor(selectedColor);
                    }

                    if (unSelectedColor != 0) {
                        selector.setUnSelectedColor(unSelectedColor);
                    }

                    if (selectImg != 0) {
                        selector.setSelectImg(selectImg);
                    }
                    if (mMaxSelectLevel != -1){
                        selector.setMaxSelectLevel(mMaxSelectLevel);
                    }
                    // Defaults are applied before the initial getDataList call, which passes an
                    // empty id and level 0.
                    selector.setDefault(type, hasUnlimited, isFourAddr, provinceId, cityId, countyId, streetId);
                    selector.getDataList("", 0);
                    dialog = new AddressBottomDialog(context);
                    dialog.setView(selector, listener);
                }
                // Reached on every valid build, so later calls show the same dialog again.
                hasInit = true;
                dialog.show();
            }
        }

    }

}
