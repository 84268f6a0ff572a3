/*
 * Describes one recorded step: how to locate its target view (xPath, resource id, index path per
 * nesting key, scroll offsets, find text) and what to do with it (click, verify text or open a
 * scheme). Non-transient fields are carried by Java serialization, while the transient fields hold
 * state gathered at runtime during the search, which resetRuntimeViewInfo clears.
 * fixRecyclerIndexPath and indexPathIsSame compare the stored index path with one measured at
 * runtime; the first may rewrite one entry, the second only reads.
 */
package com.zalrerio.codeless.playback.model;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.playback.PlayBackConstants;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


public class EventData implements Serializable {

    public String scheme;

    public String operationType = PlayBackConstants.OperationType.CLICK;
    /**
     * String flag; verifyTextByDim is true only for the exact value "1", so null or any other
     * value means false.
     */
    public String isDim;
    public String findType = PlayBackConstants.FindType.INDEX;
    public String findText;
    public String verifyText;
    public String xPath;
    public String page;
    public String resourceIdName;
    public int resourceId;
    public String eventType;
    public int pageUniqueKey;

    /**
     * fixRecyclerIndexPath only ever rewrites the entry under the largest key of this map.
     */
    public Map<Integer, Integer> indexPath;
    public Map<Integer, Point> offset;

    public Map<Integer, Integer> coordinatorIndexMap;

    public String customClickProxy;

    public int coordinatorLayoutChildIndex;

    public Map<String, String> pageEditWidgets;

    public String priorityFindTexRvName;

    /**
     * The transient fields below are skipped by Java serialization, so a deserialized step always
     * starts with them at their defaults.
     */
    public transient boolean ignoreAction;

    public transient boolean hasCoordinatorScrollToTop;

    public transient boolean shouldTryOnceInSuperNovaView;
    public transient ScrollerInfo scrollerInfo;

    public transient RecyclerView preLoadMoreRv;

    public transient int findTextLoadMoreTime;

    public boolean verifyTextByDim() {
        return "1".equals(isDim);
    }

    /**
     * Merges a measured index path into the stored one. A null or empty argument changes nothing;
     * an empty stored path takes the argument map itself, shared rather than copied. Otherwise
     * only when both maps have the same largest key and the new value there is non-null and
     * different is that one entry overwritten. Example: stored {0=2, 1=5} with current {0=3, 1=7}
     * becomes {0=2, 1=7}; current {0=3} leaves it unchanged because the largest keys differ.
     */
    public void fixRecyclerIndexPath(HashMap<Integer, Integer> currentIndexPath) {
        boolean emptyCurrentIndex = null == indexPath || indexPath.isEmpty();
        boolean emptyOldIndex = null == currentIndexPath || currentIndexPath.isEmpty();

        if(emptyOldIndex) {
            return;
        }

        if(emptyCurrentIndex) {
            this.indexPath = currentIndexPath;
            return;
        }
        Integer maxKey = Collections.max(currentIndexPath.keySet());
        Integer maxKeyForThis = Collections.max(this.indexPath.keySet());
        Integer currentIndex = currentIndexPath.get(maxKey);
        Integer indexPathThisValue = this.indexPath.get(maxKeyForThis);
        if(maxKey.equals(maxKeyForThis) && null != currentIndex && !currentIndex.equals(indexPathThisValue)) {
            this.indexPath.put(maxKeyForThis, currentIndex);
        }
    }

    /**
     * Compares values by their string form, so a missing key matches only a null value, both
     * reading as "null". When both sides are empty they match. Only keys of the stored path are
     * checked, so extra keys in the argument are ignored. Example: stored {0=1} with current {0=1,
     * 1=4} is true; with current {0=2} it is false.
     */
    public boolean indexPathIsSame(HashMap<Integer, Integer> currentIndexPath) {
        boolean emptyCurrentIndex = null == indexPath || indexPath.isEmpty();
        boolean emptyOldIndex = null == currentIndexPath || currentIndexPath.isEmpty();
        if(emptyCurrentIndex && emptyOldIndex) {
            return true;
        }
        // only one side has an index path: treated as the same
        if(emptyCurrentIndex != emptyOldIndex) {
            return true;
        }
        for(Integer index:indexPath.keySet()) {
            if(!String.valueOf(indexPath.get(index)).equals(String.valueOf(currentIndexPath.get(index)))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Clears the transient search state so a new lookup starts from nothing; ignoreAction is not
     * reset here.
     */
    public void resetRuntimeViewInfo() {
        preLoadMoreRv = null;
        hasCoordinatorScrollToTop = false;
        shouldTryOnceInSuperNovaView = false;
        findTextLoadMoreTime = 0;
        scrollerInfo = null;
    }

    public boolean verifyTextAction() {
        return PlayBackConstants.OperationType.VERIFY.equals(operationType) ;
    }

    public boolean schemeAction() {
        return PlayBackConstants.OperationType.SCHEME.equals(operationType) ;
    }

    private String getScrollOffset() {
        if (null == offset) {
            return null;
        }
        return offset.toString();
    }

    /**
     * Joins key=value pairs with no separator between entries, in the map's iteration order;
     * toString is its only caller.
     */
    private String getCellInfoMap() {
        if (null == indexPath) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for(Integer key:indexPath.keySet()) {
            stringBuilder.append(key).append("=").append(indexPath.get(key));
        }
        return stringBuilder.toString();
    }

    @Override
    public String toString() {
        // Starts with the default Object string, which carries the identity hash, so two instances
        // with equal fields can still be told apart.
        return super.toString() + ";" + "EventData{" +
                "xPath='" + xPath + '\'' +
                ", cellInfoMap=" + getCellInfoMap() +
                ", eventType='" + eventType + '\'' +
                ", offset=" + getScrollOffset() +
                ", scrollerInfo=" + scrollerInfo +
                ", resourceIdName='" + resourceIdName + '\'' +
                ", resourceId=" + resourceId +
                ", page='" + page + '\'' +
                ", findType" + findType + '\'' +
                ", findText" + findText + '\'' +
                ", operationType" + operationType + '\'' +
                ", verifyText" + verifyText + '\'' +
                ", scheme" + scheme + '\'' +
                '}';
    }
}
