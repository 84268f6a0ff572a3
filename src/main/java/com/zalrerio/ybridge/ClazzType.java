/*
 * Pairs an int type code with a Class, both held in public mutable fields.
 */
package com.zalrerio.ybridge;

public class ClazzType {
    public ClazzType(int type, Class clazz) {
        this.type = type;
        this.clazz = clazz;
    }

    public int type;
    public Class clazz;
}
