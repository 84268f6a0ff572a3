/*
 * Int codes 0 and 1 marking a class as interface or implementation.
 */
package com.zalrerio.ybridge;

public interface BridgeType {

    int Interface = 0 ;

    int Impl = 1 ;
}
