/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package cn.zalrerio.vm.base

interface HvmThirdBridge
