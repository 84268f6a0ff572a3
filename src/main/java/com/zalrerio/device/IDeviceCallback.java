package com.zalrerio.device;

public interface IDeviceCallback {

    /**
     * Called by ZalrerioFingerManager with each blackBox the FMAgent reports.
     */
    void callBack(String blackBox);
}
