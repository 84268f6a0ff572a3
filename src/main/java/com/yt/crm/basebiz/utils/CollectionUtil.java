/*
 * Static helpers for filtering, mapping, reducing, searching and building collections through four
 * small callback interfaces. Most helpers check isEmpty first, so a null or empty input gives a
 * new empty ArrayList, null, 0, the given seed or no action instead of an exception. Only delete,
 * deduplicate, reverse and unzip modify collections passed to them. The other helpers return fresh
 * lists or values. The mapReduce and findLast helpers are built by chaining map, reduce, reverse
 * and findFirst.
 */
package com.yt.crm.basebiz.utils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CollectionUtil {

    /**
     * Null counts as empty; the helpers below rely on this to accept null collections.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    @NonNull
    public static <T> ArrayList<T> filter(Collection<T> collection, Filter<T> filter) {
        ArrayList<T> filtered = new ArrayList<>();
        if (isEmpty(collection)) {
            return filtered;
        }
        for (T item : collection) {
            if (filter.filter(item)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public static <T> void each(Collection<T> collection, Each<T> each) {
        if (isEmpty(collection)) {
            return;
        }
        for (T item : collection) {
            each.each(item);
        }
    }

    /**
     * Delegates with ignoreNull false, so null elements reach the mapper.
     */
    @NonNull
    public static <T, E> ArrayList<E> map(Collection<T> collection, Mapper<T, E> mapper) {
        boolean ignoreNull = false;
        return map(collection, mapper, ignoreNull);
    }

    /**
     * ignoreNull skips null inputs only; a null returned by the mapper is still added, so the
     * result can hold nulls.
     */
    @NonNull
    public static <T, E> ArrayList<E> map(Collection<T> collection, Mapper<T, E> mapper,
            boolean ignoreNull) {
        ArrayList<E> mapped = new ArrayList<>();
        if (isEmpty(collection)) {
            return mapped;
        }
        for (T item : collection) {
            if (item == null && ignoreNull) {
                continue;
            }
            mapped.add(mapper.map(item));
        }
        return mapped;
    }

    /**
     * The mapper runs only on elements that pass the filter, e.g. filter x>1 and map x*10 over
     * [1,2,3] give [20,30].
     */
    @NonNull
    public static <T, E> ArrayList<E> filterMap(Collection<T> collection, Filter<T> filter,
            Mapper<T, E> mapper) {
        ArrayList<E> filtered = new ArrayList<>();
        if (isEmpty(collection)) {
            return filtered;
        }
        for (T item : collection) {
            if (filter.filter(item)) {
                filtered.add(mapper.map(item));
            }
        }
        return filtered;
    }

    /**
     * Seeds with the first element and folds the rest, e.g. summing [1,2,3]: the result starts at
     * 1, then becomes 3, then 6. A one-element collection returns that element without calling the
     * reducer. Copying into an ArrayList gives indexed access for any Collection type.
     */
    public static <T> T reduce(Collection<T> collection, Reducer<T> reducer) {
        if (isEmpty(collection)) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(collection);
        T result = list.get(0);
        return reduce(list.subList(1, list.size()), result, reducer);
    }

    /**
     * The reducer gets the running result first and the next element second; an empty collection
     * returns initValue untouched.
     */
    public static <T> T reduce(Collection<T> collection, T initValue, Reducer<T> reducer) {
        if (isEmpty(collection)) {
            return initValue;
        }
        T result = initValue;
        for (T item : collection) {
            result = reducer.reduce(result, item);
        }
        return result;
    }

    /**
     * map keeps nulls here, so the reducer may receive them; an empty input returns null.
     */
    public static <T, E> E mapReduce(Collection<T> collection, Mapper<T, E> mapper,
            Reducer<E> reducer) {
        return reduce(map(collection, mapper), reducer);

    }

    public static <T, E> E mapReduce(Collection<T> collection, E initValue, Mapper<T, E> mapper,
            Reducer<E> reducer) {
        return reduce(map(collection, mapper), initValue, reducer);
    }

    /**
     * Returns null both when nothing matches and when the matching element is itself null.
     */
    public static <T> T findFirst(Collection<T> collection, Filter<T> filter) {
        if (isEmpty(collection)) {
            return null;
        }
        for (T item : collection) {
            if (filter.filter(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Reverses a copy, so the caller's order is untouched, then takes the first match from the
     * end.
     */
    public static <T> T findLast(Collection<T> collection, Filter<T> filter) {
        if (isEmpty(collection)) {
            return null;
        }

        return findFirst(reverse(new ArrayList<>(collection)), filter);
    }

    @NonNull
    public static <T> ArrayList<T> findAll(Collection<T> collection, Filter<T> filter) {
        ArrayList<T> result = new ArrayList<>();
        if (isEmpty(collection)) {
            return result;
        }
        for (T item : collection) {
            if (filter.filter(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> int count(Collection<T> collection, Filter<T> filter) {
        if (isEmpty(collection)) {
            return 0;
        }
        int count = 0;
        for (T item : collection) {
            if (filter.filter(item)) {
                count++;
            }
        }
        return count;
    }

    /**
     * removeAll drops every element equal to any matched one, so elements equal to a match go too,
     * and the collection must support removal.
     */
    public static <T> void delete(Collection<T> collection, Filter<T> filter) {
        if (isEmpty(collection)) {
            return;
        }
        collection.removeAll(filter(collection, filter));
    }

    /**
     * LinkedHashSet keeps the first occurrence of each element in its original order, judged by
     * equals and hashCode. The collection is then cleared and refilled, so it must allow both
     * operations.
     */
    public static <T> void deduplicate(Collection<T> collection) {
        if (isEmpty(collection)) {
            return;
        }
        Set<T> set = new LinkedHashSet<>();
        set.addAll(collection);
        collection.clear();
        collection.addAll(set);
    }

    /**
     * Reverses in place and returns the same list, so the argument itself is changed.
     */
    public static <T, L extends List<T>> L reverse(L list) {
        Collections.reverse(list);
        return list;
    }

    /**
     * Capacity gets headroom from computeArrayListCapacity, e.g. 20 elements reserve 27 slots.
     */
    @NonNull
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        if (isEmpty(elements)) {
            return new ArrayList<>();
        }
        int capacity = computeArrayListCapacity(elements.length);
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    @SafeVarargs
    public static <E> HashSet<E> newHashSet(E... elements) {
        if (isEmpty(elements)) {
            return new HashSet<>();
        }
        int capacity = computeArrayListCapacity(elements.length);
        HashSet<E> list = new HashSet<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * Adds 5 plus 10% of the size in long arithmetic so large inputs cannot overflow, e.g. 100
     * gives 115. Results above Integer.MAX_VALUE clamp to it, and the lower clamp matters only for
     * negative input.
     */
    static int computeArrayListCapacity(int arraySize) {
        long last = ((long) arraySize) + 5L + (((long) arraySize) / 10L);
        if (last > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (last < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) last;
    }

    // 按较长列表的长度配对, 不够补 null
    public static <F, S> List<Pair<F, S>> zip(List<F> first, List<S> second) {
        // A null list on either side yields an empty result instead of padding. For example,
        // [a,b,c] with [x] gives (a,x),(b,null),(c,null), but [a] with null gives [].
        if (first == null || second == null) {
            return new ArrayList<>();
        }
        int len = Math.max(first.size(), second.size());
        List<Pair<F, S>> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            F f = i >= first.size() ? null : first.get(i);
            S s = i >= second.size() ? null : second.get(i);
            list.add(new Pair<>(f, s));
        }
        return list;
    }

    /**
     * Appends to the given lists without clearing them. Null pairs are skipped for both sides so f
     * and s stay aligned, and a null target list just drops that half.
     */
    public static <F, S> void unzip(List<Pair<F, S>> pairs, List<F> f, List<S> s) {
        if (pairs == null) {
            return;
        }
        for (Pair<F, S> pair : pairs) {
            if (pair == null) {
                continue;
            }
            if (f != null) {
                f.add(pair.first);
            }
            if (s != null) {
                s.add(pair.second);
            }
        }
    }

    public interface Filter<T> {
        boolean filter(T obj);
    }

    public interface Each<T> {
        void each(T obj);
    }

    /**
     * reduce is called with the accumulated value as input and the next element as last.
     */
    public interface Reducer<T> {
        T reduce(T input, T last);
    }

    public interface Mapper<T, E> {
        E map(T obj);
    }
}
