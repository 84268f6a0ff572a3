/*
 * Lists the primitive types, plus string and a catch-all object category.
 */
package com.zalrerio.nav.annotation;

public enum FieldType {
    BOOLEAN,
    BYTE,
    SHORT,
    INT,
    LONG,
    CHAR,
    FLOAT,
    DOUBLE,
    STRING,
    OBJECT

}
