// Stand-in for Forge 1.12.2's EventBus: takes classes (static handlers) and objects, and posts events.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    private static class Listener {
        final Object owner; final Method method; final SubscribeEvent sub;
        Listener(Object owner, Method method) { this.owner = owner; this.method = method; this.sub = method.getAnnotation(SubscribeEvent.class); }
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Object> registered = new HashSet<>();

    public void register(Object target) {
        if (!registered.add(target)) return;
        boolean statics = target instanceof Class;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            // Methods that take other than one parameter are skipped silently here, while Forge
            // throws IllegalArgumentException for them.
            if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1) continue;
            if (Modifier.isStatic(m.getModifiers()) != statics) continue;
            m.setAccessible(true);
            listeners.add(new Listener(statics ? null : target, m));
        }
        listeners.sort(Comparator.comparing(l -> l.sub.priority()));
    }

    public void unregister(Object target) {
        registered.remove(target);
        listeners.removeIf(l -> l.owner == target || (l.owner == null && l.method.getDeclaringClass() == target));
    }

    /** The stand-in loader's part: forgets every handler before the mod is loaded again. */
    public void clear() {
        listeners.clear();
        registered.clear();
    }

    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.method.getParameterTypes()[0].isInstance(event) || !genericMatches(l.method, event)) continue;
            if (event.isCanceled() && !l.sub.receiveCanceled()) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static boolean genericMatches(Method m, Event event) {
        if (!(event instanceof GenericEvent)) return true;
        Type param = m.getGenericParameterTypes()[0];
        if (!(param instanceof ParameterizedType)) return true;
        Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
        return !(arg instanceof Class) || arg == ((GenericEvent<?>) event).getGenericType();
    }
}
