/*
 * Turns an arbitrary page object into a RedpillVO record.
 */
package com.zalrerio.codeless.define;

import com.yt.statistics.storage.RedpillVO;

public interface IPageCodeInterceptor {

    RedpillVO parse(Object pageObject);

}
