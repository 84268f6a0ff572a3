/*
 * Builds a RedpillVO from the AutoTracePage annotation on an object's runtime class, copying
 * eventId into utrp, title into uttl, and extendFields across. It returns null when the class
 * carries no such annotation.
 */
package com.zalrerio.codeless.util;

import com.zalrerio.codeless.define.IPageCodeInterceptor;
import com.yt.statistics.annotation.AutoTracePage;
import com.yt.statistics.storage.RedpillVO;

public class DefaultParseInterceptor implements IPageCodeInterceptor {



    @Override
    public RedpillVO parse(Object object) {

        AutoTracePage component = object.getClass().getAnnotation(AutoTracePage.class);
        if (component != null) {
            RedpillVO vo = new RedpillVO();
            vo.utrp = component.eventId();
            vo.uttl = component.title();
            vo.extendFields = component.extendFields();
            return vo;
        }

        return null;
    }
}
