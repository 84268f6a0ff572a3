/*
 * Plain holder of a code name and two string lists, with toString appending those three values
 * after Object's default class-and-hash text.
 */
package com.yt.statistics.check;

import java.util.List;

/**
 * @Description 红包代码验证Rule
 *
 */
class RedPillRule {

    public String codeName;
    public List<String> extendFields;
    public List<String> optional;

    @Override
    public String toString() {
        return super.toString() + ",RedPillRule{" +
                "codeName='" + codeName + '\'' +
                ", extendFields=" + extendFields +
                ",optional=" + optional +
                '}';
    }
}
