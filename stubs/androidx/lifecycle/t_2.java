// androidx.lifecycle's Observer under the name the merged code uses: b is onChanged.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
