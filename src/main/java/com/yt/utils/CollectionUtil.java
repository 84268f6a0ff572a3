/*
 * Static helpers that filter, map, reduce, search, count and de-duplicate collections through four
 * small callback interfaces. A null or empty collection counts as empty everywhere, so instead of
 * iterating the methods return an empty list, null, zero or the given initial value. filter, map
 * and findAll build new lists, while delete, deduplicate and reverse change the collection passed
 * in.
 */
package com.yt.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class CollectionUtil {
    // 判断集合是否为空
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // 判断数组是否为空
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    // 通过条件过滤集合
    public static <T> ArrayList<T> filter(Collection<T> _collection, Filter<T> filter) {
        ArrayList<T> result = new ArrayList<T>();
        if (isEmpty(_collection))
            return result;
        for (T i : _collection) {
            if (filter.filter(i))
                result.add(i);
        }
        return result;
    }

    // 过滤掉满足条件的元素
    public static <T> void delete(Collection<T> _collection, Filter<T> filter) {
        if (isEmpty(_collection))
            return;
        Collection<T> filted = filter(_collection, filter);
        // removeAll compares with equals, so an element that did not match is still removed when
        // it equals one that did.
        _collection.removeAll(filted);
    }

    // foreach
    public static <T> void each(Collection<T> _collection, Each<T> each) {
        if (isEmpty(_collection))
            return;
        for (T i : _collection) {
            each.each(i);
        }
    }

    // 对每个元素进行映射(不去掉重复元素)
    public static <T, E> ArrayList<E> map(Collection<T> _collection, Mapper<T, E> mapper) {
        return map(_collection, mapper, false);
    }

    // 对每个元素进行映射(不去掉重复元素)
    public static <T, E> ArrayList<E> map(Collection<T> _collection, Mapper<T, E> mapper, boolean deleteNull) {
        ArrayList<E> result = new ArrayList<E>();
        if (isEmpty(_collection))
            return result;
        for (T i : _collection) {
            E tmp = null;
            // deleteNull skips only null inputs. A mapper that returns null still adds null to the
            // result.
            if (i == null && deleteNull) {
                continue;
            } else {
                tmp = mapper.map(i);
            }
            result.add(tmp);
        }
        return result;
    }

    // 对每个元素进行过滤并映射(不去掉重复元素)
    public static <T, E> ArrayList<E> filterMap(Collection<T> _collection, Filter<T> filter, Mapper<T, E> mapper) {
        ArrayList<E> result = new ArrayList<E>();
        if (isEmpty(_collection))
            return result;
        for (T i : _collection) {
            if (filter.filter(i)) {
                E tmp = mapper.map(i);
                result.add(tmp);
            }
        }
        return result;
    }

    // 调用方法传递元素，集合中的第一个元素作为初始值，最后集合中降为单独的一个值
    public static <T> T reduce(Collection<T> _collection, Reducer<T> reducer) {
        if (isEmpty(_collection))
            return null;
        // The input is copied into a list to pick its first element. For example, [1, 2, 3] with
        // addition starts at 1, then gives 3, then 6.
        ArrayList<T> collection = new ArrayList<T>(_collection);
        T first = collection.get(0);
        return reduce(collection.subList(1, collection.size()), first, reducer);
    }

    // 调用方法传递元素，并恢给定的初始值，最后集合中降为单独的一个值
    public static <T> T reduce(Collection<T> _collection, T result, Reducer<T> reducer) {
        if (isEmpty(_collection)) {
            // A null or empty collection returns the initial value untouched, so the one-argument
            // reduce returns the lone element of a one-element collection.
            return result;
        }
        for (T i : _collection) {
            result = reducer.reduce(result, i);
        }
        return result;
    }

    public static <T, E> E mapReduce(Collection<T> _collection, Mapper<T, E> mapper, Reducer<E> reducer) {
        // Every element is mapped before any reducing is done, and an empty input gives null.
        ArrayList<E> mappedArrayList = map(_collection, mapper);
        return reduce(mappedArrayList, reducer);
    }

    public static <T, E> E mapReduce(Collection<T> _collection, E initial, Mapper<T, E> mapper, Reducer<E> reducer) {
        ArrayList<E> mappedArrayList = map(_collection, mapper);
        return reduce(mappedArrayList, initial, reducer);
    }

    // 查找第一个匹配的元素
    public static <T> T findFirst(Collection<T> _collection, Filter<T> filter) {
        if (isEmpty(_collection))
            return null;
        for (T i : _collection) {
            if (filter.filter(i))
                return i;
        }
        // null is returned both when nothing matches and when the matching element is itself null.
        return null;
    }

    // 反序查找最后一个匹配的元素
    public static <T> T findLast(Collection<T> _collection, Filter<T> filter) {
        if (isEmpty(_collection))
            return null;
        // The copy is reversed, so the caller's collection keeps its order.
        ArrayList<T> collection = new ArrayList<T>(_collection);
        return findFirst(reverse(collection), filter);
    }

    // 查找所有匹配的元素
    public static <T> ArrayList<T> findAll(Collection<T> _collection, Filter<T> filter) {
        ArrayList<T> result = new ArrayList<T>();
        if (isEmpty(_collection))
            return result;
        for (T i : _collection) {
            if (filter.filter(i)) {
                result.add(i);
            }
        }
        return result;
    }

    public interface Filter<T> {
        boolean filter(T i);
    }

    // 统计匹配元素的个数
    public static <T> int count(Collection<T> _collection, Filter<T> filter) {
        if (isEmpty(_collection))
            return 0;
        int count = 0;
        for (T i : _collection) {
            if (filter.filter(i)) {
                count++;
            }
        }
        return count;
    }

    public interface Each<T> {
        void each(T i);
    }

    public interface Mapper<T, E> {
        E map(T i);
    }

    public interface Reducer<T> {
        T reduce(T last, T cur);
    }

    // 去除重复的元素
    public static <T> void deduplicate(Collection<T> _collection) {
        if (isEmpty(_collection))
            return;
        // A LinkedHashSet keeps the first occurrence of each element in its original order, so [a,
        // b, a] becomes [a, b]. The collection must support clear and addAll.
        LinkedHashSet<T> set = new LinkedHashSet<T>();
        set.addAll(_collection);
        _collection.clear();
        _collection.addAll(set);
    }

    // 集合反序
    public static <T, L extends List<T>> L reverse(L collection) {
        // Reverses the list in place and returns that same list.
        Collections.reverse(collection);
        return collection;
    }

    // newArrayList
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... arr) {
        if (isEmpty(arr)) {
            return new ArrayList<E>();
        }
        ArrayList<E> ret = new ArrayList<E>(computeArrayListCapacity(arr.length));
        Collections.addAll(ret, arr);
        return ret;
    }

    // newHashSet
    @SafeVarargs
    public static <E> HashSet<E> newHashSet(E... arr) {
        if (isEmpty(arr)) {
            return new HashSet<E>();
        }
        // Reuses the list capacity formula as the hash set's initial capacity.
        HashSet<E> ret = new HashSet<E>(computeArrayListCapacity(arr.length));
        Collections.addAll(ret, arr);
        return ret;
    }

    // 初始容量：元素数 + 5 + 10% 余量，限制在 int 范围内
    static int computeArrayListCapacity(int size) {
        // Computed in long so a size near Integer.MAX_VALUE cannot overflow. For example, 100
        // gives 5 + 100 + 10 = 115.
        long estimate = 5L + size + (size / 10);
        return estimate > Integer.MAX_VALUE ? Integer.MAX_VALUE : estimate < Integer.MIN_VALUE ? Integer.MIN_VALUE
                : (int) estimate;
    }
}
