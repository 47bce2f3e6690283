/*
 * Merges a database source and a network call into one MediatorLiveData stream of Resource values.
 * The constructor emits LOADING and waits for the first database value, then asks shouldFetch. If
 * fetching, attachSources re-emits database values as LOADING while loadFromNetwork runs; the
 * reply is passed through mapToResult and saveCallResult on the io scheduler, and SUCCESS is then
 * set on the main thread. If not fetching, database values become SUCCESS. Nothing past the first
 * LOADING happens until result has an active observer.
 */
package app.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.midazo.threeheros.data.res.Resource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class NetworkResource<Res, Req> {

	public final MediatorLiveData<Resource<Res>> result = new MediatorLiveData<>();

	public NetworkResource() {
		result.setValue(Resource.loading(null));
		// Called during construction, before any subclass field initializers run.
		final LiveData<Res> dbSource = this.loadFromDb();
		result.addSource(dbSource, data -> {
			// Only the first database value decides; removing the source keeps this decision from
			// running again on later database changes.
			result.removeSource(dbSource);
			if (shouldFetch(data)) {
				attachSources(dbSource);
			} else {
				// Re-adding the same source delivers its current value to the new observer, so
				// cached data becomes SUCCESS at once and then follows database changes.
				result.addSource(dbSource,
						cachedData -> result.setValue(Resource.success(cachedData, null)));
			}
		});
	}

	public LiveData<Resource<Res>> getResult() {
		return result;
	}

	public LiveData<Resource<Req>> getMappedResult(androidx.arch.core.util.Function<Res, Req> function) {
		// Runs function on each emitted value on the main thread, keeping the status and message;
		// null data skips function and stays null.
		return Transformations.map(result, res -> {
					if (res.getData() != null) {
						return new Resource<Req>(res.getStatus(), function.apply(res.getData()), res.getMessage());
					}
					return new Resource<>(res.getStatus(), null, res.getMessage());
				}
		);
	}

	public void attachSources(final LiveData<Res> dbSource) {
		final LiveData<Req> networkSource = this.loadFromNetwork();

		// Re-added for the same reason: cached data shows as LOADING at once and on each change
		// until the network answers.
		result.addSource(dbSource, data -> {
			result.setValue(Resource.loading(data));
		});

		result.addSource(networkSource, data -> {
			// Both sources are detached on the first network value, so later emissions from either
			// no longer reach result.
			result.removeSource(networkSource);
			result.removeSource(dbSource);
			if (data == null) {
				// A null reply is the only failure detected here; the error carries the fixed
				// message and no data.
				result.setValue(Resource.error("网络不给力，请检查网络环境", null));
			} else {
				// Mapping and saving run on the io scheduler, and SUCCESS is set only after
				// saveCallResult returns, back on the main thread.
				Single.<Res>create(emitter -> emitter.onSuccess(mapToResult(data)))
						.subscribeOn(Schedulers.io())
						.map(item -> {
							saveCallResult(item);
							return item;
						})
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(item -> {
							result.setValue(Resource.success(item, null));
						});
			}
		});
	}

	public abstract Res mapToResult(Req request);

	public abstract LiveData<Res> loadFromDb();

	public abstract void saveCallResult(Res item);

	public abstract boolean shouldFetch(Res data);

	public abstract LiveData<Req> loadFromNetwork();

}
