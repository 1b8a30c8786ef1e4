package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the Firebase Realtime Database stand-in (see {@link FirebaseDatabase}): turns objects
 * into the stored tree (maps with sorted keys, lists, strings, booleans, longs and doubles) and
 * back, as bean properties.
 */
final class Mapper {

    private Mapper() {
    }

    static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> copy = new TreeMap<>();
            ((Map<?, ?>) node).forEach((k, v) -> copy.put((String) k, copy(v)));
            return copy;
        }
        return node;
    }

    static Object toTree(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return (value instanceof Double || value instanceof Float) && d != Math.rint(d) ? (Object) d : (Object) ((Number) value).longValue();
        }
        // The real client throws on a Character. Here an enum is stored by toString(), where the
        // real client uses name(), so an enum that overrides toString() fails Enum.valueOf when
        // read back.
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // The device clock at write time is stored here; the real server fills in its own
            // time.
            if ("timestamp".equals(map.get(".sv"))) return now;
            Map<String, Object> tree = new TreeMap<>();
            // Keys that are not strings become strings here; the real client throws
            // DatabaseException.
            map.forEach((k, v) -> {
                Object child = toTree(v, now);
                if (child != null) tree.put(String.valueOf(k), child);
            });
            return tree.isEmpty() ? null : tree;
        }
        // Arrays are stored here like lists; the real client throws DatabaseException and asks for
        // a List.
        if (value instanceof Collection || value.getClass().isArray()) {
            Map<String, Object> tree = new TreeMap<>();
            List<Object> items = new ArrayList<>();
            if (value instanceof Collection) items.addAll((Collection<?>) value);
            else for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) items.add(java.lang.reflect.Array.get(value, i));
            // stored as a map keyed by index, as the real database does
            for (int i = 0; i < items.size(); i++) {
                Object child = toTree(items.get(i), now);
                if (child != null) tree.put(String.valueOf(i), child);
            }
            return tree.isEmpty() ? null : tree;
        }
        Map<String, Object> tree = new TreeMap<>();
        for (Method getter : value.getClass().getMethods()) {
            String name = getterProperty(getter);
            if (name == null) continue;
            try {
                Object child = toTree(getter.invoke(value), now);
                if (child != null) tree.put(name, child);
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException(e.toString());
            }
        }
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Exclude.class)) continue;
            try {
                Object child = toTree(field.get(value), now);
                if (child != null) tree.put(fieldProperty(field), child);
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException(e.toString());
            }
        }
        return tree.isEmpty() ? null : tree;
    }

    private static String getterProperty(Method method) {
        String name = method.getName();
        if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                || method.isAnnotationPresent(Exclude.class)) return null;
        String property;
        if (name.startsWith("get") && name.length() > 3) property = name.substring(3);
        else if (name.startsWith("is") && name.length() > 2 && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) property = name.substring(2);
        else return null;
        PropertyName annotated = method.getAnnotation(PropertyName.class);
        return annotated != null ? annotated.value() : Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    private static String fieldProperty(Field field) {
        PropertyName annotated = field.getAnnotation(PropertyName.class);
        return annotated != null ? annotated.value() : field.getName();
    }

    /** A setter's property: its own PropertyName, else that of its getter, else its name. */
    private static String setterProperty(Class<?> type, Method setter) {
        if (!setter.getName().startsWith("set") || setter.getName().length() == 3 || setter.getParameterCount() != 1
                || Modifier.isStatic(setter.getModifiers()) || setter.isAnnotationPresent(Exclude.class)) return null;
        PropertyName annotated = setter.getAnnotation(PropertyName.class);
        if (annotated != null) return annotated.value();
        String property = setter.getName().substring(3);
        for (String prefix : new String[]{"get", "is"}) {
            try {
                Method getter = type.getMethod(prefix + property);
                if (getter.isAnnotationPresent(Exclude.class)) return null;
                String name = getterProperty(getter);
                if (name != null) return name;
            } catch (NoSuchMethodException ignored) {
                // no getter of that form
            }
        }
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    private static Type argument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromTree(Object tree, Type type) {
        Class<?> raw = raw(type);
        if (tree == null) return null;
        if (raw == Object.class) return tree;
        // A number or boolean is turned into a string here; the real client throws
        // DatabaseException.
        if (raw == String.class) return tree instanceof String ? tree : String.valueOf(tree);
        if (raw == Boolean.class || raw == boolean.class) return tree;
        if (tree instanceof Number) {
            Number number = (Number) tree;
            if (raw == Long.class || raw == long.class) return number.longValue();
            // A long beyond the int range wraps here; the real client throws DatabaseException.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
            if (raw == Short.class || raw == short.class) return number.shortValue();
        }
        if (raw.isEnum()) return Enum.valueOf((Class<Enum>) raw, (String) tree);
        Map<String, Object> map = (Map<String, Object>) tree;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> result = raw.isInterface() ? new HashMap<>() : (Map<String, Object>) newInstance(raw);
            map.forEach((k, v) -> result.put(k, fromTree(v, argument(type, 1))));
            return result;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Collection<Object> result = raw.isInterface() ? new ArrayList<>() : (Collection<Object>) newInstance(raw);
            // Values come in the TreeMap's string order of index keys, so a list of eleven or more
            // items reads back as 0, 1, 10, 2 and so on; the real client keeps index order.
            map.values().forEach(v -> result.add(fromTree(v, argument(type, 0))));
            return result;
        }
        Object bean = newInstance(raw);
        try {
            for (Method setter : raw.getMethods()) {
                String name = setterProperty(raw, setter);
                if (name != null && map.containsKey(name)) {
                    setter.invoke(bean, fromTree(map.get(name), setter.getGenericParameterTypes()[0]));
                }
            }
            for (Field field : raw.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Exclude.class) && map.containsKey(fieldProperty(field))) {
                    field.set(bean, fromTree(map.get(fieldProperty(field)), field.getGenericType()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException(e.toString());
        }
        return bean;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        }
    }
}
