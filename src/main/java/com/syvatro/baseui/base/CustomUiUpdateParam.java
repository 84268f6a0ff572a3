/*
 * Carries a list of toolbar changes, with one marker object per kind of change such as title,
 * subtitle, area text, style, drawable or background. Callers chain addParam on a Builder and then
 * call build. BaseToolBarActivity hands the result of buildUpdateParam to the toolbar controller's
 * update. Each change class is a bag of public fields with no behaviour of its own.
 */
package com.syvatro.baseui.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于代表可修改的Toolbar配置参数
 */

public class CustomUiUpdateParam {
    /**
     * Null when the constructor receives null, which is what a Builder with no accepted params
     * passes.
     */
    private List<IUpdateParam> mUpdateParamList;

    public CustomUiUpdateParam(List<IUpdateParam> paramList) {
        mUpdateParamList = paramList;
    }

    public List<IUpdateParam> getUpdateParamList() {
        return mUpdateParamList;
    }

    public interface IUpdateParam {
    }

    public static class Builder {
        private List<IUpdateParam> mUpdateParamList;

        public Builder addParam(IUpdateParam param) {
            // Null params are skipped. Duplicates are found with contains, and no param class here
            // overrides equals, so only the same instance is rejected; two separate Title objects
            // with the same name are both kept.
            if (param != null) {
                ensureList();
                if (!mUpdateParamList.contains(param)) {
                    mUpdateParamList.add(param);
                }
            }
            return this;
        }

        public CustomUiUpdateParam build() {
            // The builder's list is handed over as is, so params added to the builder after build
            // also show up in the built object.
            return new CustomUiUpdateParam(mUpdateParamList);
        }

        private void ensureList() {
            // Created lazily, so build on a builder that accepted nothing gives a null list, not
            // an empty one.
            if (mUpdateParamList == null) {
                mUpdateParamList = new ArrayList<>();
            }
        }
    }

    public static class Title implements IUpdateParam {
        public Title() {
        }

        public Title(String title) {
            name = title;
        }

        public String name;

        /**
         * Left false by both constructors; callers set it directly.
         */
        public boolean needSearch;
    }

    public static class TitleIcon implements IUpdateParam {
        public TitleIcon() {
        }

        public TitleIcon(String iconCode) {
            icon = iconCode;
        }

        public String icon;
    }

    public static class ImgTitle implements IUpdateParam {
        public ImgTitle() {
        }

        public ImgTitle(int resid) {
            this.resId = resid;
        }

        public int resId;
    }

    public static class SubTitle implements IUpdateParam {
        public SubTitle() {
        }

        public SubTitle(String subTitle) {
            name = subTitle;
        }

        public String name;
    }

    public static class LeftAreaStyle implements IUpdateParam {
        public LeftAreaStyle() {
        }

        public LeftAreaStyle(int style) {
            this.style = style;
        }

        public int style;
    }

    public static class RightAreaStyle implements IUpdateParam {
        public RightAreaStyle() {
        }

        public RightAreaStyle(int style) {
            this.style = style;
        }

        public int style;
    }

    public static class LeftAreaDrawable implements IUpdateParam {
        public LeftAreaDrawable() {
        }

        /**
         * The no-argument form leaves drawableId at 0 and drawableLeft at true.
         */
        public LeftAreaDrawable(int id, boolean drawableLeft) {
            drawableId = id;
            this.drawableLeft = drawableLeft;
        }

        public int drawableId;
        public boolean drawableLeft = true;// false为右边

    }

    public static class RightAreaDrawable implements IUpdateParam {
        public RightAreaDrawable() {
        }

        public RightAreaDrawable(int id, boolean drawableLeft) {
            drawableId = id;
            this.drawableLeft = drawableLeft;
        }

        public int drawableId;
        public boolean drawableLeft = true;// false为右边
    }

    public static class BackgroundDrawable implements IUpdateParam {
        /**
         * The only constructor, so a drawable id is always supplied.
         */
        public BackgroundDrawable(int id) {
            drawableId = id;
        }

        public int drawableId;
    }


    public static class LeftArea implements IUpdateParam {
        public LeftArea() {
        }

        public LeftArea(String name) {
            this.name = name;
        }

        /**
         * Colour is held as a string; size stays 0 unless set, the same as in the other area
         * classes below.
         */
        public String name, color;
        public float size;
    }

    public static class LeftArea2 implements IUpdateParam {
        public LeftArea2() {
        }

        public LeftArea2(String name) {
            this.name = name;
        }

        public String name, color;
        public float size;
    }

    public static class RightArea implements IUpdateParam {
        public RightArea() {
        }

        public RightArea(String name) {
            this.name = name;
        }

        public String name, color;
        public float size;
    }

    public static class RightArea2 implements IUpdateParam {
        public RightArea2() {
        }

        public RightArea2(String name) {
            this.name = name;
        }

        public String name, color;
        public float size;
    }

    public static class RightArea2Style implements IUpdateParam {
        public RightArea2Style() {
        }

        public RightArea2Style(int style) {
            this.style = style;
        }

        public int style;
    }

    public static class LeftArea2Style implements IUpdateParam {
        public LeftArea2Style() {
        }

        public LeftArea2Style(int style) {
            this.style = style;
        }

        public int style;
    }


    public static class ToolbarBgRes implements IUpdateParam {
        public ToolbarBgRes(int res) {
            colorRes = res;
        }

        /**
         * Each constructor sets only one field, so the other keeps its default of false or 0.
         */
        public ToolbarBgRes(boolean isFullScreen) {
            this.isFullScreen = isFullScreen;
        }

        public boolean isFullScreen;
        public int colorRes;
    }
}
