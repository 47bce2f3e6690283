/*
 * LiveData that posts a single null value, so each observer is called once with null.
 */
package app.resource;

import androidx.lifecycle.LiveData;

public class EmptyLiveData<T> extends LiveData<T> {

    public EmptyLiveData() {
        // postValue hands the value to the main thread later, so the null arrives after
        // construction rather than during it.
        postValue(null);
    }

    public static <T> LiveData<T> empty() {
        return new EmptyLiveData<>();
    }

}
