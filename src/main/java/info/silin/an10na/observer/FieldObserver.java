package info.silin.an10na.observer;

import java.lang.reflect.Field;

/**
 * Observes a field, public or not, declared by the subject's own class.
 */
public class FieldObserver<T> implements IObserver<T> {

    private final Object subject;
    private final String sourceName;
    private final Field field;
    private T current;

    /**
     * @throws IllegalArgumentException caused by the {@link NoSuchFieldException} when the subject
     *         has no field named sourceName.
     */
    public FieldObserver(Object subject, String sourceName, Class<T> klazz) {
        this.subject = subject;
        this.sourceName = sourceName;
        try {
            this.field = subject.getClass().getDeclaredField(sourceName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
        field.setAccessible(true);
    }

    @Override
    public void update() {
        current = get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        try {
            return (T) field.get(subject);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T getCurrent() {
        return current;
    }

    @Override
    public Object getSource() {
        return subject;
    }

    @Override
    public String getSourceName() {
        return sourceName;
    }

}
