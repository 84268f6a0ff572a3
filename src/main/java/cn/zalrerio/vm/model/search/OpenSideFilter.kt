/*
 * Holds mutable selected and enable flags, which start as unselected and enabled.
 */
package cn.zalrerio.vm.model.search

class OpenSideFilter {
    var selected = false
    var enable = true
}
