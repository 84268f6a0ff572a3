/*
 * Deep-copies a list by writing it through Java serialization into a byte array and reading it
 * back, so changes to the copy's objects do not reach the source list's objects.
 */
package com.zalrerio.codeless.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class CopyUtil {

    /**
     * The list and every element must be Serializable, otherwise writeObject throws
     * NotSerializableException, which is an IOException. The final cast is unchecked.
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
        objOut.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream objIn = new ObjectInputStream(byteIn);

        return (List<T>) objIn.readObject();
    }
}
