package com.yt.statistics.config;

/**
 * @Description HOP性能监测注册
 *
 */
public interface IHopMonitorRegistry {
    /**
     * 注册ak
     */
    void registryAK(String ak);
}
