/*
 * Lets an object supply several DataPairs tracking records through one getter.
 */
package com.zalrerio.codeless.redpil.area;

import com.zalrerio.codeless.redpil.DataPairs;

import java.util.List;

/**
 * 提供多个埋点数据的能力
 */
public interface MutableTraceView {

  List<DataPairs> getDataPairs();

}
