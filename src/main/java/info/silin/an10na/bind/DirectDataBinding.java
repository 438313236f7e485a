/*
 * Copies a value from a source on one object to a target on another without conversion, so both
 * sides share one type. An observer reads the source and a setter writes the target, each built
 * for a named method or field or supplied directly. Update performs the copy.
 */
package info.silin.an10na.bind;

import info.silin.an10na.observer.FieldObserver;
import info.silin.an10na.observer.IObserver;
import info.silin.an10na.observer.MethodObserver;
import info.silin.an10na.setter.FieldSetter;
import info.silin.an10na.setter.ISetter;
import info.silin.an10na.setter.MethodSetter;

public class DirectDataBinding<T> implements IDataBinding<T, T> {

    private final IObserver<T> observer;
    private final ISetter<T> targetSetter;

    /**
     * One class token serves both sides, while the flags independently pick method or field access
     * for the source and the target.
     */
    public DirectDataBinding(Object subject, String sourceName, boolean sourceMethod, Object target, String targetName, Class<T> klazz, boolean targetMethod) {
        if (sourceMethod) {
            this.observer = new MethodObserver<>(subject, sourceName, klazz);
        } else {
            this.observer = new FieldObserver<>(subject, sourceName, klazz);
        }
        if (targetMethod) {
            this.targetSetter = new MethodSetter<>(target, targetName, klazz);
        } else {
            this.targetSetter = new FieldSetter<>(target, targetName, klazz);
        }
    }

    public DirectDataBinding(IObserver<T> observer, ISetter<T> setter) {
        this.observer = observer;
        this.targetSetter = setter;
    }

    @Override
    public void update() {
        // Copies the observer's stored current value, not a fresh read from the subject, as the
        // observer interface describes.
        targetSetter.set(this.observer.getCurrent());
    }

    public IObserver<T> getObserver() {
        return observer;
    }

    public ISetter<T> getTargetSetter() {
        return targetSetter;
    }

}
