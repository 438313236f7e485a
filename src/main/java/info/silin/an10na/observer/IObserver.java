package info.silin.an10na.observer;

/**
 * get() reads the subject now; getCurrent() returns what update() last stored.
 */
public interface IObserver<T> {

    /**
     * Update stored values.
     */
    void update();

    /**
     * Get newest values from the subject.
     * @return the value.
     */
    T get();

    /**
     * Get current values stored in the observer.
     * @return the current stored values.
     */
    T getCurrent();

    Object getSource();

    String getSourceName();

}
