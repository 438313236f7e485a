/*
 * Links a source value on one object to a target on another and passes the value through a
 * converter on the way. An observer reads the source and a setter writes the target. Each is
 * either built here for a named method or field, or supplied ready-made. Nothing moves until
 * update is called.
 */
package info.silin.an10na.bind;

import info.silin.an10na.converter.IConverter;
import info.silin.an10na.observer.FieldObserver;
import info.silin.an10na.observer.IObserver;
import info.silin.an10na.observer.MethodObserver;
import info.silin.an10na.setter.FieldSetter;
import info.silin.an10na.setter.ISetter;
import info.silin.an10na.setter.MethodSetter;

public class ConvertingDataBinding<S, T> implements IDataBinding<S, T> {

    private final IObserver<S> observer;
    private final IConverter<S, T> converter;
    private final ISetter<T> targetSetter;

    /**
     * The two boolean flags independently choose method-based or field-based access for the source
     * and the target, and the class tokens are handed on to the observer and setter built here.
     */
    public ConvertingDataBinding(Object subject, String sourceName, boolean isSourceMethod, Class<S> sourceKlazz, Object target, String targetName, Class<T> targetKlazz, boolean isTargetMethod, IConverter<S, T> converter) {

        if (isSourceMethod) {
            this.observer = new MethodObserver<>(subject, sourceName, sourceKlazz);
        } else {
            this.observer = new FieldObserver<>(subject, sourceName, sourceKlazz);
        }
        if (isTargetMethod) {
            this.targetSetter = new MethodSetter<>(target, targetName, targetKlazz);
        } else {
            this.targetSetter = new FieldSetter<>(target, targetName, targetKlazz);
        }
        this.converter = converter;
    }

    public ConvertingDataBinding(IObserver<S> observer, IConverter<S, T> converter, ISetter<T> setter) {
        this.observer = observer;
        this.converter = converter;
        this.targetSetter = setter;
    }

    @Override
    public void update() {
        // Reads the observer's stored current value rather than a fresh read from the subject, as
        // the observer interface describes, then converts it and sets the result on the target.
        targetSetter.set(converter.convert(observer.getCurrent()));
    }

    public IObserver<S> getObserver() {
        return observer;
    }

    public IConverter<S, T> getConverter() {
        return converter;
    }

    public ISetter<T> getTargetSetter() {
        return targetSetter;
    }

}
