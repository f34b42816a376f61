/*
 * Receives a result of type T through its single method, onResult.
 */
package cmn;

public interface ResultCallback<T> {
	void onResult(T result);
}
