/*
 * Implemented by views that carry their own tracing tag as DataPairs.
 */
package com.zalrerio.codeless.define;

import com.zalrerio.codeless.redpil.DataPairs;

public interface ITraceView {

    /**
     * @return 获取redId查找控件的dataPairs
     */
    DataPairs getTraceTag();
}
