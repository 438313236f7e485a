package info.silin.an10na.observer;

import java.lang.reflect.Method;

/**
 * Observes a no-argument method, public or not, declared by the subject's own class.
 */
public class MethodObserver<T> implements IObserver<T> {

    private final Object subject;
    private final String sourceName;
    private final Method method;
    private T current;

    /**
     * @throws IllegalArgumentException caused by the {@link NoSuchMethodException} when the subject
     *         has no no-argument method named sourceName.
     */
    public MethodObserver(Object subject, String sourceName, Class<T> klazz) {
        this.subject = subject;
        this.sourceName = sourceName;
        try {
            this.method = subject.getClass().getDeclaredMethod(sourceName);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
        method.setAccessible(true);
    }

    @Override
    public void update() {
        current = get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        try {
            return (T) method.invoke(subject);
        } catch (ReflectiveOperationException e) {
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
