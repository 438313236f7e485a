package info.silin.an10na.setter;

import java.lang.reflect.Method;

/**
 * Calls a one-argument method, public or not, declared by the target's own class.
 */
public class MethodSetter<T> implements ISetter<T> {

    private final Object target;
    private final String targetName;
    private final Method method;

    /**
     * @throws IllegalArgumentException caused by the {@link NoSuchMethodException} when the target
     *         has no method named targetName taking one klazz parameter.
     */
    public MethodSetter(Object target, String targetName, Class<T> klazz) {
        this.target = target;
        this.targetName = targetName;
        try {
            this.method = target.getClass().getDeclaredMethod(targetName, klazz);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
        method.setAccessible(true);
    }

    @Override
    public void set(T values) {
        try {
            method.invoke(target, values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

}
