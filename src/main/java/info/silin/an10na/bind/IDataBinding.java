/*
 * Single-operation contract the registry calls to push each binding's source value to its target.
 */
package info.silin.an10na.bind;

public interface IDataBinding<S, T> {

    void update();

}
