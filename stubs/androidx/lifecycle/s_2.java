// androidx.lifecycle's MutableLiveData under the name the merged code uses: d is observe.
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
