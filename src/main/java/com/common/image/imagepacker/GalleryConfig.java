/*
 * Immutable options for one gallery pick session, made through Builder. They cover the thumbnail
 * loader, the result callback, whether a camera entry is shown, single or multiple selection, a
 * provider string and the selection limit. The constructor copies the builder's fields, so later
 * builder calls do not change a config that is already built.
 */
package com.common.image.imagepacker;

/** Options of one GalleryPick session. */
public class GalleryConfig {
    private final IGalleryLoader imageLoader;
    private final IHandlerCallBack iHandlerCallBack;
    private final boolean showCamera;
    private final boolean multiSelect;
    private final String provider;
    private final int maxSize;

    private GalleryConfig(Builder b) {
        imageLoader = b.imageLoader;
        iHandlerCallBack = b.iHandlerCallBack;
        showCamera = b.showCamera;
        multiSelect = b.multiSelect;
        provider = b.provider;
        maxSize = b.maxSize;
    }

    public IGalleryLoader getImageLoader() {
        return imageLoader;
    }

    public IHandlerCallBack getIHandlerCallBack() {
        return iHandlerCallBack;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public String getProvider() {
        return provider;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private IGalleryLoader imageLoader;
        private IHandlerCallBack iHandlerCallBack;
        private boolean showCamera;
        private boolean multiSelect;
        private String provider;
        /**
         * Nine unless maxSize is called. The other fields default to null or false.
         */
        private int maxSize = 9;

        public Builder imageLoader(IGalleryLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack iHandlerCallBack) {
            this.iHandlerCallBack = iHandlerCallBack;
            return this;
        }

        public Builder isShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Not checked here: any int, including zero or a negative value, is stored as given.
         */
        public Builder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        /**
         * Each call returns a new config, so one builder can produce several.
         */
        public GalleryConfig build() {
            return new GalleryConfig(this);
        }
    }
}
