package info.silin.an10na.setter;

import java.lang.reflect.Field;

/**
 * Writes a field, public or not, declared by the target's own class.
 */
public class FieldSetter<T> implements ISetter<T> {

    private final Object target;
    private final String targetName;
    private final Field field;

    /**
     * @throws IllegalArgumentException caused by the {@link NoSuchFieldException} when the target
     *         has no field named targetName.
     */
    public FieldSetter(Object target, String targetName, Class<T> klazz) {
        this.target = target;
        this.targetName = targetName;
        try {
            this.field = target.getClass().getDeclaredField(targetName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
        field.setAccessible(true);
    }

    @Override
    public void set(T values) {
        try {
            field.set(target, values);
        } catch (IllegalAccessException e) {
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
