/*
 * Source-only lint annotation limiting a String to "http" or "https", as EnvHelper.setScheme
 * expects.
 */
package com.yt.env;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {
        "http",
        "https"
})
@Retention(RetentionPolicy.SOURCE)
public @interface SchemeName {
}
