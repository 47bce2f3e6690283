/*
 * ResultLiveData that lets only the most recently attached source set its value, so replies from
 * superseded sources are dropped.
 */
package app.resource;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.res.Resource;

public class VersionedResultLiveData<T> extends ResultLiveData<T> {

	public int version;

	@Override
	public void observeSource(LiveData<Resource<T>> liveData) {
		final int currentVersion = ++version;
		addSource(liveData, data -> {
			if (data.getStatus() != Resource.Status.LOADING) {
				removeSource(liveData);
			}
			// For example, source A gets version 1 and then B gets 2; A's later SUCCESS still
			// detaches A but is ignored, because version is now 2.
			if (currentVersion == version) {
				setValue(data);
			}
		});
	}

}
