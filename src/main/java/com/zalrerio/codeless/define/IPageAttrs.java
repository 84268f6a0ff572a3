/*
 * Supplies a page's label and its extra fields, both as strings.
 */
package com.zalrerio.codeless.define;

public interface IPageAttrs {

    String getPageLabel();

    String getPageExtendFields();

}
