package info.silin.an10na.setter;

/**
 * Set values to the target object.
 */
public interface ISetter<T> {

    /**
     * Bindings call this once per update with the observed or converted value.
     */
    void set(T values);

    Object getTarget();

    String getTargetName();

}
