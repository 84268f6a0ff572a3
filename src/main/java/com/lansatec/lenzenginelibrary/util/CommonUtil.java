/*
 * Small helpers: a network availability check, file extension stripping, and two labels, each
 * built from three string resources.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lansatec.lenzenginelibrary.R;

public class CommonUtil {
    
    /**
     * Returns false for a null context or when there is no active network; otherwise it reports
     * whether the active network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != activeNetworkInfo) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }
    
    /**
     * Cuts at the last dot anywhere in the string: "photo.v2.jpg" gives "photo.v2", and ".hidden"
     * gives an empty string because its dot is at index 0.
     */
    public static String stripExtension(String str) {
        // Handle null case specially.
        
        if (str == null) return null;
        
        // Get position of last '.'.
        
        int pos = str.lastIndexOf(".");
        
        // If there wasn't any '.' just return the string as is.
        
        if (pos == -1) return str;
        
        // Otherwise return the string, up to the dot.
        
        return str.substring(0, pos);
    }
    /**
     * Joins the three resources in order with nothing between them; getLabelS does the same with
     * its own three resources.
     */
    public static String getLabelA(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.string_a_a));
        sb.append(context.getString(R.string.string_a_b));
        sb.append(context.getString(R.string.string_a_c));
        return sb.toString();
    }

    public static String getLabelS(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.string_s_aaa));
        sb.append(context.getString(R.string.string_s_bbb));
        sb.append(context.getString(R.string.string_s_ccc));
        return sb.toString();
    }
    
}
