/*
 * MediatorLiveData of Resource that never reports a null value, can follow another Resource stream
 * until it settles, and can expose only its successful data.
 */
package app.resource;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.midazo.threeheros.data.res.Resource;

public class ResultLiveData<T> extends MediatorLiveData<Resource<T>> {

	public LiveData<T> toSuccessLiveData(LifecycleOwner owner) {
		final MutableLiveData<T> liveData = new MutableLiveData<>();
		// The observation is bound to owner and never removed here; each call makes another
		// LiveData and observer, and non-SUCCESS values leave it unchanged.
		observe(owner, data -> {
			if (data.getStatus() == Resource.Status.SUCCESS) {
				liveData.setValue(data.getData());
			}
		});
		return liveData;
	}

	@Override
	public Resource<T> getValue() {
		final Resource<T> result = super.getValue();
		if (result == null) {
			// An unset value reads as Resource.notSet() instead of null.
			return Resource.notSet();
		}
		return result;
	}

	public void observeSource(final LiveData<Resource<T>> liveData) {
		addSource(liveData, data -> {
			// The source is dropped at its first non-LOADING value, such as SUCCESS or ERROR, but
			// that value is still forwarded.
			if (data.getStatus() != Resource.Status.LOADING) {
				removeSource(liveData);
			}
			setValue(data);
		});
	}

	@Override
	public void setValue(Resource<T> result) {
		super.setValue(result);
	}

}
