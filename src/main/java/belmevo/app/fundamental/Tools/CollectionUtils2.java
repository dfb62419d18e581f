/*
 * Static helpers that walk a list, array or collection once and build a new result through the
 * nested Converter, Predicate and IndexedConsumer callbacks. The helpers do not modify their
 * inputs. Empty inputs give empty results, and a null input throws NullPointerException when the
 * loop starts.
 */
package belmevo.app.fundamental.Tools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 集合工具方法
 */
public class CollectionUtils2 {
    /**
     * The output has the same size and order as the input, with one convert call per element.
     */
    public static <T1, T2> List<T2> map(List<T1> parameters, Converter<T1, T2> converter) {
        List<T2> result = new ArrayList<>();
        for (T1 item : parameters) {
            result.add(converter.convert(item));
        }
        return result;
    }

    public static <FROM, TO> TO[] mapArray(FROM[] parameters, Converter<FROM, TO> converter) {
        // The array's runtime class is Object[], whatever TO is.
        @SuppressWarnings("unchecked")
        TO[] result = (TO[]) new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            result[i] = converter.convert(parameters[i]);
        }
        return result;
    }

    public static <T1> List<T1> filter(List<T1> parameters, Predicate<T1> predicate) {
        List<T1> result = new ArrayList<>();
        for (T1 item : parameters) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Duplicate keys keep the value of the last item: if items a and b both map to key 1, only b's
     * value remains under 1.
     */
    public static <T, K, V> HashMap<K, V> toMap(Collection<T> collection, Converter<T, K> keyConverter, Converter<T, V> valueConverter) {
        HashMap<K, V> result = new HashMap<>();
        for (T item : collection) {
            final K key = keyConverter.convert(item);
            final V value = valueConverter.convert(item);
            result.put(key, value);
        }
        return result;
    }

    public interface Converter<T1, T2> {
        /**
         * 类型转换
         *
         * @param instance 要转换的对象
         * @return 转后对象
         */
        T2 convert(T1 instance);
    }

    public interface Predicate<T> {
        /**
         * 类型过滤接口
         *
         * @param t 需要过滤的对象
         * @return 是否通过过滤
         */
        boolean test(T t);
    }

    /**
     * Calls the consumer in index order; for example, {x, y} gives accept(x, 0) and then accept(y,
     * 1).
     */
    public static <T> void forEachIndexed(T[] pickedContent, IndexedConsumer<T> consumer) {
        for (int i = 0; i < pickedContent.length; i++) {
            consumer.accept(pickedContent[i], i);
        }
    }

    public interface IndexedConsumer<T1> {
        void accept(T1 value, int index);
    }
}
