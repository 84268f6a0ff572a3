/*
 * Contract for a source of ClazzType entries keyed by string.
 */
package com.zalrerio.ybridge;

import java.util.Map;

/**
 * 做桥使的接口
 */
public interface Bridge {
    Map<String,ClazzType> get();
}
