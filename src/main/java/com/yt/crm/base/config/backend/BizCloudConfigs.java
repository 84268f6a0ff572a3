/*
 * Holds one node of a configuration tree that Gson fills from JSON, with its child nodes in a map
 * keyed by string, and lets a caller find any node in the tree by key. equals and hashCode compare
 * the id alone, while ordering follows sort.
 */
package com.yt.crm.base.config.backend;

import java.io.Serializable;
import java.util.HashMap;

@Deprecated
public class BizCloudConfigs implements Serializable, Comparable<BizCloudConfigs> {
    public String name;
    public int sort;
    public int id;
    public int type;
    public String extraValue;
    public int parentId;
    public String key;
    public Object properties;
    public HashMap<String, BizCloudConfigs> children;

    public boolean checked;

    public BizCloudConfigs() {
    }

    public BizCloudConfigs(int id, String extraValue, String name) {
        this.id = id;
        this.name = name;
        this.extraValue = extraValue;
    }

    /**
     * Checks this node, then the direct children map, then each child depth-first. A direct hit is
     * found by its map key, which need not match the child's own key field. Example: a root with
     * key "a" has children {"b": B}, and B has children {"c": C}; getConfig("c") misses at the
     * root, recurses into B and returns C. If a key appears under two branches, HashMap iteration
     * order decides which match wins.
     */
    public BizCloudConfigs getConfig(String key) {
        if (this.key.equals(key)) {
            return this;
        }

        if (children == null || children.isEmpty()) {
            return null;
        }

        if (children.keySet().contains(key)) {
            return children.get(key);
        }

        for (BizCloudConfigs value : children.values()) {
            BizCloudConfigs found = value.getConfig(key);
            if (found != null) {
                return found;
            }
        }

        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BizCloudConfigs)) {
            return false;
        }
        return ((BizCloudConfigs) obj).id == this.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "BizCloudConfigs{" +
                "name='" + name + '\'' +
                ", sort=" + sort +
                ", id=" + id +
                ", type=" + type +
                ", extraValue='" + extraValue + '\'' +
                ", parentId=" + parentId +
                ", key='" + key + '\'' +
                ", properties=" + properties +
                ", children=" + children +
                ", checked=" + checked +
                '}';
    }

    /**
     * Orders ascending by sort, so sorting a list puts a node with sort 1 before one with sort 2.
     */
    @Override
    public int compareTo(BizCloudConfigs o) {
        return this.sort - o.sort;
    }
}
